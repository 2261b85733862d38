/*
 * Wraps a single children list of City entries with a getter and setter.
 */
package com.velrafen.entity;

import java.util.List;

public class ProvinceList {

    private List<City> children;

    public List<City> getChildren() {
        return children;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }
}
