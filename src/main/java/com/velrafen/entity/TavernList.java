/*
 * Holds one page of the hotel list: a pageCount and a list of RowsBean. Each row is a hotel with a
 * long id, name, district, picture string, score, price, latitude and longtide, a yellowDiamond
 * flag and a TavernShopList.tavernStar value. It has plain getters and setters and no defaults
 * beyond Java's zero, false and null.
 */
package com.velrafen.entity;

import java.util.List;

public class TavernList {

    private int pageCount;
    /**
     * rows is null until set, so a caller iterating getRows() on a fresh object must check for
     * null first.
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
     * The class is static, so a row can be built without an enclosing TavernList; it repeats the
     * fields of TavernCollect.RowsBean in a separate class.
     */
    public static class RowsBean {

        private long id;
        private String hotelName;
        private String districtName;
        private String hotelImgs;
        private float score;
        /**
         * score and price are floats, so sums of prices carry float rounding.
         */
        private float price;
        private double latitude;
        /**
         * longtide keeps this spelling in its getter and setter, while latitude is spelled in
         * full.
         */
        private double longtide;
        private boolean yellowDiamond;
        private TavernShopList.tavernStar hotelStar;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getHotelImgs() {
            return hotelImgs;
        }

        public void setHotelImgs(String hotelImgs) {
            this.hotelImgs = hotelImgs;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongtide() {
            return longtide;
        }

        public void setLongtide(double longtide) {
            this.longtide = longtide;
        }

        /**
         * The boolean is read with the is- prefix, unlike getYellowDiamond in
         * TavernCollect.RowsBean.
         */
        public boolean isYellowDiamond() {
            return yellowDiamond;
        }

        public void setYellowDiamond(boolean yellowDiamond) {
            this.yellowDiamond = yellowDiamond;
        }

        public TavernShopList.tavernStar getHotelStar() {
            return hotelStar;
        }

        public void setHotelStar(TavernShopList.tavernStar hotelStar) {
            this.hotelStar = hotelStar;
        }
    }
}
