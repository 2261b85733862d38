/*
 * Declares the favourites requests: paged lists of favourite stores and goods, a check of whether
 * a store or goods is favourited, and adding and removing a favourite. Every parameter goes in the
 * URL query string. Adding takes long goods and store ids and posts the goods id under the name
 * goodId, while removing takes an int favoriteId.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.MyCollect;
import com.velrafen.entity.PageData;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ShopStore;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MyCollectServices {  //我的收藏接口

    /**
     * 我的收藏-店铺
     * @param pageCurrent
     * @param pageSize
     * @return
     */
    @POST("tuanFavorite/shopStoreFavoritelist.do")
    Observable<ResultData<PageData<ShopStore>>> shopStoreFavoritelist(@Query("pageCurrent") int pageCurrent, @Query("pageSize") int pageSize);

    /**
     * This call uses an absolute URL, so Retrofit ignores the configured base URL for it alone.
     */
    @POST("http://life.shop.example/api/v2/tuanFavorite/goodsFavoriteList.do")
    Observable<ResultData<PageData<MyCollect>>> goodsFavoriteList(@Query("pageCurrent") int pageCurrent, @Query("pageSize") int pageSize);

    /**
     * 判断当前商铺或商品是否被收藏
     * @param shopStoreId
     * @param goodsId
     * @return
     */
    @POST("tuangoods/checkFavorite.do")
    Observable<ResultData<String>> checkFavourite(@Query("shopStoreId") long shopStoreId, @Query("goodsId") long goodsId);

    /**
     * 添加收藏
     * @param goodsId
     * @param shopStoreId
     * @return
     */
    @POST("tuanFavorite/addFavorite.do")
    Observable<ResultData<String>> addMyCollect(@Query("goodId") long goodsId, @Query("shopStoreId") long shopStoreId );

    /**
     * 取消收藏
     * @return
     * @param favoriteId
     */
    @POST("tuanFavorite/delFavorite.do")
    Observable<ResultData<String>> deleteMyCollect(@Query("favoriteId") int favoriteId);

}
