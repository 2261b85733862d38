/*
 * Holds one order as a list shows it: a long id and a text order number, creation time, head
 * picture, store name, a count, a price, a numeric type, a commented flag and an OrderStatus. It
 * has only plain getters and setters, with no checks or derived values.
 */
package com.velrafen.entity;

import com.velrafen.entity.entityEnum.OrderStatus;

public class Order {

    /**
     * id is the numeric key and no a separate text field, so the two are never converted into each
     * other here.
     */
    private long id;
    private String no;
    /**
     * createTime stays a String, so its format is whatever was set; nothing here parses it as a
     * date.
     */
    private String createTime;
    private String headImg;
    private String shopStoreName;
    private int num;
    private float price;
    private int type;
    /**
     * The boolean is read through isComment() rather than a get- method.
     */
    private boolean comment;
    private OrderStatus status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getShopStoreName() {
        return shopStoreName;
    }

    public void setShopStoreName(String shopStoreName) {
        this.shopStoreName = shopStoreName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public void setStatus(OrderStatus status) {
        this.status = status;
    }
}
