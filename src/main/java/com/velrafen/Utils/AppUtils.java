package com.velrafen.Utils;

import android.content.Context;

/**
 * The application context, for code that has no context of its own. MyApplication sets it at
 * start with init.
 */
public class AppUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
