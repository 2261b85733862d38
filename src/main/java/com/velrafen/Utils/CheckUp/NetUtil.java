/*
 * Checks whether the device has a connected active network, and lets callers stop early with a
 * toast when it does not.
 */
package com.velrafen.Utils.CheckUp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velrafen.Utils.AppUtils;
import com.velrafen.Utils.ToastUtils;

public class NetUtil {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, the same as a network that exists
        // but is not connected.
        return info != null && info.isConnected();
    }

    /**
     * @return true when there is no network; a toast then says so
     */
    public static boolean isNetworkErrThenShowMsg() {
        if (!isNetworkAvailable()) {
            ToastUtils.showToast(AppUtils.getAppContext(), "世界上最遥远的距离就是没有网,请检查您的网络");
            return true;
        }
        return false;
    }
}
