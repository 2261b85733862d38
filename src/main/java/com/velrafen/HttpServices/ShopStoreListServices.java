/*
 * Declares the store search and its filters: a paged, form-encoded store list query, plus lookups
 * of districts by city, business circles by area and child categories by parent id. The lookups
 * send their ids as query values.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.AllCategory;
import com.velrafen.entity.Business;
import com.velrafen.entity.City;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ShopStoreList;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ShopStoreListServices {
    /**
     * Every filter except name is a primitive, so each is always posted even when unused: an id of
     * 0 or a false flag is sent as 0 or false. Only a null name is dropped from the body. latitude
     * and longitude are posted under the field names lautide and longtide.
     */
    @FormUrlEncoded
    @POST("shopstore/getShopStore.do")
    Observable<ResultData<ShopStoreList>> getShopStoreList(@Field("cityId") int cityId,
                                                           @Field("businessCirclesId") int businessCirclesId,
                                                           @Field("category") int category,
                                                           @Field("name") String name,
                                                           @Field("categorySub") int categorySub,
                                                           @Field("orderType") String orderType,
                                                           @Field("lautide") double latitude,
                                                           @Field("longtide") double longitude,
                                                           @Field("districtId") int districtId,
                                                           @Field("pageSize") int pageSize,
                                                           @Field("pageCurrent") int pageCurrent,
                                                           @Field("yellowDiamond") boolean yellowDiamond,
                                                           @Field("lakala") boolean lakala
    );
    /**
     * gettest posts the same first nine fields to the same endpoint, without paging or the two
     * flags, and keeps the reply as a raw String payload.
     */
    @FormUrlEncoded
    @POST("shopstore/getShopStore.do")
    Observable<ResultData<String>> gettest(@Field("cityId") int cityId,
                                           @Field("businessCirclesId") int businessCirclesId,
                                           @Field("category") int category,
                                           @Field("name") String name,
                                           @Field("categorySub") int categorySub,
                                           @Field("orderType") String orderType,
                                           @Field("lautide") double latitude,
                                           @Field("longtide") double longitude,
                                           @Field("districtId") int districtId
    );

    /**
     * Returns the entries for a city id as a list of City objects.
     */
    @POST("public/district.do")
    Observable<ResultData<List<City>>> getAreaByCity(@Query("cityId") int cityId);
    @POST("public/getBusiness.do")
    Observable<ResultData<List<Business>>> getBusinessByArea(@Query("areaId") int areaId);

    /**
     * Returns a single AllCategory for the given parent id rather than a list.
     */
    @POST("public/getCategory.do")
    Observable<ResultData<AllCategory>> getChirlernCategory(@Query("pid") int pid);

}
