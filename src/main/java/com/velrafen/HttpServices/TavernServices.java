/*
 * Declares the Retrofit endpoints for hotel favourites, orders, rooms, photos, listings and
 * reviews. Each returns an RxJava Observable of a ResultData wrapper around the payload type.
 * Every method is a POST, and all but hotelAssess put their arguments in the query string rather
 * than the body. Retrofit builds the request from these annotations and sends it only when the
 * returned Observable is subscribed. Boxed arguments such as Long and Boolean are left out of the
 * URL when null, while primitive ones are always sent.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.AssessList;
import com.velrafen.entity.HotelByOrderDetail;
import com.velrafen.entity.HotelIntrIntroduce;
import com.velrafen.entity.HotelMyOrderDetail;
import com.velrafen.entity.HotelPhoto;
import com.velrafen.entity.HotelSearch;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TavernBuyOrder;
import com.velrafen.entity.TavernCollect;
import com.velrafen.entity.TavernList;
import com.velrafen.entity.TavernMyOrderEntity;
import com.velrafen.entity.TavernShopList;
import com.velrafen.entity.entityEnum.HouseFacility;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Java parameter names do not always match the keys sent: getHotelPhoto sends its roomId as
 * hoteId, getOrderDetail uses the key hoteRoomlId, and getTavernList sends Latitude and Longtide
 * with exactly that capitalisation. submitOrder and updatetOrder share the guest fields, but only
 * submitOrder carries check-in and check-out times and only updatetOrder carries orderId.
 * checkUpdataRoom takes updatetOrder's fields without roomId, and takes peopleNo as a Long instead
 * of an int. In getTavernList and getOrderDetail every numeric argument is primitive, so none can
 * be left out of the request; only the String arguments drop out when null.
 */
public interface TavernServices {
    //收藏酒店
    @POST("tuanFavorite/addHotelFavourite.do")
    Observable<ResultData<String>> addCollect(@Query("hotelId") Long id);
    //收藏酒店查询
    @POST("tuanFavorite/checkFavorite.do")
    Observable<ResultData<String>> checkCollect(@Query("hotelId") Long id);
    //删除酒店收藏
    @POST("tuanFavorite/delHotelFavorite.do")
    Observable<ResultData<String>> delCollect(@Query("favoriteId") Long id);
    //酒店收藏列表
    @POST("tuanFavorite/hotelFavoriteList.do")
    Observable<ResultData<TavernCollect>> getCollectHotel(@Query("pageCurrent") int current,@Query("pageSize") int size);
    //酒店订单
    @POST("hotelOrderApi/generateHotelOrder.do")
    Observable<ResultData<TavernBuyOrder>> submitOrder(
            @Query("nameStr") String nameStr,
            @Query("peopleNo") int peopleNo,
            @Query("roomId") Long roomId,
            @Query("mobile") String mobile,
            @Query("arrivalTime") String arrivalTime,
            @Query("invoice") Boolean invoice,
            @Query("checkInTime") Long checkInTime,
            @Query("checkOutTime") Long checkOutTime);
    //更新订单
    @POST("hotelOrderApi/updateHotelOrder.do")
    Observable<ResultData<String>> updatetOrder (
            @Query("orderId") Long orderId,
            @Query("nameStr") String nameStr,
            @Query("peopleNo") int peopleNo,
            @Query("roomId") Long roomId,
            @Query("mobile") String mobile,
            @Query("arrivalTime") String arrivalTime,
            @Query("invoice") Boolean invoice);
    //获取订单详情
    @POST("hotelOrderApi/findMyOrderDetail.do")
    Observable<ResultData<HotelMyOrderDetail>> getMyOrderDetail (@Query("orderId") Long orderId);
    //获取酒店订单费用明细
    @POST("hotelOrderApi/detailsOfCharges.do")
    Observable<ResultData<HotelByOrderDetail>> getOrderDetail (@Query("hoteRoomlId") long hoteRoomlId,
                                                               @Query("num") int num,
                                                               @Query("startTime") long startTime,
                                                               @Query("endTime") long endTime);
    //删除订单
    @POST("hotelOrderApi/delHotelOrderId.do")
    Observable<ResultData<String>> delOrder (@Query("orderId") Long orderId);
    //取消订单
    @POST("hotelOrderApi/cancalOrder.do")
    Observable<ResultData<String>> cancleOrder (@Query("hotelRoomOrderId") Long hotelRoomOrderId);
    //是否取消订单
    @POST("hotelOrderApi/cancalOrderRemind.do")
    Observable<ResultData<Map<String,String>>> isCancleOrder (@Query("hotelRoomOrderId") Long hotelRoomOrderId);
    //检查订单修改
    @POST("hotelOrderApi/toUpdateHotelOrder.do")
    Observable<ResultData<String>> checkUpdataRoom (@Query("orderId") Long orderId,
                                          @Query("nameStr") String nameStr,
                                          @Query("peopleNo") Long peopleNo,
                                          @Query("mobile") String mobile,
                                          @Query("arrivalTime") String arrivalTime,
                                          @Query("invoice") Boolean invoice);
    //获取订单列表
    @POST("hotelOrderApi/findMyOrderList.do")
    Observable<ResultData<TavernMyOrderEntity>> getMyOrder(@Query("pageCurrent") int current,@Query("pageSize") int size);
    //获取酒店房间图片
    @POST("hotelOrderApi/getHotelRoomImgs.do")
    Observable<ResultData<HotelPhoto>> getHotelPhoto(@Query("hoteId") Long roomId,@Query("key") String key,@Query("pageCurrent") int current,@Query("pageSize") int size);
    //获取酒店房间信息
    @POST("hotel/getHotelRoomById.do")
    Observable<ResultData<List<TavernShopList.HotelRoomApi>>> getHotelRoom(@Query("hotelId") Long hotelId,
                                                            @Query("checkInTime") Long checkInTime,
                                                            @Query("checkOutTime") Long checkOutTime);
    /**
     * Posts to the hotelRoomApi path, not the hotel path that getHotelRoom uses. It takes a single
     * room id as a primitive long, sent as hotelRoomId, and the reply is parsed as one
     * HouseFacility.
     */
    @POST("hotelRoomApi/getHotelRoomById.do")
    Observable<ResultData<HouseFacility>> getHotelRoomDetail(@Query("hotelRoomId") long Id);//根据房间id获取设施列表
    /**
     * Looks up a hotel by hotelId and parses the reply into HotelIntrIntroduce; a null hotelId
     * leaves the key out of the URL.
     */
    @POST("hotel/getHotelById.do")
    Observable<ResultData<HotelIntrIntroduce>> getIntroduce(@Query("hotelId") Long hotelId);
    /**
     * The argument is named cityId but is sent under the areaId key, and the reply is parsed as a
     * list of HotelSearch entries.
     */
    @POST("public/getRecommendBusinessByAreaId.do")
    Observable<ResultData<List<HotelSearch>>> getArea(@Query("areaId") Long cityId);
    //获取酒店详情
    @POST("hotel/getHotelDetailById.do")
    Observable<ResultData<TavernShopList>> getTavernShopData(@Query("hotelId") long hotelId);
    //获取住宿列表
    @POST("hotel/getHotelMogo.do")
    Observable<ResultData<TavernList>> getTavernList(@Query("cityId") long cityId,
                                                     @Query("areaId") long areaId,
                                                     @Query("businessCirclesId") long businessCirclesId,
                                                     @Query("kilometre") long kilometre,
                                                     @Query("address") String address,
                                                     @Query("checkInTime") String checkInTime,
                                                     @Query("checkOutTime") String checkOutTime,
                                                     @Query("key") String key,
                                                     @Query("lowPrice") long lowPrice,
                                                     @Query("highPrice") long highPrice,
                                                     @Query("hotelStar") String hotelStar,
                                                     @Query("Latitude") double Latitude,
                                                     @Query("Longtide") double Longtide,
                                                     @Query("pageCurrent") int current,
                                                     @Query("pageSize") int size);
    /**
     * Pages through a hotel's reviews with pageCurrent and pageSize. Unlike the Long hotel ids
     * elsewhere in this interface, hotelId is an int here, so a caller holding a Long id must
     * convert it first.
     */
    @POST("hotelEvaluate/getHotelEvaluate.do")
    Observable<ResultData<AssessList>> getHotelAssessList(
            @Query("hotelId") int hotelId,
            @Query("pageCurrent") int pageCurrent,
            @Query("pageSize") int pageSize
    );

    /**
     * Form-encoded, so orderId, comment and imgs go in the request body while evaluateInfoScore
     * still goes in the URL query. Retrofit writes each element of imgs as its own repeated imgs
     * field and skips null fields. A form-encoded method needs at least one Field parameter, and
     * orderId, being a primitive, always supplies one.
     */
    @FormUrlEncoded
    @POST("hotelEvaluate/addHotelEvaluate.do")
    Observable<ResultData<String>> hotelAssess(@Field("orderId") long orderId, @Field("comment") String comment,
                                               @Query("evaluateInfoScore") float evaluateInfoScore, @Field("imgs") String[] imgs);


}
