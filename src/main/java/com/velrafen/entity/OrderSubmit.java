/*
 * Holds what comes back for a submitted order: the order number, the amount to pay, the order id,
 * a picture and a name.
 */
package com.velrafen.entity;

public class OrderSubmit {

    private String no;
    /**
     * payPrice is a float, so amounts carry float rounding, and no currency or scale is stored
     * with it.
     */
    private float payPrice;
    private long orderId;
    private String img;
    private String name;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public float getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(float payPrice) {
        this.payPrice = payPrice;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
