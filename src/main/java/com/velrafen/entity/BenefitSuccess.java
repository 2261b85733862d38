package com.velrafen.entity;

public class BenefitSuccess {

    private String orderNo;
    private String payTime;
    private String shopStoreName;
    private float price;
    private String mobile;
    private int goodId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getShopStoreName() {
        return shopStoreName;
    }

    public float getPrice() {
        return price;
    }

    public String getMobile() {
        return mobile;
    }

    public int getGoodId() {
        return goodId;
    }
}
