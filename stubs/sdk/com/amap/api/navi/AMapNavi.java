// Stand-in of the AMap navigation SDK (com.amap.api.navi), which no registry serves in a fitting
// version: a plain stand-in; there is no route service here, so a route request is refused (false)
// and no route is ever calculated.
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** No route is ever calculated, so the listener is never called. */
    public void addAMapNaviListener(AMapNaviListener listener) {
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        Log.i("AMapNavi", "navigation stand-in: no route service, walk route " + from + " -> " + to + " refused");
        return false;
    }

    /** A drive route from where the phone is, past the way points, to the destination. */
    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        Log.i("AMapNavi", "navigation stand-in: no route service, drive route to " + to + " refused");
        return false;
    }

    public AMapNaviPath getNaviPath() {
        return null;
    }

    public void setEmulatorNaviSpeed(int speed) {
    }

    public void destroy() {
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }
}
