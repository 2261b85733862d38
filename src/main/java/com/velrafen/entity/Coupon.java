/*
 * Holds one coupon's data as plain fields with getters and setters and no logic. Prices are boxed
 * Float and ids are boxed Long or Integer, so any of them stays null until set, and unboxing such
 * a null throws NullPointerException. Begin and end times are kept as strings, so parsing or
 * comparing them is left to the caller.
 */
package com.velrafen.entity;

public class Coupon {

    /**
     * Boxed Float: null means no value was given, so check before using it as a float.
     */
    private Float beginPrice;
    /**
     * A Long, unlike the Integer id and uid below, so the ids cannot be compared or swapped
     * without conversion.
     */
    private Long userCouponId;
    private String endTimeStr;
    private String userCouponInfo;
    private Integer uid;
    /**
     * status is free text; no value is checked or limited here.
     */
    private String status;
    private Integer id;
    private String beginTimeStr;
    private Float counponPirce;
    private String couponName;
    /**
     * Unlike the two Float prices, this amount is a String, so arithmetic on it needs parsing
     * first.
     */
    private String fullReductionMoney;

    public Float getBeginPrice() {
        return beginPrice;
    }

    public void setBeginPrice(Float beginPrice) {
        this.beginPrice = beginPrice;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getUserCouponInfo() {
        return userCouponInfo;
    }

    public void setUserCouponInfo(String userCouponInfo) {
        this.userCouponInfo = userCouponInfo;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public Float getCounponPirce() {
        return counponPirce;
    }

    public void setCounponPirce(Float counponPirce) {
        this.counponPirce = counponPirce;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getFullReductionMoney() {
        return fullReductionMoney;
    }

    public void setFullReductionMoney(String fullReductionMoney) {
        this.fullReductionMoney = fullReductionMoney;
    }
}
