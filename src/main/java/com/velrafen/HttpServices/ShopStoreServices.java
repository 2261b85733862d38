/*
 * Declares store requests: a store by id, either typed or as a raw String payload from the same
 * endpoint, and a paged list of evaluations filtered by store and goods id.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.AssessList;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ShopStore;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ShopStoreServices {
    @POST("shopstore/get.do")
    Observable<ResultData<ShopStore>> getShopStore(@Query("id") int id);

    @POST("shopstore/get.do")
    Observable<ResultData<String>> gettest(@Query("id") int id);

    /**
     * All four ints are primitives and are always sent, so a goodsId of 0 still appears in the
     * query.
     */
    @POST("userEvaluate/getUserEvaluate.do")
    Observable<ResultData<AssessList>> getAssessList(@Query("shopStoreId") int shopStoreId,
                                                     @Query("goodsId") int goodsId,
                                                     @Query("pageCurrent") int pageCurrent,
                                                     @Query("pageSize") int pageSize);
}
