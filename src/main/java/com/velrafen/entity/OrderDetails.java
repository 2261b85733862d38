/*
 * Holds the data for one order's detail: shop name and address, goods image and name, prices,
 * quantity, coupon number, and the order and group-coupon statuses as enums. Each field is set
 * through its setter and read back unchanged. Nothing is computed or checked, so allPrice is not
 * derived from price and buyNum here.
 */
package com.velrafen.entity;

import com.velrafen.entity.entityEnum.OrderStatus;
import com.velrafen.entity.entityEnum.TuanCouponStatus;

import java.util.List;

public class OrderDetails {
    /**
     * Null until setSetMeal is called; the getter returns the stored list itself.
     */
    private List<Meal> setMeal;   //后台套餐
    public List<Meal> getSetMeal() {
        return setMeal;
    }
    public void setSetMeal(List<Meal> setMeal) {
        this.setMeal = setMeal;
    }
    private String shopStoreAdress;//店铺地址
    private String shopStoreName;//店铺名称
    /**
     * The order number is text, so leading zeros or letters are kept as given.
     */
    private String orderNo;//订单号
    /**
     * payTime, cancelTime, releaseTime and tuanCouponEndTime are all plain strings; no date
     * parsing happens here.
     */
    private String payTime;//操作时间
    private String goodImgs;//商品图片
    private String subName;//商品名称
    /**
     * Kept as a string, so a leading plus sign or zeros survive.
     */
    private String mobile;
    /**
     * price, allPrice and oriPrice are primitive floats, so an unset price reads 0.0 and cannot be
     * told apart from a real zero.
     */
    private float price;  //单价
    /**
     * Stored as given: nothing checks it against price times buyNum, so price 9.9 with buyNum 2
     * can sit beside any allPrice.
     */
    private float allPrice;//总价
    private float oriPrice;//原价
    private String couponNum;//优惠券号
    /**
     * Primitive int, so the quantity reads 0 when never set.
     */
    private int buyNum;
    private String tuanCouponEndTime;
    /**
     * An OrderStatus enum; it stays null until set, so switching on it before then throws.
     */
    private OrderStatus orderStatus;
    private String cancelTime;
    private String releaseTime;
    /**
     * A TuanCouponStatus, separate from orderStatus, reached through the plain names getStatus and
     * setStatus.
     */
    private TuanCouponStatus status;
    /**
     * A list of string lists; getTagsList returns the stored list itself, so changes made through
     * it change this object.
     */
    private List<List<String>> tagsList;
    /**
     * Primitive long, so an unset goods id reads 0.
     */
    private long goodId;

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getGoodId() {
        return goodId;
    }

    public void setGoodId(long goodId) {
        this.goodId = goodId;
    }

    public List<List<String>> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<List<String>> tagsList) {
        this.tagsList = tagsList;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public TuanCouponStatus getStatus() {
        return status;
    }

    public void setStatus(TuanCouponStatus status) {
        this.status = status;
    }

    public String getTuanCouponEndTime() {
        return tuanCouponEndTime;
    }

    public void setTuanCouponEndTime(String tuanCouponEndTime) {
        this.tuanCouponEndTime = tuanCouponEndTime;
    }

    public float getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(float allPrice) {
        this.allPrice = allPrice;
    }

    public String getGoodImgs() {
        return goodImgs;
    }

    public void setGoodImgs(String goodImgs) {
        this.goodImgs = goodImgs;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public float getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(float oriPrice) {
        this.oriPrice = oriPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }


    public String getShopStoreAdress() {
        return shopStoreAdress;
    }

    public void setShopStoreAdress(String shopStoreAdress) {
        this.shopStoreAdress = shopStoreAdress;
    }

    public String getShopStoreName() {
        return shopStoreName;
    }

    public void setShopStoreName(String shopStoreName) {
        this.shopStoreName = shopStoreName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
