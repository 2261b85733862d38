/*
 * Holds one group-buy coupon tied to an order, as plain fields with getters and setters and no
 * checks.
 */
package com.velrafen.entity;

public class TuanCoupon {
    /**
     * orderId and orderNo are stored separately, and nothing here keeps them consistent.
     */
    private long orderId;// * 订单id
    private String tuanCouponName;//* 券名称
    /**
     * Kept as text exactly as supplied; this class does no date parsing or expiry check.
     */
    private String endTime;//* 截止时间
    private String tuancouponCode;//* 优惠码
    private String orderNo;//* 订单号


    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getTuanCouponName() {
        return tuanCouponName;
    }

    public void setTuanCouponName(String tuanCouponName) {
        this.tuanCouponName = tuanCouponName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTuancouponCode() {
        return tuancouponCode;
    }

    public void setTuancouponCode(String tuancouponCode) {
        this.tuancouponCode = tuancouponCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
