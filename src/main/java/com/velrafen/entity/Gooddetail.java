/*
 * Detail record for one goods item, combining scalar fields (names, prices, sales count, address,
 * mobile, coordinates, end time, quota data) with lists of imgs strings, tags, Tags use-info
 * entries, Meal entries and TuanGoodsShopstore entries. Every field is read and written through a
 * plain getter and setter; nothing is validated or derived.
 */
package com.velrafen.entity;

import java.util.List;

public class Gooddetail {

    private int id;
    private String goodName;
    private String subName;
    /**
     * Both prices are floats and are set independently; nothing keeps price at or below
     * originalPrice.
     */
    private float price;
    private float originalPrice;
    private int salesNum;
    /**
     * Each list field starts null and is replaced whole by its setter; the getter hands back that
     * same list, so changes made through it show up in this object.
     */
    private List<String> imgs;
    private List<String> tags;
    private List<Tags> useInfo;
    private List<Meal> meal;
    private List<TuanGoodsShopstore> tuanGoods;
    private String address;
    private String mobile;
    /**
     * laudite and longdite are doubles defaulting to 0.0, so an unset pair reads as the point 0,0
     * rather than as missing.
     */
    private double laudite;
    private double longdite;
    /**
     * Kept as a plain string, separate from the image and tag lists.
     */
    private String goodDetialUrl;
    /**
     * Stored as text; no parsing or comparison with the current time happens here.
     */
    private String endTime;
    /**
     * A boxed Integer that may be null, unlike the int id; unboxing a null value throws a
     * NullPointerException.
     */
    private Integer quotaUId;
    /**
     * Primitive boolean with an is-prefixed getter, defaulting to false.
     */
    private boolean quotaGoods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<Tags> getUseInfo() {
        return useInfo;
    }

    public void setUseInfo(List<Tags> useInfo) {
        this.useInfo = useInfo;
    }

    public List<Meal> getMeal() {
        return meal;
    }

    public void setMeal(List<Meal> meal) {
        this.meal = meal;
    }

    public List<TuanGoodsShopstore> getTuanGoods() {
        return tuanGoods;
    }

    public void setTuanGoods(List<TuanGoodsShopstore> tuanGoods) {
        this.tuanGoods = tuanGoods;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getLaudite() {
        return laudite;
    }

    public void setLaudite(double laudite) {
        this.laudite = laudite;
    }

    public double getLongdite() {
        return longdite;
    }

    public void setLongdite(double longdite) {
        this.longdite = longdite;
    }

    public String getGoodDetialUrl() {
        return goodDetialUrl;
    }

    public void setGoodDetialUrl(String goodDetialUrl) {
        this.goodDetialUrl = goodDetialUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getQuotaUId() {
        return quotaUId;
    }

    public void setQuotaUId(Integer quotaUId) {
        this.quotaUId = quotaUId;
    }

    public boolean isQuotaGoods() {
        return quotaGoods;
    }

    public void setQuotaGoods(boolean quotaGoods) {
        this.quotaGoods = quotaGoods;
    }
}
