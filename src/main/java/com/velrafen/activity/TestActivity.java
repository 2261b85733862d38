/*
 * A test screen whose buttons exercise app utilities: opening the map and city chooser screens,
 * storing and reading a value through SnappyDBUtil, loading a remote image through ImagePicasso,
 * and fetching order details over the network with RxJava. On creation it requests a batch of
 * permissions with request code 100, looks up its views and wires each listener. Results appear in
 * a text view or an image view. The network call reports only failures, as a toast.
 */
package com.velrafen.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrafen.HttpServices.HttpServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LoginByThird;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.OrderDetails;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestActivity extends BaseActivity {

    private TextView tvShareResult;
    private SnappyDBUtil snappyDBUtil;
    private TextView tvLoginResult;
    private Button btnTestNet;
    private TextView tvSnappyDb;
    private Button btnSnappyDb;
    private TextView tvResult;
    private ImagePicasso imagePicasso;
    private ImageView ivShowResult;
    private Button btnShowImage;
    private Button btnShowMap;
    private HttpMethod httpMethod;
    private Button btnChooseCity;
    private Button btnLoginThird;
    private Button btnGetInfo;
    private Button btnShare;
    private LoginByThird loginByThird;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The request runs without waiting for an answer; the buttons below are wired whether or
        // not any permission is granted.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS}, 100);
        // Built with this activity as its context and shared by every tap of the database button.
        snappyDBUtil = new SnappyDBUtil(this);
        imagePicasso = ImagePicasso.getInstance();
        tvResult = (TextView) findViewById(R.id.tv_show_result);
        ivShowResult = (ImageView) findViewById(R.id.iv_show_result);
        tvSnappyDb = (TextView) findViewById(R.id.tv_snappydb);
        tvLoginResult = (TextView) findViewById(R.id.tv_login_result);
        tvShareResult = (TextView) findViewById(R.id.tv_share_result);
        btnShowMap = (Button) findViewById(R.id.btn_show_map);
        btnShowMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestActivity.this, MapActivity.class));
            }
        });
        // This button is bound to the btn_test_cookies id and runs testCookies.
        btnTestNet = (Button) findViewById(R.id.btn_test_cookies);
        btnTestNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testCookies();
            }
        });
        btnShowImage = (Button) findViewById(R.id.btn_show_image);
        btnShowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage();
            }
        });
        btnSnappyDb = (Button) findViewById(R.id.btn_snappydb);
        btnSnappyDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertDb();
            }
        });
        btnChooseCity = (Button) findViewById(R.id.btn_choose_city);
        btnChooseCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestActivity.this, ChooseCityActivity.class));
            }
        });
        // These three buttons are only looked up; no listener is attached to them here.
        btnLoginThird = (Button) findViewById(R.id.btn_login_third);
        btnGetInfo = (Button) findViewById(R.id.btn_get_info);
        btnShare = (Button) findViewById(R.id.btn_share);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes the key and then reads the same key back, so the text view shows the stored value and
     * confirms the round trip.
     */
    private void insertDb() {
        snappyDBUtil.putString("username", "小李");
        tvSnappyDb.setText(snappyDBUtil.getDbString("username"));
    }

    /**
     * Loads a fixed remote image into ivShowResult through the shared ImagePicasso instance.
     */
    private void showImage() {
        imagePicasso.loadWithErrorAndHolder(ivShowResult, this, "http://easyread.ph.126.net/vKM1UeGBKH4CpD6gWHYpHQ==/8796093022338761924.jpg");
    }

    /**
     * The HttpMethod instance is fetched again on each tap. The request runs on the io scheduler
     * and its callbacks run on the main thread, so they may touch views and show toasts.
     */
    private void testCookies() {
        httpMethod = HttpMethod.getInstance(this);
        httpMethod.getServices(HttpServices.class)
                .getOrderDetails(73)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<OrderDetails>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, network or otherwise, shows the same "check your network"
                        // toast.
                        ToastUtils.showToast(TestActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(List<OrderDetails> o) {
                    }
                });
    }
}
