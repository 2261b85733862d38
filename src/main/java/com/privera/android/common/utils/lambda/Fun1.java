/*
 * A single-method function that maps a T to an R.
 */
package com.privera.android.common.utils.lambda;

public interface Fun1<T, R> {
    R fun(T in);
}
