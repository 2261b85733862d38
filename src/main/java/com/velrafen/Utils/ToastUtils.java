package com.velrafen.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown over the current activity; with none resumed, nothing is shown.
     */
    public static void showToast(String msg) {
        Activity activity = ContextUtils.getCurrentActivity();
        if (activity != null) {
            showToast(activity, msg);
        }
    }
}
