/*
 * Detail record for one hotel order: ids, text fields for names, phones, address and arrival, long
 * time values, a room count, a float pay price, nullable coordinates, a set of boolean flags and
 * an OrderStatus. All fields go through plain getters and setters; the only logic is
 * OrderStatus.cn(), which maps each status to a Chinese display label.
 */
package com.velrafen.entity;

public class HotelMyOrderDetail {

    /**
     * id, hotelId and roomId are longs that read 0 when never set, so 0 cannot be told apart from
     * a missing id.
     */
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
    /**
     * checkInTime, checkOutTime and createTime are longs, unlike the string arriveTime; their unit
     * is not fixed by this class, so callers must agree on it.
     */
    private long checkInTime;
    private long checkOutTime;
    private long createTime;
    /**
     * Room count as an int, reading 0 when never set.
     */
    private int countHotelRoomNum;
    /**
     * A float amount, so decimal values are held only approximately.
     */
    private float payPrice;
    private String orderImg;
    /**
     * Boxed Doubles, so an order without coordinates can hold null; unboxing a null latitude or
     * longitude throws a NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    /**
     * The boolean flags default to false, and their getters use a get prefix rather than is.
     */
    private boolean wifi;
    private boolean breakfast;
    private boolean bigBed;
    private boolean doubleBed;
    private boolean invoice;
    private boolean cancal;
    private boolean comment;
    /**
     * Null until set; calling cn() through a null status throws a NullPointerException.
     */
    private OrderStatus orderStatus;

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

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getHotelRoomName() {
        return hotelRoomName;
    }

    public void setHotelRoomName(String hotelRoomName) {
        this.hotelRoomName = hotelRoomName;
    }

    public String getHotelTel() {
        return hotelTel;
    }

    public void setHotelTel(String hotelTel) {
        this.hotelTel = hotelTel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    /**
     * Returned exactly as stored; no conversion to a date happens here.
     */
    public long getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(long checkInTime) {
        this.checkInTime = checkInTime;
    }

    public long getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(long checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public String getOrderImg() {
        return orderImg;
    }

    public void setOrderImg(String orderImg) {
        this.orderImg = orderImg;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public boolean getWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public boolean getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(boolean breakfast) {
        this.breakfast = breakfast;
    }

    public boolean getBigBed() {
        return bigBed;
    }

    public void setBigBed(boolean bigBed) {
        this.bigBed = bigBed;
    }

    public boolean getDoubleBed() {
        return doubleBed;
    }

    public void setDoubleBed(boolean doubleBed) {
        this.doubleBed = doubleBed;
    }

    public boolean getInvoice() {
        return invoice;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public boolean getCancal() {
        return cancal;
    }

    public void setCancal(boolean cancal) {
        this.cancal = cancal;
    }

    public boolean getComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * A hotel order's state; ensure = confirmed by the hotel.
     */
    public enum OrderStatus {
        /**
         * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values
         * and any comparison based on them.
         */
        waitPay, payFinish, finish, ensure, waitClose, refundFinish, close;

        /**
         * Switches on the constant to return its Chinese label; waitPay through refundFinish each
         * have their own case, and close falls to the default branch, which gives its label. A new
         * constant without its own case would also get the close label.
         */
        public String cn() {
            switch (this) {
                case waitPay: return "等待支付";
                case payFinish: return "支付完成";
                case finish: return "完成";
                case ensure: return "已确认";
                case waitClose: return "取消订单，等待审核";
                case refundFinish: return "退款完成";
                // Among the seven constants only close reaches here; the branch also keeps the
                // switch returning a value on every path, as Java requires.
                default: return "关闭";
            }
        }
    }
}
