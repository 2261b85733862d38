package com.velrafen.entity;

import java.util.List;

public class TavernList {

    private int pageCount;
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
     * A hotel's class as the hotel lists show it.
     */
    public enum HotelStar {
        unlimited, inn, twoStar, samsungHotel, fourStarHotel, fiveStarHotel;

        public String cn() {
            switch (this) {
                case inn: return "客栈";
                case twoStar: return "豪华酒店";
                case samsungHotel: return "三星酒店";
                case fourStarHotel: return "四星酒店";
                case fiveStarHotel: return "五星酒店";
                default: return "";
            }
        }
    }

    public static class RowsBean {

        private long id;
        private String hotelName;
        private String districtName;
        private String hotelImgs;
        private float score;
        private float price;
        private double latitude;
        private double longtide;
        private boolean yellowDiamond;
        private HotelStar hotelStar;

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

        public boolean isYellowDiamond() {
            return yellowDiamond;
        }

        public void setYellowDiamond(boolean yellowDiamond) {
            this.yellowDiamond = yellowDiamond;
        }

        public HotelStar getHotelStar() {
            return hotelStar;
        }

        public void setHotelStar(HotelStar hotelStar) {
            this.hotelStar = hotelStar;
        }
    }
}
