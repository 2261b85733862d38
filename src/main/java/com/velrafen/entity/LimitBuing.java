/*
 * Holds one quota order record: goods and order ids, order number, name, image, sub-name, order
 * type and paid price. It has plain fields and accessors and no logic.
 */
package com.velrafen.entity;

public class LimitBuing {
    /**
     * Boxed Float, so the price can be null, and unboxing a null into a float throws
     * NullPointerException.
     */
    private Float payPrice;
    /**
     * Both ids are primitive ints, so an absent id reads 0 and cannot be told apart from a real id
     * of 0.
     */
    private int quotaGoodsId;
    private int quotaOrderId;
    private String quotaOrderImg;
    private String quotaOrderName;
    /**
     * The order number is a string, separate from the numeric quotaOrderId.
     */
    private String quotaOrderNo;
    private String subName;
    /**
     * orderType is a free string; no values are checked here.
     */
    private String orderType;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Float getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(Float payPrice) {
        this.payPrice = payPrice;
    }

    public int getQuotaGoodsId() {
        return quotaGoodsId;
    }

    public void setQuotaGoodsId(int quotaGoodsId) {
        this.quotaGoodsId = quotaGoodsId;
    }

    public int getQuotaOrderId() {
        return quotaOrderId;
    }

    public void setQuotaOrderId(int quotaOrderId) {
        this.quotaOrderId = quotaOrderId;
    }

    public String getQuotaOrderImg() {
        return quotaOrderImg;
    }

    public void setQuotaOrderImg(String quotaOrderImg) {
        this.quotaOrderImg = quotaOrderImg;
    }

    public String getQuotaOrderName() {
        return quotaOrderName;
    }

    public void setQuotaOrderName(String quotaOrderName) {
        this.quotaOrderName = quotaOrderName;
    }

    public String getQuotaOrderNo() {
        return quotaOrderNo;
    }

    public void setQuotaOrderNo(String quotaOrderNo) {
        this.quotaOrderNo = quotaOrderNo;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
