/*
 * Pairs a facility name with an int icon value through plain getters and setters; what the int
 * maps to is decided by whoever sets it.
 */
package com.velrafen.entity.entityEnum;

public class HotelFacility {

    private String name;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
