// Stand-in of the AMap search SDK (com.amap.api.services), which no registry serves in a fitting
// version: the route search service (not rebuilt), with its listener.
package com.amap.api.services.route;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
    }
}
