/*
 * Holds one row of a collection list as plain getter and setter pairs: its own id, the id of the
 * goods it points to, a name and sub name, a picture string and a price.
 */
package com.velrafen.entity;

public class MyCollect {

    /**
     * The row's own id; the goods it refers to is kept separately in goodsId, and both are plain
     * ints.
     */
    private int id;
    private int goodsId;
    private String name;
    private String subName;
    /**
     * imgs is one String, not a list, so splitting it into several pictures is up to the caller.
     */
    private String imgs;
    private float price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
