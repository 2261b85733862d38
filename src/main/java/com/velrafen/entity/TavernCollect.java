package com.velrafen.entity;

import java.util.List;

public class TavernCollect {

    private int pageCount;
    private List<RowsBean> rows;

    public int getPageCount() {
        return pageCount;
    }

    public List<RowsBean> getRows() {
        return rows;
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
        private TavernList.HotelStar hotelStar;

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

        public boolean getYellowDiamond() {
            return yellowDiamond;
        }

        public TavernList.HotelStar getHotelStar() {
            return hotelStar;
        }
    }
}
