// Stand-in of the AMap location SDK (com.amap.api.location), which no registry serves in a fitting
// version: how often an AMapLocationClient reports (the mode changes nothing here).
package com.amap.api.location;

public class AMapLocationClientOption {
    long interval;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** Milliseconds between fixes; 0 (not set) means one fix a startLocation(). */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
