package com.velrafen.entity;

import java.util.List;

public class Gooddetail {

    private int id;
    private String goodName;
    private String subName;
    private float price;
    private float originalPrice;
    private int salesNum;
    private List<String> imgs;
    private List<String> tags;
    private List<Tags> useInfo;
    private List<Meal> meal;
    private List<TuanGoodsShopstore> tuanGoods;
    private String address;
    private String mobile;
    private double laudite;
    private double longdite;
    private String goodDetialUrl;
    private String endTime;
    private Integer quotaUId;
    private boolean quotaGoods;

    public int getId() {
        return id;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getSubName() {
        return subName;
    }

    public float getPrice() {
        return price;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<Tags> getUseInfo() {
        return useInfo;
    }

    public List<Meal> getMeal() {
        return meal;
    }

    public List<TuanGoodsShopstore> getTuanGoods() {
        return tuanGoods;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public double getLaudite() {
        return laudite;
    }

    public double getLongdite() {
        return longdite;
    }

    public String getGoodDetialUrl() {
        return goodDetialUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getQuotaUId() {
        return quotaUId;
    }

    public boolean isQuotaGoods() {
        return quotaGoods;
    }
}
