// Stand-in of the AMap map SDK (com.amap.api.maps), which no registry serves in a fitting version:
// which controls the map shows (nothing is drawn by this stand-in).
package com.amap.api.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }
}
