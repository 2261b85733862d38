package com.velrafen.entity;

public class OrderSubmit {

    private String no;
    private float payPrice;
    private long orderId;
    private String img;
    private String name;

    public String getNo() {
        return no;
    }

    public float getPayPrice() {
        return payPrice;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
