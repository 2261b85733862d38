/*
 * Holder for orderNo, payTime and shopStoreName strings, a float price, a mobile string and an int
 * goodId, each with a plain getter and setter.
 */
package com.velrafen.entity;

public class BenefitSuccess {

    private String orderNo;
    /**
     * Kept as a string, so no date parsing or time-zone handling happens here.
     */
    private String payTime;
    private String shopStoreName;
    private float price;
    private String mobile;
    /**
     * An int that reads 0 when never set, so 0 cannot be told apart from an unset id.
     */
    private int goodId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getShopStoreName() {
        return shopStoreName;
    }

    public void setShopStoreName(String shopStoreName) {
        this.shopStoreName = shopStoreName;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }
}
