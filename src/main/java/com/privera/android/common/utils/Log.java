/*
 * Writes debug messages to logcat, all under one fixed tag.
 */
package com.privera.android.common.utils;

public class Log {
    private static final String TAG = "privera";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }
}
