/*
 * Holds one group-buy item shown for a store, with its sales count and its current and original
 * prices, as plain fields with getters and setters.
 */
package com.velrafen.entity;

public class TuanGoodsShopstore {
    private long goodId;//* 拼购商品id
    private String tuanGoodsName;//* 拼购商品名称
    private String tuanGoodsImg;//* 拼购商品图片
    /**
     * A primitive int that defaults to 0 and is not checked for negative values.
     */
    private int salesNum;//* 销售数量
    /**
     * Both prices are primitive floats that read 0.0 until set; the class stores them as given and
     * derives no discount from the pair.
     */
    private float nowPrice;//* 现价
    private float originalPrice;//* 原价

    public long getGoodId() {
        return goodId;
    }

    public void setGoodId(long goodId) {
        this.goodId = goodId;
    }

    public float getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(float nowPrice) {
        this.nowPrice = nowPrice;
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

    public String getTuanGoodsImg() {
        return tuanGoodsImg;
    }

    public void setTuanGoodsImg(String tuanGoodsImg) {
        this.tuanGoodsImg = tuanGoodsImg;
    }

    public String getTuanGoodsName() {
        return tuanGoodsName;
    }

    public void setTuanGoodsName(String tuanGoodsName) {
        this.tuanGoodsName = tuanGoodsName;
    }
}
