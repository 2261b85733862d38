/*
 * Holds a pageCount and a list of RowsBean rows; each row carries an int id, goodName, subName, a
 * firstImgs string, float price and originalPrice, an endTime string and a nullable Integer
 * quotaUId. Nothing here sends or listens for events; it only stores what its setters receive.
 */
package com.velrafen.entity;

import java.util.List;

public class LimitScareBuyEvent {

    private int pageCount;
    /**
     * Null until setRows is called; no total is kept, only pageCount.
     */
    private List<RowsBean> rows;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Row fields match part of Gooddetail under the same names, but images come as one firstImgs
     * string instead of a list.
     */
    public static class RowsBean {

        private int id;
        private String goodName;
        private String subName;
        private String firstImgs;
        private float price;
        /**
         * Both prices are floats set independently; nothing checks their order.
         */
        private float originalPrice;
        /**
         * Text only; this class neither parses it nor compares it with the clock.
         */
        private String endTime;
        /**
         * Boxed, so it may be null; unboxing a null value throws a NullPointerException.
         */
        private Integer quotaUId;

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

        public String getFirstImgs() {
            return firstImgs;
        }

        public void setFirstImgs(String firstImgs) {
            this.firstImgs = firstImgs;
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
    }
}
