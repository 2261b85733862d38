package com.velrafen.Utils;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * Retrofit services of the life API. Requests go through the common library's client, so they
 * carry its shared token params.
 */
public class HttpMethod {
    private static final String BASE_URL = "http://life.shop.example/api/v2/";
    private static HttpMethod instance;
    private Retrofit retrofit;

    public HttpMethod(Context context) {
        retrofit = com.privera.android.common.utils.http.HttpMethod.newRetrofit(BASE_URL);
    }

    public static synchronized HttpMethod getInstance(Context context) {
        if (instance == null) {
            instance = new HttpMethod(context);
        }
        return instance;
    }

    public <T> T getServices(Class<T> service) {
        return retrofit.create(service);
    }
}
