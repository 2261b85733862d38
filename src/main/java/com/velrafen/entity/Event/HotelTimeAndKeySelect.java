/*
 * Event object carrying a msg code and, depending on the constructor used, a display key and a
 * hotelKey; areaId and districtId are the only fields with setters.
 */
package com.velrafen.entity.Event;

/**
 * Hotel search choices: msg 4002 = stay dates chosen, 4003 = keyword (key shown, hotelKey sent)
 * with its area and district.
 */
public class HotelTimeAndKeySelect {
    private int msg;
    private String key;
    private String hotelKey;
    private int areaId;
    private int districtId;

    /**
     * Leaves key and hotelKey null and both ids at 0.
     */
    public HotelTimeAndKeySelect(int msg) {
        this.msg = msg;
    }

    /**
     * areaId and districtId are not taken here; they must be set afterwards through their setters
     * or they stay 0.
     */
    public HotelTimeAndKeySelect(int msg, String key, String hotelKey) {
        this.msg = msg;
        this.key = key;
        this.hotelKey = hotelKey;
    }

    public int getMsg() {
        return msg;
    }

    public String getKey() {
        return key;
    }

    public String getHotelKey() {
        return hotelKey;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }
}
