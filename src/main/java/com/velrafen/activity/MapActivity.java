/*
 * Shows a map centred on the device's location and plots a walking route between two fixed points.
 * initMap makes the activity the map's LocationSource and starts an AMapLocationClient whose fixes
 * arrive in onLocationChanged, which writes them to the text view, moves the camera and passes
 * them to the map's listener. initNavi asks AMapNavi for a walking route; the result comes back
 * through aMapNaviListener, whose success handler draws the path with mRouteOverLay. The activity
 * forwards its lifecycle calls to MapView and releases the location client and navigator in
 * onDestroy.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.velrafen.R;
import com.velrafen.Utils.ToastUtils;

import java.util.ArrayList;

public class MapActivity extends BaseActivity implements LocationSource, AMapLocationListener {

    private AMap aMap;
    private MapView mMapView;
    /**
     * Given by the map in activate; forwarding a fix to it draws the location marker on the map.
     */
    private OnLocationChangedListener mListener;
    /**
     * Replaced each time initMap runs; the button and onDestroy act on whichever client is
     * current.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private TextView tvShowLocation;
    private Button btnShowLocation;

    /**
     * Shared instance from AMapNavi.getInstance, destroyed in onDestroy.
     */
    private AMapNavi    aMapNavi;

    /**
     * Built in initNavi with no path; filled and added to the map when a route is calculated.
     */
    private RouteOverLay mRouteOverLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        tvShowLocation = ((TextView) findViewById(R.id.tv_show_location));
        btnShowLocation = ((Button) findViewById(R.id.btn_show_location));
        btnShowLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts location with the current client, giving a fresh fix without waiting
                // for the long interval set in initMap.
                mlocationClient.startLocation();
            }
        });

        // initMap runs first; initNavi then fetches the same map from mMapView for the route
        // overlay.
        initMap();

        initNavi(savedInstanceState);
    }

    private AMapNaviViewListener aMapNaviViewListener = new AMapNaviViewListener() {
        @Override
        public void onNaviSetting() {
        }

        @Override
        public void onNaviCancel() {
        }

        @Override
        public boolean onNaviBackClick() {
            return false;
        }

        @Override
        public void onNaviMapMode(int i) {
        }

        @Override
        public void onNaviTurnClick() {

        }

        @Override
        public void onNextRoadClick() {

        }

        @Override
        public void onScanViewButtonClick() {

        }

        @Override
        public void onLockMap(boolean b) {

        }

        @Override
        public void onNaviViewLoaded() {

        }
    };

    /**
     * Only the route calculation callbacks act; the rest are left empty.
     */
    private AMapNaviListener aMapNaviListener = new AMapNaviListener() {
        @Override
        public void onInitNaviFailure() {

        }

        @Override
        public void onInitNaviSuccess() {

        }

        @Override
        public void onStartNavi(int i) {

        }

        @Override
        public void onTrafficStatusUpdate() {

        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

        }

        @Override
        public void onGetNavigationText(int i, String s) {

        }

        @Override
        public void onEndEmulatorNavi() {

        }

        @Override
        public void onArriveDestination() {

        }

        @Override
        public void onCalculateRouteFailure(int i) {
            // The failure code is appended to the message.
            ToastUtils.showToast(MapActivity.this,"路径规划出错" + i);
        }

        @Override
        public void onReCalculateRouteForYaw() {

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {

        }

        @Override
        public void onArrivedWayPoint(int i) {

        }

        @Override
        public void onGpsOpenStatus(boolean b) {

        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {

        }

        @Override
        public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

        }

        @Override
        public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

        }

        @Override
        public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

        }

        @Override
        public void onCalculateRouteSuccess() {
            // Reads the computed path from the navigator; with no path nothing is drawn.
            AMapNaviPath naviPath = aMapNavi.getNaviPath();
            if (naviPath == null) {
                return;
            }
            // The path must be set before addToMap so the overlay draws this route.
            mRouteOverLay.setAMapNaviPath(naviPath);
            mRouteOverLay.addToMap();
        }

        @Override
        public void notifyParallelRoad(int i) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

        }

        @Override
        public void showCross(AMapNaviCross aMapNaviCross) {

        }

        @Override
        public void hideCross() {

        }

        @Override
        public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

        }

        @Override
        public void hideLaneInfo() {

        }

        @Override
        public void onCalculateMultipleRoutesSuccess(int[] ints) {

        }

        @Override
        public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

        }
    };

    private RouteSearch.OnRouteSearchListener routeSearchListener = new RouteSearch.OnRouteSearchListener() {
        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

        }
    };

    /**
     * Start and end differ by 0.00002 in latitude and 0.00003 in longitude, so the route is very
     * short.
     */
    private NaviLatLng mNaviStart = new NaviLatLng(31.252830,120.607390); // 定义 起点
    private NaviLatLng mNaviEnd = new NaviLatLng(31.252850,120.607420); // 定义 终点
    /**
     * Each onResume appends the start and end points to these lists.
     */
    private ArrayList<NaviLatLng> mStartPoints = new ArrayList<NaviLatLng>();
    private ArrayList<NaviLatLng> mEndPoints = new ArrayList<NaviLatLng>();

    private void initNavi(Bundle savedInstanceState){
        aMapNavi = AMapNavi.getInstance(this);
        aMapNavi.addAMapNaviListener(aMapNaviListener);

        // Speed used by emulated navigation on this navigator.
        aMapNavi.setEmulatorNaviSpeed(150);

        aMap = mMapView.getMap();
        // Created without a path; onCalculateRouteSuccess sets one later, so the overlay must
        // exist before the route request below.
        mRouteOverLay = new RouteOverLay(aMap, null, this.getApplicationContext());

        // The boolean only tells whether the calculation was started; the route itself is reported
        // to aMapNaviListener.
        boolean isSuccess = aMapNavi.calculateWalkRoute(mNaviStart, mNaviEnd);
        if(!isSuccess){
            ToastUtils.showToast(this,"路线计算失败,检查参数情况");
        }
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        aMap = mMapView.getMap();
        // 设置定位监听
        aMap.setLocationSource(this);
        // 是否显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 是否可触发定位并显示定位层
        aMap.setMyLocationType(3);
        // initMap runs from onCreate and again from activate, so an existing client is stopped and
        // destroyed before a new one replaces it.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 86,400,000 ms is 24 hours, so after the first fix further fixes are far apart unless the
        // button starts location again.
        mLocationOption.setInterval(86400000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 按设定的间隔发起定位请求
        mlocationClient.startLocation();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored; error code 0 means a valid fix, anything else is only logged.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                // City, district, street and number are joined without separators after the
                // coordinates.
                tvShowLocation.setText("纬度：" + amapLocation.getLatitude() + ",经度：" + amapLocation.getLongitude() + ",城市：" + amapLocation.getCity() +
                        amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());

                // Every fix recentres the camera on the new coordinates at zoom level 20.
                LatLng markerLocation = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
                //地图移动至位置
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLocation,20));

                //处理完信息后，更新地图信息
                if (mListener != null) {
                    mListener.onLocationChanged(amapLocation);//显示系统小蓝点
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Stores the map's listener and restarts location through initMap, so fixes reach the
        // marker from then on.
        mListener = onLocationChangedListener;
        initMap();
    }

    @Override
    public void deactivate() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view, the current location client and the navigator.
        mMapView.onDestroy();
        if(mlocationClient != null){
            mlocationClient.onDestroy();
        }
        aMapNavi.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle call forwarded to it.
        mMapView.onResume();

        mStartPoints.add(mNaviStart);
        mEndPoints.add(mNaviEnd);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded to MapView like the other lifecycle calls.
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets MapView store its state in the same bundle that onCreate later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }
}
