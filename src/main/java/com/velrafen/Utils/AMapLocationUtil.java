/*
 * Wraps an AMap location client that starts as soon as the helper is built and sends fixes to the
 * caller's listener. Without fine-location permission it asks for it with request code 20 and
 * reports a null location instead. If the permission result is forwarded to
 * onRequestPermissionsResult and granted, setup runs again. Each setup destroys any earlier client
 * before creating a new one.
 */
package com.velrafen.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class AMapLocationUtil implements ActivityCompat.OnRequestPermissionsResultCallback {

    private AMapLocationClient mlocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private Context context;
    private AMapLocationListener locationListener = null;
    public  AMapLocationUtil(Context context,AMapLocationListener listener){
        this.context = context;
        this.locationListener = listener;
        initLocation();
    }

    private void initLocation() {
        //检查定位权限
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //申请用户权限，一会可以看申请结果
            ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 20);
            // The listener gets null here, so it must cope with a missing location; the cast just
            // above also requires context to be an Activity on this path.
            locationListener.onLocationChanged(null);
            return;
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        //初始化客户端
        mlocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(locationListener);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Fixes are requested again every 2000 ms until stopLocation is called.
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    public void startLocation(){
        initLocation();
    }
    /**
     * Pauses updates but keeps the client; startLocation rebuilds the client from scratch and
     * checks permission again.
     */
    public void stopLocation(){
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode==20&&grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
            // 启动定位
            initLocation();
            return;
        }
    }
}
