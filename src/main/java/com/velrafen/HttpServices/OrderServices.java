/*
 * Declares the order and payment requests: placing normal, quota or path-selected orders, paying
 * from balance, fetching the parameters for the two app payment signs, listing, reading and
 * deleting orders, and the pre-buy step for paying a store. Order placement, pay-sign and pre-buy
 * requests post form fields, and the rest use URL query values. The order list request names an
 * absolute URL and so bypasses the base URL.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.AliPayAndWx;
import com.velrafen.entity.BenefitSubmit;
import com.velrafen.entity.BenefitSuccess;
import com.velrafen.entity.LimitBuing;
import com.velrafen.entity.OrderDetails;
import com.velrafen.entity.OrderList;
import com.velrafen.entity.OrderSubmit;
import com.velrafen.entity.ResultData;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * submitOrder is overloaded: the first form posts to placeAnOrder.do and returns OrderSubmit, and
 * the second puts pash after tuanOrder/ and returns LimitBuing. Passing placeAnQuotaOrder.do as
 * pash therefore reaches the same endpoint as submitLimitOrder. couponId is a boxed Long in all
 * three placement calls, so null leaves userCouponId out of the form body. getWxPaySign and
 * getAliPaySign share one endpoint and one signature, and only the type value distinguishes them.
 */
public interface OrderServices {
    /**
     * 提交订单
     * @param goodsId
     * @param goodsNum
     * @return
     */
    @POST("tuanOrder/placeAnOrder.do")
    @FormUrlEncoded
    Observable<ResultData<OrderSubmit>> submitOrder(@Field("goodsId") int goodsId,
                                                    @Field("goodsNum") int goodsNum,
                                                    @Field("userCouponId") Long couponId);
    /**
     * 提交订单
     * @param goodsId
     * @param goodsNum
     * @return
     */
    @POST("tuanOrder/{pash}")
    @FormUrlEncoded
    Observable<ResultData<LimitBuing>> submitOrder(@Path("pash")String pash, @Field("goodsId") int goodsId,
                                              @Field("goodsNum") int goodsNum,
                                              @Field("userCouponId") Long couponId);
    /**
     * 提交限时抢购订单
     * @param goodsId
     * @param goodsNum
     * @return
     */
    @POST("tuanOrder/placeAnQuotaOrder.do")
    @FormUrlEncoded
    Observable<ResultData<LimitBuing>> submitLimitOrder(@Field("goodsId") int goodsId,
                                                    @Field("goodsNum") int goodsNum,
                                                    @Field("userCouponId") Long couponId);

    /**
     * 提交支付密码(余额支付)
     * @param pwd
     * @return
     */
    @POST("pay/pay.do")
    Observable<ResultData<String>> submitPayYueE(@Query("orderId") long orderId,@Query("pwd") String pwd,@Query("type") String type);


    /**
     * 构建微信支付请求参数
     * @return
     */
    @POST("pay/app/v2/pay.do")
    @FormUrlEncoded
    Observable<ResultData<AliPayAndWx>> getWxPaySign(@Field("type") String type,
                                                     @Field("orderId") long orderId);
    /**
     * 构建支付宝支付请求参数
     * @return
     */
    @POST("pay/app/v2/pay.do")
    @FormUrlEncoded
    Observable<ResultData<AliPayAndWx>> getAliPaySign(@Field("type") String type,
                                       @Field("orderId") long orderId);

    /**
     * 获取支付方式
     * @return
     */
    @POST("pay/getPayType.do")
    Observable<ResultData<List<String>>> getShowPayWay();

    /**
     * 购买成功之后数据
     * @param orderId
     * @return
     */
    @POST("tuanOrder/getBuyGoods.do")
    Observable<ResultData<BenefitSuccess>> getBuyGoods(@Query("orderId") long orderId);

    /**
     * 获取我的订单列表
     * @param types
     * @param pageCurrent
     * @param pageSize
     * @return
     */
    @POST("http://life.shop.example/api/v2/tuanOrder/getAppOrderLists.do")
    Observable<ResultData<OrderList>> getMyOrderList(@Query("types") String types, @Query("pageCurrent") int pageCurrent, @Query("pageSize") int pageSize);

    /**
     * 删除订单
     * @param orderId
     * @return
     */
    @POST("tuanOrder/delOrderId.do")
    Observable<ResultData<String>> delOrderId(@Query("orderId") long orderId);

    /**
     * 获取订单详情
     * @param orderId
     * @return
     */
    @POST("tuanOrder/getApp.do")
    Observable<ResultData<OrderDetails>> getOrderDetail(@Query("orderId") long orderId);

    /**
     * benefitBuy and benefitBuyYes share the pre-buy endpoint; this one leaves userCouponId out
     * altogether.
     */
    @POST("tuanOrder/preBuyOrder.do")
    @FormUrlEncoded
    Observable<ResultData<BenefitSubmit>> benefitBuy(@Field("shopStoreId") int shopStoreId, @Field("money") float money, @Field("otherAmount") float otherAmount);

    /**
     * Same request with userCouponId added as a primitive long, so it is always posted. money and
     * otherAmount are floats written with Float.toString, so 12.5 is posted as 12.5, while
     * 10000000 becomes 1.0E7.
     */
    @POST("tuanOrder/preBuyOrder.do")
    @FormUrlEncoded
    Observable<ResultData<BenefitSubmit>> benefitBuyYes(@Field("shopStoreId") int shopStoreId, @Field("money") float money, @Field("otherAmount") float otherAmount, @Field("userCouponId") long userCouponId);
}
