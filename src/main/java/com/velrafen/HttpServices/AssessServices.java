/*
 * Declares the form-encoded request that posts a user's evaluation of an order.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.ResultData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AssessServices {

    /**
     * orderId, comment and imgs go in the form body, with imgs repeated once for each array
     * element; only the score travels in the URL query string.
     */
    @POST("userEvaluate/addUserEvaluate.do")
    @FormUrlEncoded
    Observable<ResultData<String>> assess(
            @Field("orderId") long orderId,
            @Field("comment") String comment,
            @Query("evaluateInfoScore") float evaluateInfoScore,
            @Field("imgs") String[] imgs
            );
}
