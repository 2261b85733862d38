package com.velrafen.entity;

import com.privera.android.common.utils.http.api.ApiResult;

import java.util.List;
import java.util.Map;

/**
 * Envelope of the REST api v2: status 200 ok, 401/403/404/405 message, 422 field errors, 500 server
 * error. Setters are there for fastjson, which FeedBackMp parses it with.
 */
public class MyApiResult<T> implements ApiResult<T> {

    private int status;
    private String message;
    private T data;
    private List<Map<String, String>> errors;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getStatusCode() {
        return status;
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

    public List<Map<String, String>> getErrors() {
        return errors;
    }

    public void setErrors(List<Map<String, String>> errors) {
        this.errors = errors;
    }
}
