/*
 * Marks the case where the user is not logged in. DefaultApiResultHandler throws it for status
 * 301, and because it subclasses ApiException it can be caught before a general ApiException
 * handler. Every constructor passes its arguments straight to ApiException.
 */
package com.privera.android.common.utils.http.api;

public class NoLoginException extends ApiException {
    public NoLoginException() {
        super();
    }

    public NoLoginException(String detailMessage) {
        super(detailMessage);
    }

    public NoLoginException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NoLoginException(Throwable throwable) {
        super(throwable);
    }

    public NoLoginException(String detailMessage, Throwable throwable, boolean enableSuppression, boolean writableStackTrace) {
        super(detailMessage, throwable, enableSuppression, writableStackTrace);
    }
}
