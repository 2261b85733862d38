/*
 * Holds one shared instance, and getActivityManager returns that same object whatever activity is
 * passed.
 */
package com.velrafen.manager;

import android.app.Activity;

public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getActivityManager(Activity activity) {
        return INSTANCE;
    }
}
