package com.velrafen.entity;

public class Good {

    private int id;
    private String name;
    private String subName;
    private String imgs;
    private float price;
    private int salesNum;
    private Boolean coupon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public String getImgs() {
        return imgs;
    }

    public float getPrice() {
        return price;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public Boolean getCoupon() {
        return coupon;
    }
}
