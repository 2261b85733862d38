/*
 * Holder for an orderNo string, a float price, a long orderId and the store name and image
 * strings, each with a plain getter and setter.
 */
package com.velrafen.entity;

public class BenefitSubmit {

    private String orderNo;
    /**
     * A float, so a decimal amount such as 0.1 is held only approximately.
     */
    private float price;
    /**
     * A long id, while orderNo is text; the two are set independently and nothing here ties them
     * together.
     */
    private long orderId;
    private String shopStoreNmae;
    private String shopStoreImgs;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getShopStoreNmae() {
        return shopStoreNmae;
    }

    public void setShopStoreNmae(String shopStoreNmae) {
        this.shopStoreNmae = shopStoreNmae;
    }

    public String getShopStoreImgs() {
        return shopStoreImgs;
    }

    public void setShopStoreImgs(String shopStoreImgs) {
        this.shopStoreImgs = shopStoreImgs;
    }
}
