/*
 * Category node holding an int id, a name, an icon string and a list of ChildrenCategory entries
 * beneath it.
 */
package com.velrafen.entity;

import java.util.List;

public class AllCategory {

    private int id;
    private String name;
    private String cateIcon;
    /**
     * Stays null until setChildren is called; neither constructor fills it, so readers must allow
     * for null.
     */
    private List<ChildrenCategory> children;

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

    public String getCateIcon() {
        return cateIcon;
    }

    public void setCateIcon(String cateIcon) {
        this.cateIcon = cateIcon;
    }

    public List<ChildrenCategory> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenCategory> children) {
        this.children = children;
    }

    public AllCategory() {
    }

    /**
     * Takes name before id, the reverse of the field order; cateIcon and children stay null.
     */
    public AllCategory(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
