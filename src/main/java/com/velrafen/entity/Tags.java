/*
 * A pair of name and val strings with plain getters and setters; val is never parsed here.
 */
package com.velrafen.entity;

public class Tags {

    private String name;
    private String val;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
