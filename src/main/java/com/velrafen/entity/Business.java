/*
 * Pairs an int id with a businessName string.
 */
package com.velrafen.entity;

public class Business {

    private int id;
    private String businessName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public Business() {
    }

    /**
     * Takes the name first and the id second; the no-argument constructor leaves id at 0 and
     * businessName null.
     */
    public Business(String businessName, int id) {
        this.businessName = businessName;
        this.id = id;
    }
}
