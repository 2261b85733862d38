// Stand-in of the AMap map SDK (com.amap.api.maps), which no registry serves in a fitting version:
// a plain stand-in of the map (no renderer); it logs the camera and the markers the app asks of
// it. Its my-location layer takes its positions from the app's LocationSource.
package com.amap.api.maps;

import android.util.Log;

import com.amap.api.maps.model.MarkerOptions;

public class AMap {
    private static final String TAG = "AMap";
    private final UiSettings uiSettings = new UiSettings();
    private LocationSource source;
    private boolean locating;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        Log.i(TAG, "map stand-in: camera " + update.position);
    }

    public void setLocationSource(LocationSource source) {
        this.source = source;
    }

    /** Turns the my-location layer on: its source is activated once and hands it each position. */
    public void setMyLocationType(int type) {
        if (source != null && !locating) {
            locating = true;
            source.activate(location -> Log.i(TAG, "map stand-in: my location " + location.getLatitude() + "," + location.getLongitude()));
        }
    }

    public void addMarker(MarkerOptions options) {
        Log.i(TAG, "map stand-in: marker " + options);
    }

    public void clear() {
    }
}
