// Stand-in of the AMap map SDK (com.amap.api.maps), which no registry serves in a fitting version:
// a camera move.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
