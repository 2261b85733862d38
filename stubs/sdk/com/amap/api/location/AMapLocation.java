// Stand-in of the AMap location SDK (com.amap.api.location), which no registry serves in a fitting
// version: one fix, a position with its place names and codes.
package com.amap.api.location;

import android.location.Location;

/**
 * Unlike the AMap SDK, whose fixes carry varying error codes, location types and streets, this
 * stub always reports error 0, type 4, country 中国, and empty street and street number.
 */
public class AMapLocation extends Location {
    private static final int LOCATION_TYPE_FIX_CACHE = 4;
    private final String city;
    private final String cityCode;
    private final String adCode;
    private final String district;
    private final String province;

    AMapLocation(double latitude, double longitude, String city, String cityCode, String adCode,
                 String district, String province) {
        super("amap-stand-in");
        setLatitude(latitude);
        setLongitude(longitude);
        setAccuracy(30f);
        setTime(System.currentTimeMillis());
        this.city = city;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.district = district;
        this.province = province;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public int getLocationType() {
        return LOCATION_TYPE_FIX_CACHE;
    }

    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
