package com.privera.android.common.utils.http;

/**
 * Turns an answer envelope into its payload, or throws for a status that carries none.
 */
public abstract class ApiResultHandler<R> {
    protected abstract <T> T handler(R data);
}
