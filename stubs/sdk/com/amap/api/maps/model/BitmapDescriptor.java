// Stand-in of the AMap map SDK (com.amap.api.maps), which no registry serves in a fitting version:
// a marker's look (a hue of the default marker).
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
