// Stand-in of the OneAPM Android agent core (com.oneapm.agent.android), which no registry serves: a
// plain stand-in; nothing is measured or sent. The network type's name, "unknown" while the agent has no
// application context or no network.
package com.oneapm.agent.android.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blueware.agent.android.BlueWare;

public class NetworkUtils {
    public static String collectNetworkStatus() {
        Context context = BlueWare.getApplicationContext();
        NetworkInfo info = context == null ? null
                : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? "unknown" : info.getTypeName();
    }
}
