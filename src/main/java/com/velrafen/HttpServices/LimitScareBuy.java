/*
 * Declares two identical paged requests for the quota goods list; they share the endpoint, the
 * parameters and the result type.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.LimitScareBuyEvent;
import com.velrafen.entity.ResultData;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LimitScareBuy {
    /**
     * areaId is a boxed Integer, so passing null leaves area_id out of the query, while both page
     * numbers are always sent.
     */
    @POST("quota/getQuotaGoodsList.do")
    Observable<ResultData<LimitScareBuyEvent>> getLimitiBuy (
            @Query("area_id") Integer areaId,
            @Query("pageCurrent") int pageCurrent,
            @Query("pageSize") int pageSize
    );
    @POST("quota/getQuotaGoodsList.do")
    Observable<ResultData<LimitScareBuyEvent>> getLimitiBuyI (
            @Query("area_id") Integer areaId,
            @Query("pageCurrent") int pageCurrent,
            @Query("pageSize") int pageSize
    );
}
