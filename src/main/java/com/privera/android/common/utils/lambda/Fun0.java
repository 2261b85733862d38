/*
 * A function taking no arguments that returns a T.
 */
package com.privera.android.common.utils.lambda;

public interface Fun0<T> {
    T fun();
}
