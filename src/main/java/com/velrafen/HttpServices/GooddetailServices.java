/*
 * Declares requests for goods details by id. The first two hit the same endpoint and differ only
 * in how the ResultData payload is typed, as a Gooddetail object or as a raw String.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.Gooddetail;
import com.velrafen.entity.LimitScareBuying;
import com.velrafen.entity.ResultData;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface GooddetailServices {
    @POST("tuangoods/getAppTuanGood.do")
    Observable<ResultData<Gooddetail>> getGooddetail(@Query("id") int id);

    @POST("tuangoods/getAppTuanGood.do")
    Observable<ResultData<String>> gettest(@Query("id") int id);

    @POST
    Observable<ResultData<LimitScareBuying>> getLimitGoodDtaile(@Query("id") int id);
}
