/*
 * Declares Retrofit POST endpoints for TuanCoupon lookups by order and for filtered Coupon lists,
 * each emitting a ResultData through an RxJava Observable.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.Coupon;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TuanCoupon;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TuanCouponServices {
    @POST("tuancoupon/getTuanCouponList.do")
    Observable<ResultData<List<TuanCoupon>>> getTuanCouponList();
    @POST("tuancoupon/getTuanCouponDetail.do")
    Observable<ResultData<TuanCoupon>> getTuanCouponDetail(@Query("orderId") long orderId);
    /**
     * Same orderId lookup on the v2 path, but the reply is parsed as a list of TuanCoupon rather
     * than a single one.
     */
    @POST("tuancoupon/v2/getTuanCouponDetail.do")
    Observable<ResultData<List<TuanCoupon>>> getNewTuanCouponDetail(@Query("orderId") long orderId);
    /**
     * getAllConpon, getConpon and getManLiConpon all post to getAll.do and differ only in the
     * filter keys they add to status.
     */
    @POST("kimCoupon/getAll.do")
    Observable<ResultData<List<Coupon>>> getAllConpon(@Query("status") String status);
    @POST("kimCoupon/getAll.do")
    Observable<ResultData<List<Coupon>>> getConpon(@Query("goodsId") long goodsId,
                                                            @Query("status") String status,
                                                            @Query("orderPrice") Float price);
    /**
     * Filters by shopStoreId instead of goodsId. A null price drops orderPrice from the query, but
     * the store id is primitive and always sent.
     */
    @POST("kimCoupon/getAll.do")
    Observable<ResultData<List<Coupon>>> getManLiConpon(@Query("shopStoreId") long shopStoreId,
                                                   @Query("status") String status,
                                                   @Query("orderPrice") Float price);

}
