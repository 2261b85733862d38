// Stand-in of the AMap map SDK (com.amap.api.maps), which no registry serves in a fitting version:
// a marker to add to the map.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public String toString() {
        return "at " + position + (icon == null ? "" : " hue " + icon.hue);
    }
}
