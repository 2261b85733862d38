/*
 * Holder for a goods entry: int id, name, subName, an imgs string, float price, int salesNum and a
 * Boolean coupon flag, with plain getters and setters.
 */
package com.velrafen.entity;

public class Good {

    private int id;
    private String name;
    private String subName;
    /**
     * A single string, unlike Gooddetail, whose imgs is a list.
     */
    private String imgs;
    private float price;
    private int salesNum;
    /**
     * A boxed Boolean, so it is null when never set; unboxing getCoupon() into a boolean would
     * then throw a NullPointerException.
     */
    private Boolean coupon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    public Boolean getCoupon() {
        return coupon;
    }

    public void setCoupon(Boolean coupon) {
        this.coupon = coupon;
    }
}
