/*
 * Holds one store's listing data as a plain bean: name, images, address and phone, position
 * values, ratings, promotion flags and a list of the group-buy goods it offers. Nothing is
 * computed here. Each getter returns exactly what its setter last stored. Wrapper fields such as
 * discount or score stay null until set, and primitive ones stay 0 or false. The yellowDiamond
 * flag has two accessor pairs, one primitive and one boxed, and both read and write the same
 * field.
 */
package com.velrafen.entity;

import java.util.List;

/**
 * 门店实体类
 */
public class ShopStore {
    /**
     * id and shopStoreId (below) are separate ints with no link enforced here, so a caller can set
     * either one without the other.
     */
    private int id;

    private String name;

    private String imgs;

    private String info;
    private String tuanGoodsName;
    /**
     * These five values use Float wrappers rather than float, so each can be absent, and a caller
     * that unboxes them has to handle null.
     */
    private Float discount;
    private Float evaluate;
    private Float exceedMoney;
    private Float reduceMoney;
    private Float score;
    private String address;
    private String mobile;
    /**
     * The setter stores the given list by reference, so later changes made through that same list
     * object show up here.
     */
    private List<TuanGoodsShopstore> tuanGoodsShopStore;
    /**
     * Kept as primitive doubles with no range check, so both read 0.0 until set.
     */
    private double lautide;
    private double longtide;
    private int shopStoreId;
    private String categoryName;
    private boolean yellowDiamond;
    private boolean coupon;
    private String businessCriles;
    private boolean lakala;
    private String lakalaDicount;

    public String getLakalaDicount() {
        return lakalaDicount;
    }

    public void setLakalaDicount(String lakalaDicount) {
        this.lakalaDicount = lakalaDicount;
    }

    public boolean isLakala() {
        return lakala;
    }

    public void setLakala(boolean lakala) {
        this.lakala = lakala;
    }

    public boolean isCoupon() {
        return coupon;
    }

    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }

    public boolean isYellowDiamond() {
        return yellowDiamond;
    }

    public void setYellowDiamond(boolean yellowDiamond) {
        this.yellowDiamond = yellowDiamond;
    }

    public boolean isHasPre() {
        return hasPre;
    }

    public void setHasPre(boolean hasPre) {
        this.hasPre = hasPre;
    }

    /**
     * Declared after its accessors, which Java allows because field order does not affect methods;
     * it defaults to false.
     */
    private boolean hasPre;

    public Float getExceedMoney() {
        return exceedMoney;
    }

    public void setExceedMoney(Float exceedMoney) {
        this.exceedMoney = exceedMoney;
    }

    public Float getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(Float reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    /**
     * An independent flag; exceedMoney and reduceMoney are stored whether or not it is set, and
     * nothing here checks one against the other.
     */
    private boolean manLiReduction;

    public boolean isManLiReduction() {
        return manLiReduction;
    }

    public void setManLiReduction(boolean manLiReduction) {
        this.manLiReduction = manLiReduction;
    }

    public String getBusinessCriles() {
        return businessCriles;
    }

    public void setBusinessCriles(String businessCriles) {
        this.businessCriles = businessCriles;
    }


    /**
     * Boxed overload working on the same primitive field as isYellowDiamond/setYellowDiamond. The
     * getter boxes the value on each call and the setter unboxes its argument, so passing null
     * throws NullPointerException.
     */
    public Boolean getYellowDiamond() {
        return yellowDiamond;
    }

    public void setYellowDiamond(Boolean yellowDiamond) {
        this.yellowDiamond = yellowDiamond;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getShopStoreId() {
        return shopStoreId;
    }

    public void setShopStoreId(int shopStoreId) {
        this.shopStoreId = shopStoreId;
    }

    public double getLongtide() {
        return longtide;
    }

    public void setLongtide(double longtide) {
        this.longtide = longtide;
    }

    public double getLautide() {
        return lautide;
    }

    public void setLautide(double lautide) {
        this.lautide = lautide;
    }

    public List<TuanGoodsShopstore> getTuanGoodsShopStore() {
        return tuanGoodsShopStore;
    }

    public void setTuanGoodsShopStore(List<TuanGoodsShopstore> tuanGoodsShopStore) {
        this.tuanGoodsShopStore = tuanGoodsShopStore;
    }

    public Float getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Float evaluate) {
        this.evaluate = evaluate;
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

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTuanGoodsName() {
        return tuanGoodsName;
    }

    public void setTuanGoodsName(String tuanGoodsName) {
        this.tuanGoodsName = tuanGoodsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
