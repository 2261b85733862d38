/*
 * Declares a GET request for order details by id whose response body is parsed straight into a
 * list, with no ResultData wrapper.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.OrderDetails;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpServices {
    @GET("order/getDetail.do?")
    Observable<List<OrderDetails>> getOrderDetails(@Query("orderId") int orderId);
}
