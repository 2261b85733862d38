package com.velrafen.entity;

import java.util.HashMap;
import java.util.Map;

public class HotelIntrIntroduce {

    private String introduce;
    private String tel;
    private String checkInTime;
    private Map<String, Boolean> hotelFacilities;
    /** The screen merges the facilities into it. */
    private Map<String, Object> jsonMap = new HashMap<>();

    public String getIntroduce() {
        return introduce;
    }

    public String getTel() {
        return tel;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public Map<String, Boolean> getHotelFacilities() {
        return hotelFacilities;
    }

    public Map<String, Object> getJsonMap() {
        return jsonMap;
    }
}
