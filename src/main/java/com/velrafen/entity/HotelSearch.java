package com.velrafen.entity;

public class HotelSearch {

    private int id;
    private String businessName;

    public int getId() {
        return id;
    }

    public String getBusinessName() {
        return businessName;
    }
}
