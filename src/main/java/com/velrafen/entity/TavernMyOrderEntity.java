/*
 * Holds one page of hotel orders: a pageCount and a list of RowsBean. Each row carries the id and
 * hotelId, the hotel name and address, the room name, a picture, the check-in, check-out and
 * creation times as text, two int counts, the pay amount, coordinates and a
 * HotelMyOrderDetail.OrderStatus. The rows only hold values, and nothing here computes or checks
 * them.
 */
package com.velrafen.entity;

import java.util.List;

public class TavernMyOrderEntity {

    private int pageCount;
    /**
     * rows is null until set, so a caller must check it before iterating.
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
     * The row class is static, so it is built without an enclosing TavernMyOrderEntity.
     */
    public static class RowsBean {

        /**
         * id and hotelId are separate long values of the same type, so passing one where the other
         * belongs still compiles.
         */
        private long id;
        private long hotelId;
        private String hotelName;
        private String hotelAddress;
        private String roomName;
        private String img;
        /**
         * The check-in, check-out and creation times are Strings, and nothing here parses them or
         * checks that check-in comes before check-out.
         */
        private String checkInTime;
        private String checkOutTime;
        private String createTime;
        /**
         * countTime and countHotelRoomNum are plain ints that default to 0 when unset, and nothing
         * here ties them to the two times.
         */
        private int countTime;
        private int countHotelRoomNum;
        /**
         * payPrice is a float, so amounts carry float rounding.
         */
        private float payPrice;
        private double latitude;
        /**
         * It is spelled longitude here, unlike longtide in TavernList.RowsBean and
         * TavernCollect.RowsBean, so code copying coordinates between these rows must use
         * different getter names.
         */
        private double longitude;
        /**
         * The status type is the one nested in HotelMyOrderDetail, not the entityEnum OrderStatus
         * that Order uses.
         */
        private HotelMyOrderDetail.OrderStatus orderStatus;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getHotelId() {
            return hotelId;
        }

        public void setHotelId(long hotelId) {
            this.hotelId = hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getHotelAddress() {
            return hotelAddress;
        }

        public void setHotelAddress(String hotelAddress) {
            this.hotelAddress = hotelAddress;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        public String getCheckOutTime() {
            return checkOutTime;
        }

        public void setCheckOutTime(String checkOutTime) {
            this.checkOutTime = checkOutTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCountTime() {
            return countTime;
        }

        public void setCountTime(int countTime) {
            this.countTime = countTime;
        }

        public int getCountHotelRoomNum() {
            return countHotelRoomNum;
        }

        public void setCountHotelRoomNum(int countHotelRoomNum) {
            this.countHotelRoomNum = countHotelRoomNum;
        }

        public float getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(float payPrice) {
            this.payPrice = payPrice;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public HotelMyOrderDetail.OrderStatus getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(HotelMyOrderDetail.OrderStatus orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
