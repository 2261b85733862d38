package com.velrafen.entity;

public class TavernBuyOrder {

    private String no;
    private float payPrice;
    private long orderId;
    private String img;
    private String createTime;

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

    public String getCreateTime() {
        return createTime;
    }
}
