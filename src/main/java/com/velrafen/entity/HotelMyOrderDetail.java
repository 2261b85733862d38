package com.velrafen.entity;

public class HotelMyOrderDetail {

    private long id;
    private long hotelId;
    private long roomId;
    private String no;
    private String hotelName;
    private String hotelRoomName;
    private String hotelTel;
    private String mobile;
    private String userName;
    private String arriveTime;
    private String address;
    private String acreage;
    private long checkInTime;
    private long checkOutTime;
    private long createTime;
    private int countHotelRoomNum;
    private float payPrice;
    private String orderImg;
    private Double latitude;
    private Double longitude;
    private boolean wifi;
    private boolean breakfast;
    private boolean bigBed;
    private boolean doubleBed;
    private boolean invoice;
    private boolean cancal;
    private boolean comment;
    private OrderStatus orderStatus;

    public long getId() {
        return id;
    }

    public long getHotelId() {
        return hotelId;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getNo() {
        return no;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotelRoomName() {
        return hotelRoomName;
    }

    public String getHotelTel() {
        return hotelTel;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getAddress() {
        return address;
    }

    public String getAcreage() {
        return acreage;
    }

    public long getCheckInTime() {
        return checkInTime;
    }

    public long getCheckOutTime() {
        return checkOutTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCountHotelRoomNum() {
        return countHotelRoomNum;
    }

    public float getPayPrice() {
        return payPrice;
    }

    public String getOrderImg() {
        return orderImg;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public boolean getWifi() {
        return wifi;
    }

    public boolean getBreakfast() {
        return breakfast;
    }

    public boolean getBigBed() {
        return bigBed;
    }

    public boolean getDoubleBed() {
        return doubleBed;
    }

    public boolean getInvoice() {
        return invoice;
    }

    public boolean getCancal() {
        return cancal;
    }

    public boolean getComment() {
        return comment;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    /**
     * A hotel order's state; ensure = confirmed by the hotel.
     */
    public enum OrderStatus {
        waitPay, payFinish, finish, ensure, waitClose, refundFinish, close;

        public String cn() {
            switch (this) {
                case waitPay: return "等待支付";
                case payFinish: return "支付完成";
                case finish: return "完成";
                case ensure: return "已确认";
                case waitClose: return "取消订单，等待审核";
                case refundFinish: return "退款完成";
                default: return "关闭";
            }
        }
    }
}
