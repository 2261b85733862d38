/*
 * Declares three requests: feedback and join-us submissions, both posted as form fields and parsed
 * into MyApiResult, and a parameterless fetch of user level scores as a list of longs in
 * ResultData. The join-us email argument is posted under the field name content.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.ResultData;
import com.velrafen.model.home.my.FeedBackMp;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyService {

    /**
     * 意见反馈
     * @param content
     * @param cellphone
     * @param photos
     * @return
     */
    @POST("basic/feedback")
    @FormUrlEncoded
    Observable<MyApiResult<FeedBackMp>> feedBack(@Field("content") String content, @Field("cellphone") String cellphone, @Field("photos") String photos);

    /**
     * 加入我们
     * @param name
     * @param cellphone
     * @param email
     * @return
     */
    @POST("basic/join-us")
    @FormUrlEncoded
    Observable<MyApiResult<String>> joinUs(@Field("name") String name, @Field("cellphone") String cellphone, @Field("content") String email);

    @POST("user/getUserLevelScore.do")
    Observable<ResultData<List<Long>>> getUserLevelScore();
}
