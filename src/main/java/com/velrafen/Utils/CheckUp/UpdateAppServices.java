/*
 * Retrofit endpoint that fetches the update JSON and delivers it as an Observable of AppInfor.
 */
package com.velrafen.Utils.CheckUp;

import com.velrafen.entity.AppInfor;

import retrofit2.http.GET;

import rx.Observable;

public interface UpdateAppServices {
    @GET("android_update_shop.json")
    Observable<AppInfor> getUpdateInfor();
}
