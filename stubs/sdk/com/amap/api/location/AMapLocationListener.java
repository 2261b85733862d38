// Stand-in of the AMap location SDK (com.amap.api.location), which no registry serves in a fitting
// version: receives the fixes of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
