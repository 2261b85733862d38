package com.velrafen.entity;

import com.velrafen.entity.entityEnum.OrderStatus;

public class Order {

    private long id;
    private String no;
    private String createTime;
    private String headImg;
    private String shopStoreName;
    private int num;
    private float price;
    private int type;
    private boolean comment;
    private OrderStatus status;

    public long getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getShopStoreName() {
        return shopStoreName;
    }

    public int getNum() {
        return num;
    }

    public float getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public boolean isComment() {
        return comment;
    }

    public OrderStatus getStatus() {
        return status;
    }
}
