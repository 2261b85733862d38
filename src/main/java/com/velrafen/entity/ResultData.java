package com.velrafen.entity;

import com.privera.android.common.utils.http.api.ApiResult;

/**
 * Envelope of the life API: statusCode 200 ok, 300 error text in message, 301 not logged in,
 * 302 picture captcha (its uuid in message).
 */
public class ResultData<T> implements ApiResult<T> {

    private int statusCode;
    private String message;
    private T data;

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
