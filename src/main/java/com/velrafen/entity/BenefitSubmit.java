package com.velrafen.entity;

public class BenefitSubmit {

    private String orderNo;
    private float price;
    private long orderId;
    private String shopStoreNmae;
    private String shopStoreImgs;

    public String getOrderNo() {
        return orderNo;
    }

    public float getPrice() {
        return price;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getShopStoreNmae() {
        return shopStoreNmae;
    }

    public String getShopStoreImgs() {
        return shopStoreImgs;
    }
}
