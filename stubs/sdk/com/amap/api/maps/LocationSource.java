// Stand-in of the AMap map SDK (com.amap.api.maps), which no registry serves in a fitting version:
// where the map's my-location layer gets its positions.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
