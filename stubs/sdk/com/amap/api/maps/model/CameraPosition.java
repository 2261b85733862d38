// Stand-in of the AMap map SDK (com.amap.api.maps), which no registry serves in a fitting version:
// where the camera looks.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return target + " zoom " + zoom + " tilt " + tilt + " bearing " + bearing;
    }
}
