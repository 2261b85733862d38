/*
 * Declares Retrofit GET endpoints for the home page, menus, promotions, orders, categories and
 * collections. Each wraps its payload in MyApiResult, and the paged lists also wrap it in Page.
 * Most paths are absolute URLs, which Retrofit uses as written, ignoring the configured base URL;
 * getGoodList alone uses a relative path resolved against that base.
 */
package com.velrafen.HttpServices.home;

import com.velrafen.entity.HomeAllType;
import com.velrafen.entity.HomeRecommend;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.Page;
import com.velrafen.entity.ServiceOrderApi;
import com.velrafen.entity.TeJiaApi;
import com.velrafen.entity.home.HomeAd;
import com.velrafen.entity.order.OrderApi;
import com.velrafen.model.home.classpg.GoodCategoriesItem;
import com.velrafen.model.home.home.ItemActivityModel;
import com.velrafen.model.home.home.MenuApi;
import com.velrafen.model.home.home.PopupWindowAdvMp;
import com.velrafen.model.home.my.CollectMp;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface HomeService {
    @GET("http://api.shop.example/api/v2/home-page/alert-info")
    Observable<MyApiResult<PopupWindowAdvMp>>getPopupImage();

    @GET("http://api.shop.example/api/v2/home-page/banner")
    Observable<MyApiResult<HomeAd>> getHomeBannerAd(@Query("type")int type);

    @GET("http://api.shop.example/api/v2/app/app-menu")
    Observable<MyApiResult<List<MenuApi>>> getHomeMenuList();

    @GET("http://api.shop.example/api/v2/home-page/floor")
    Observable<MyApiResult<Page<ItemActivityModel>>> getHomeActivityData();

    /**
     * Here and in getTeJiaData the parameters run fields then expand, but the order and collect
     * lists take expand then fields. Arguments are bound by position, so swapping them at a call
     * site sends each string under the other key.
     */
    @GET("http://api.shop.example/api/v2/shop-recommend-type/list")
    Observable<MyApiResult<List<HomeRecommend>>>getHomeGoodList(@Query("fields")String fields,@Query("expand")String expand);

    @GET("http://api.shop.example/api/v2/home-page/shop-promotion")
    Observable<MyApiResult<List<TeJiaApi>>> getTeJiaData(@Query("fields")String fields,@Query("expand")String expand);

    @GET("http://api.shop.example/api/v2/home-page/seckill")
    Observable<MyApiResult<List<TeJiaApi>>> getSecKillData();

    /**
     * per_page is a primitive int and so is always sent; a null expand or fields string is left
     * out of the query.
     */
    @GET("http://api.shop.example/api/v2/shop-order/list")
    Observable<MyApiResult<Page<OrderApi>>> getGoodOrderList(@Query("expand")String expand,@Query("fields")String fields,@Query("per_page")int number);

    @GET("http://api.shop.example/api/v2/clean-order/list")
    Observable<MyApiResult<Page<ServiceOrderApi>>> getServiceOrderList(@Query("expand")String expand,@Query("fields")String fields,@Query("per_page")int number);

    @GET("http://api.shop.example/api/v2/shop-goods-type/all")
    Observable<MyApiResult<List<HomeAllType>>> getAllType(@Query("expand")String expand);

    /**
     * Relative path, so unlike the other methods it depends on the base URL the Retrofit instance
     * was built with.
     */
    @GET("shop-goods/type-list")
    Observable<MyApiResult<Page<GoodCategoriesItem>>>getGoodList(@Query("fields")String fields,@Query("type_one_id")String typeOneId,@Query("expand")String expand,@Query("page")int page);

    @GET("http://api.shop.example/api/v2/shop-collect/list")
    Observable<MyApiResult<Page<CollectMp>>>getMyCollectList(@Query("expand")String expand,@Query("fields")String fields,@Query("per_page")int number);
}
