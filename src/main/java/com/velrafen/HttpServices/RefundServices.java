/*
 * Declares one request that asks for a refund of the order whose long id is sent in the query
 * string.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.ResultData;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RefundServices {

    @POST("tuanOrder/refund.do")
    Observable<ResultData<String>> refund(@Query("orderId") long orderId);
}
