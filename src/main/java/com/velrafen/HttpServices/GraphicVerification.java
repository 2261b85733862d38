/*
 * Declares the parameterless request for a picture verification code, which is returned as a
 * String payload.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.ResultData;

import retrofit2.http.POST;

import rx.Observable;

public interface GraphicVerification {
    @POST("user/getPicVerificationCode.do")
    Observable<ResultData<String>> getVerification();
}
