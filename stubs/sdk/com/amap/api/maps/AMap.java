// Stand-in of the AMap map SDK (com.amap.api.maps), which no registry serves in a fitting version:
// a plain stand-in of the map (no renderer); it records the camera and the markers and logs what
// the app asks of it.
package com.amap.api.maps;

import android.util.Log;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final String TAG = "AMap";
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition camera;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        Log.i(TAG, "map stand-in: camera " + camera);
    }

    /** No location layer is drawn here, so the source is never activated. */
    public void setLocationSource(LocationSource source) {
    }

    public void setMyLocationType(int type) {
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        Log.i(TAG, "map stand-in: marker " + options);
    }

    public void clear() {
        markers.clear();
    }
}
