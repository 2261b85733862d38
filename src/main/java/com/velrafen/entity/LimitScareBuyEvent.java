package com.velrafen.entity;

import java.util.List;

public class LimitScareBuyEvent {

    private int pageCount;
    private List<RowsBean> rows;

    public int getPageCount() {
        return pageCount;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int id;
        private String goodName;
        private String subName;
        private String firstImgs;
        private float price;
        private float originalPrice;
        private String endTime;
        private Integer quotaUId;

        public int getId() {
            return id;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getSubName() {
            return subName;
        }

        public String getFirstImgs() {
            return firstImgs;
        }

        public float getPrice() {
            return price;
        }

        public float getOriginalPrice() {
            return originalPrice;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getQuotaUId() {
            return quotaUId;
        }
    }
}
