package com.privera.android.common.utils.http;

/**
 * What HttpMethod.apiResult reports: the payload, the server's error text, a 301 (not logged
 * in), a network failure, or any other exception; completed() runs after a payload.
 */
public abstract class ApiResultCallBack<T> {
    public abstract void success(T t);

    public abstract void error(String msg);

    public abstract void networkError(Throwable ex);

    public abstract void exception(String msg, Throwable ex);

    public void noLoginError(Throwable ex) {
    }

    public void completed() {
    }
}
