/*
 * Pairs a name string with an info string, both null until their setters are called.
 */
package com.velrafen.entity;

public class ItemHotelDetail {

    private String name;
    private String info;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
