package com.velrafen.Utils;

import android.app.Activity;

import com.trello.rxlifecycle.LifecycleProvider;

/**
 * The resumed activity and its lifecycle, for code that has no context of its own.
 */
public class ContextUtils {
    private static Activity currentActivity;
    private static LifecycleProvider rxLifecycle;

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setRxLifecycle(LifecycleProvider lifecycle) {
        rxLifecycle = lifecycle;
    }
}
