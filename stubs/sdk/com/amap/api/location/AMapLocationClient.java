// Stand-in of the AMap location SDK (com.amap.api.location), which no registry serves in a fitting
// version: a plain stand-in of the location device. It reports the position named by the Java
// system property "amap.location" = "latitude,longitude,city,cityCode,adCode,district,province"
// (fields left out or blank keep the default, a place in Suzhou:
// 31.2990,120.5853,苏州市,0512,320505,虎丘区,江苏省) to the listener on the main thread after
// startLocation(), then again at the option's interval if one was set, until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AMapLocationClient {
    public static final String SETTING = "amap.location";
    private static final String[] DEFAULTS = {"31.2990", "120.5853", "苏州市", "0512", "320505", "虎丘区", "江苏省"};
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean running;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = read();
            Log.i("AMapLocationClient", "location stand-in: " + location.getLatitude() + ","
                    + location.getLongitude() + " " + location.getCity());
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (option.interval > 0 && running) {
                main.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        running = true;
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        running = false;
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation read() {
        String[] v = DEFAULTS.clone();
        String[] given = System.getProperty(SETTING, "").split(",", -1);
        for (int i = 0; i < Math.min(given.length, v.length); i++) {
            if (!given[i].trim().isEmpty()) {
                v[i] = given[i].trim();
            }
        }
        return new AMapLocation(Double.parseDouble(v[0]), Double.parseDouble(v[1]), v[2], v[3], v[4], v[5], v[6]);
    }
}
