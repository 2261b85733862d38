/*
 * Declares the home screen's requests: category icons, a location check by city and area code,
 * recommended goods for an area, advertisements, the full category list and carousel images. Every
 * call returns an Observable of ResultData and sends its parameters as URL query values. The
 * carousel request names an absolute URL, so Retrofit sends it there instead of resolving it
 * against the base URL.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.Adviertisement;
import com.velrafen.entity.AllCategory;
import com.velrafen.entity.City;
import com.velrafen.entity.GoodList;
import com.velrafen.entity.HomeCarouselFigure;
import com.velrafen.entity.HomeClassifyIcon;
import com.velrafen.entity.ResultData;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HomeServices {

    @POST("public/category/getImg.do")
    Observable<ResultData<List<HomeClassifyIcon>>> getHomeClassify();

    @POST("public/getByCityCode.do")
    Observable<ResultData<City>> isLocationExist(@Query("cityCode") String cityCode, @Query("areaCode") String areaCode);

    @POST("public/goodsRecommend.do")
    Observable<ResultData<GoodList>> getGoodList(@Query("areaId") int areaId);

    @POST("advertis/getAdver.do")
    Observable<ResultData<List<Adviertisement>>> getAd();

    @POST("public/category.do")
    Observable<ResultData<List<AllCategory>>> getAllclassify();

    /**
     * 获取首页轮播图
     * @param areaId
     * @param type
     * @param name
     * @return
     */
    @POST("http://life.shop.example/api/v2/advertis/getAdData.do")
    Observable<ResultData<List<HomeCarouselFigure>>> getCarouselFigure(@Query("area_id") long areaId, @Query("type") String type, @Query("name") String name);


}
