package com.velrafen.entity;

public class ChildrenCategory {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ChildrenCategory(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
