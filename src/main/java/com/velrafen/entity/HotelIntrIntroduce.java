/*
 * Holds introduce, tel and checkInTime strings, a hotelFacilities map of String to Boolean, and a
 * jsonMap that is created empty and has a getter but no setter.
 */
package com.velrafen.entity;

import java.util.HashMap;
import java.util.Map;

public class HotelIntrIntroduce {

    private String introduce;
    private String tel;
    private String checkInTime;
    /**
     * Null until set; its Boolean values may also be null, so unboxing them needs a check.
     */
    private Map<String, Boolean> hotelFacilities;
    /** The screen merges the facilities into it. */
    private Map<String, Object> jsonMap = new HashMap<>();

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public Map<String, Boolean> getHotelFacilities() {
        return hotelFacilities;
    }

    public void setHotelFacilities(Map<String, Boolean> hotelFacilities) {
        this.hotelFacilities = hotelFacilities;
    }

    /**
     * Returns the live map, so entries put through it are kept in this object.
     */
    public Map<String, Object> getJsonMap() {
        return jsonMap;
    }
}
