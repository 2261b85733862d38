/*
 * Shows the place from the "lat" and "lng" extras on a map. After the button starts location, it
 * computes a walking route from the first good fix to that place. AMapLocationUtil reports fixes
 * to onLocationChanged, which stops locating, shows the start address and asks AMap navigation for
 * the route. Like the map view, location is stopped in onDestroy.
 */
package com.velrafen.activity.AMapRoute;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.velrafen.R;
import com.velrafen.Utils.AMapLocationUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.BaseActivity;

/**
 * 步行路线 (activity://route/<lat>/<lng>): the place on the map, and the walking route from the
 * user's position to it, asked of the AMap navigation service once the position is known.
 */
public class WalkRouteActivity extends BaseActivity implements AMapLocationListener {
    private MapView mapView;
    private TextView tvShowLocation;
    private AMapLocationUtil aMapLocationUtil;
    /**
     * The route's end point, set in onCreate from the extras and used by each route request.
     */
    private NaviLatLng end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        tvShowLocation = (TextView) findViewById(R.id.tv_show_location);
        double lat = getIntent().getDoubleExtra("lat", 0), lng = getIntent().getDoubleExtra("lng", 0);
        end = new NaviLatLng(lat, lng);
        LatLng place = new LatLng(lat, lng);
        AMap aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16));
        aMap.addMarker(new MarkerOptions().position(place));
        findViewById(R.id.btn_show_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read only when the button is clicked, so it can be assigned a few
                // lines after this listener is set.
                aMapLocationUtil.startLocation();
            }
        });
        aMapLocationUtil = new AMapLocationUtil(this, this);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Failed fixes (non-zero error code) are ignored, and locating keeps running until a good
        // one arrives.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        // Stopping at the first good fix makes each button press yield one route request.
        aMapLocationUtil.stopLocation();
        tvShowLocation.setText("步行出发:" + location.getCity() + location.getDistrict() + location.getStreet());
        if (!AMapNavi.getInstance(this).calculateWalkRoute(new NaviLatLng(location.getLatitude(), location.getLongitude()), end)) {
            ToastUtils.showToast(this, "路线计算失败,检查参数情况");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stops locating in case no good fix arrived after the last button press.
        aMapLocationUtil.stopLocation();
    }
}
