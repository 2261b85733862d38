/*
 * Holds the answer for a bought order: the number, pay amount, order id, picture and creation
 * time. It has the same fields as OrderSubmit, except that createTime takes the place of name.
 */
package com.velrafen.entity;

public class TavernBuyOrder {

    private String no;
    /**
     * payPrice is a float, so amounts carry float rounding.
     */
    private float payPrice;
    private long orderId;
    private String img;
    /**
     * createTime is plain text, and no date parsing happens here.
     */
    private String createTime;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
