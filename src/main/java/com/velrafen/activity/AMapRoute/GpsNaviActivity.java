/*
 * Shows the destination from the "lat" and "lng" extras as text and as a marker on a map view
 * centred on it. It then asks AMap navigation for a driving route with that single end point and
 * no waypoints. The map view must receive the activity's lifecycle calls, so onCreate, onResume,
 * onPause and onDestroy each forward to it.
 */
package com.velrafen.activity.AMapRoute;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.velrafen.R;
import com.velrafen.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航 (activity://gpsNavi/<lat>/<lng>): the destination on the map, and a drive route to it from
 * where the phone is, asked of the AMap navigation service.
 */
public class GpsNaviActivity extends BaseActivity {

    private MapView mvGpsNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_navi);
        // A missing extra reads as 0, so without both extras the map centres on 0,0.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        ((TextView) findViewById(R.id.tv_gps_navi_destination)).setText("目的地：" + lat + "," + lng);
        mvGpsNavi = (MapView) findViewById(R.id.mv_gps_navi);
        // Called before getMap, because the map view needs its own onCreate before the map is
        // used.
        mvGpsNavi.onCreate(savedInstanceState);
        AMap aMap = mvGpsNavi.getMap();
        LatLng latLng = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(0)));
        List<NaviLatLng> to = new ArrayList<>();
        to.add(new NaviLatLng(lat, lng));
        // No start point is passed, so the route starts from the phone's position; a false return
        // means the route request could not be made, and a toast reports it.
        if (!AMapNavi.getInstance(this).calculateDriveRoute(to, new ArrayList<NaviLatLng>(), 0)) {
            ToastUtil.show(this, "路线规划失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvGpsNavi.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvGpsNavi.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvGpsNavi.onDestroy();
    }
}
