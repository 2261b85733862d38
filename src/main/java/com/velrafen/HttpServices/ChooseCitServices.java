/*
 * Declares two area lookups: one returns the full province list, and the other returns cities for
 * a name sent as a query parameter.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.City;
import com.velrafen.entity.ProvinceList;
import com.velrafen.entity.ResultData;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ChooseCitServices {

    @POST("public/getArea.do")
    Observable<ResultData<List<ProvinceList>>> getAllCity();

    @POST("public/getAreaName.do")
    Observable<ResultData<List<City>>> getCityWithName(@Query("name") String name);
}
