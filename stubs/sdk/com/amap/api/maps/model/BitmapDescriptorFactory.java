// Stand-in of the AMap map SDK (com.amap.api.maps), which no registry serves in a fitting version:
// makes marker looks.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
