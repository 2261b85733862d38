package com.velrafen.entity;

import java.util.List;

public class TavernList {

    private int pageCount;
    private List<RowsBean> rows;

    public int getPageCount() {
        return pageCount;
    }

    public List<RowsBean> getRows() {
        return rows;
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

        public String getHotelName() {
            return hotelName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getHotelImgs() {
            return hotelImgs;
        }

        public float getScore() {
            return score;
        }

        public float getPrice() {
            return price;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongtide() {
            return longtide;
        }

        public boolean isYellowDiamond() {
            return yellowDiamond;
        }

        public HotelStar getHotelStar() {
            return hotelStar;
        }
    }
}
