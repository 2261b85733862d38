package com.velrafen.Utils.CityUtil;

import android.content.Context;

import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.entity.City;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Looks cities up in the list stored under "city". The list is read again on every lookup, so
 * cities stored after the first call are found.
 */
public class CityUtil {
    private static CityUtil instance;
    private SnappyDBUtil snappyDBUtil;

    public CityUtil(Context context) {
        snappyDBUtil = new SnappyDBUtil(context.getApplicationContext());
    }

    public static CityUtil getIntance(Context context) {
        if (null == instance) {
            instance = new CityUtil(context);
        }
        return instance;
    }

    /**
     * @return the city with this id, or null
     */
    public City getCityWithId(Integer id) {
        if (id == null) {
            return null;
        }
        for (City city : getCityList()) {
            if (city.getId() == id) {
                return city;
            }
        }
        return null;
    }

    public City searchwCityBySeach(String name) {
        return searchwCityBySeach(name, getCityList());
    }

    public City searchCityByLocation(String location) {
        return searchCityByLocation(location, getCityList());
    }

    /**
     * @return the city whose name equals name, or null
     */
    public static City searchwCityBySeach(String name, List<City> cityList) {
        for (City city : cityList) {
            if (city.getName() != null && city.getName().equals(name)) {
                return city;
            }
        }
        return null;
    }

    /**
     * The located name carries a suffix ("苏州市"), so the city whose name it starts with matches.
     *
     * @return the matching city, or null
     */
    public static City searchCityByLocation(String location, List<City> cityList) {
        if (location == null) {
            return null;
        }
        for (City city : cityList) {
            if (city.getName() != null && !city.getName().equals("") && location.startsWith(city.getName())) {
                return city;
            }
        }
        return null;
    }

    private List<City> getCityList() {
        City[] cities = snappyDBUtil.getDbObjectList("city", City.class);
        if (cities == null) {
            return new ArrayList<>();
        }
        return Arrays.asList(cities);
    }
}
