package com.velrafen.entity;

import java.util.List;

public class TavernMyOrderEntity {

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
        private long hotelId;
        private String hotelName;
        private String hotelAddress;
        private String roomName;
        private String img;
        private String checkInTime;
        private String checkOutTime;
        private String createTime;
        private int countTime;
        private int countHotelRoomNum;
        private float payPrice;
        private double latitude;
        private double longitude;
        private HotelMyOrderDetail.OrderStatus orderStatus;

        public long getId() {
            return id;
        }

        public long getHotelId() {
            return hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getHotelAddress() {
            return hotelAddress;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getImg() {
            return img;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public String getCheckOutTime() {
            return checkOutTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCountTime() {
            return countTime;
        }

        public int getCountHotelRoomNum() {
            return countHotelRoomNum;
        }

        public float getPayPrice() {
            return payPrice;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public HotelMyOrderDetail.OrderStatus getOrderStatus() {
            return orderStatus;
        }
    }
}
