package com.velrafen.entity;

public class MyCollect {

    private int id;
    private int goodsId;
    private String name;
    private String subName;
    private String imgs;
    private float price;

    public int getId() {
        return id;
    }

    public int getGoodsId() {
        return goodsId;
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
}
