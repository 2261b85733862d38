/*
 * Declares profile requests: a multipart image upload, saving an avatar string, and two nickname
 * updates to the same absolute URL that differ only in whether the reply is parsed as ResultData
 * or MyApiResult.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.ResultData;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface PersonSetServices {

    /**
     * Each RequestBody in the list becomes its own part. Retrofit places the part name between
     * quotes as given, so every part's Content-Disposition reads name="files";
     * filename="image.png".
     */
    @Multipart
    @POST("user/uploadPic.do")
    Observable<ResultData<List<String>>> uploadImages(@Part("files\"; filename=\"image.png") List<RequestBody> files);

    @POST("user/savaHeadUrl.do")
    Observable<ResultData<String>> updateAvatar(@Query("imgs") String imgs);

    @POST("http://life.shop.example/api/v2/user/changeUserNickName.do")
    Observable<ResultData<String>> updateNickname(@Query("nickName") String nickname);

    @POST("http://life.shop.example/api/v2/user/changeUserNickName.do")
    Observable<MyApiResult<String>> updateNickname2(@Query("nickName") String nickname);
}
