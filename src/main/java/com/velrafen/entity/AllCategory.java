package com.velrafen.entity;

import java.util.List;

public class AllCategory {

    private int id;
    private String name;
    private String cateIcon;
    private List<ChildrenCategory> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCateIcon() {
        return cateIcon;
    }

    public List<ChildrenCategory> getChildren() {
        return children;
    }

    public AllCategory(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
