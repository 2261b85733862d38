/*
 * Entry held in AllCategory's children list, carrying just an int id and a name.
 */
package com.velrafen.entity;

public class ChildrenCategory {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChildrenCategory() {
    }

    /**
     * Name comes before id, matching AllCategory's two-argument constructor.
     */
    public ChildrenCategory(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
