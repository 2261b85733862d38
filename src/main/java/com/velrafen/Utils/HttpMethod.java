package com.velrafen.Utils;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the life API. Requests go through the common library's client, so they
 * carry its shared token params. A String field takes any JSON value (an object or a list as its
 * JSON text), as the services that read a whole answer as ResultData<String> expect.
 */
public class HttpMethod {
    private static final String BASE_URL = "http://life.shop.example/api/v2/";
    private static HttpMethod instance;
    private Retrofit retrofit;

    public HttpMethod(Context context) {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(com.privera.android.common.utils.http.HttpMethod.getClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(String.class, ANY_AS_STRING).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static final TypeAdapter<String> ANY_AS_STRING = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonElement e = new JsonParser().parse(in);
            return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    };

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
