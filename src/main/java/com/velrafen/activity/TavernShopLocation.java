/*
 * Shows one location, taken from the latitude and longitude intent extras, on an AMap map with a
 * marker, and offers driving or walking route screens to that point. The embedded MapView receives
 * the activity's create, resume, pause, save and destroy calls, and init takes the map object from
 * it.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.campusapp.router.Router;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.velrafen.R;

public class TavernShopLocation extends BaseActivity {
    @Bind(R.id.mv_map)
    MapView mvMap;
    @Bind(R.id.btn_hotel_shop_location_car)
    Button btnHotelShopLocationCar;
    @Bind(R.id.btn_hotel_shop_location_foot)
    Button btnHotelShopLocationFoot;
    private AMap aMap;
    private Intent intent;
    private UiSettings uiSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_tavern_shop);
        ButterKnife.bind(this);

        // The MapView needs the saved state forwarded before init uses its map.
        mvMap.onCreate(savedInstanceState);

        intent = getIntent();

        init();
    }
    /**
     * 初始化AMap对象
     */
    private void init() {
        // Reuses an existing AMap; uiSetting is assigned only here, together with it.
        if (aMap == null) {
            aMap = mvMap.getMap();
            uiSetting = aMap.getUiSettings();

        }
        uiSetting.setScaleControlsEnabled(false);

        // Missing extras default to 0, which places the point at latitude 0, longitude 0.
        LatLng latLng = new LatLng(intent.getDoubleExtra("latitude",0),intent.getDoubleExtra("longitude",0));
        // CameraPosition takes target, zoom, tilt and bearing: zoom 18, with tilt 30 and bearing
        // 30, centred on the point.
        changeCamera(
                CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,18,30,30)));

        // Clears earlier overlays so only this marker remains; hue 0 gives the default red marker.
        aMap.clear();
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.defaultMarker(0)));
    }

    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvMap.onDestroy();
    }

    @OnClick({R.id.btn_hotel_shop_location_car, R.id.btn_hotel_shop_location_foot})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both routes put latitude before longitude in the path, read from the same extras
            // with the same 0 defaults.
            case R.id.btn_hotel_shop_location_car:
                //驾车路线规划
                Router.open("activity://gpsNavi/"+intent.getDoubleExtra("latitude",0)+"/"+intent.getDoubleExtra("longitude",0));
                break;
            case R.id.btn_hotel_shop_location_foot:
                //步行路线规划
                Router.open("activity://route/"+intent.getDoubleExtra("latitude",0)+"/"+intent.getDoubleExtra("longitude",0));
                break;
        }
    }


}
