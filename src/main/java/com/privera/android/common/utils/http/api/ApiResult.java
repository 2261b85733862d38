package com.privera.android.common.utils.http.api;

/**
 * An answer envelope: its status code, its message and its payload.
 */
public interface ApiResult<T> {
    int getStatusCode();

    String getMessage();

    T getData();
}
