package com.velrafen.entity;

public class Business {

    private int id;
    private String businessName;

    public int getId() {
        return id;
    }

    public String getBusinessName() {
        return businessName;
    }

    public Business(String businessName, int id) {
        this.businessName = businessName;
        this.id = id;
    }
}
