// Stand-in of the AMap navigation SDK (com.amap.api.navi), which no registry serves in a fitting
// version: a route drawn on the map; the stand-in map draws nothing, so it only logs.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.navi.model.AMapNaviPath;

public class RouteOverLay {
    private AMapNaviPath path;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.path = path;
    }

    public void setAMapNaviPath(AMapNaviPath path) {
        this.path = path;
    }

    public void addToMap() {
        Log.i("RouteOverLay", "navigation stand-in: route " + path + " not drawn");
    }
}
