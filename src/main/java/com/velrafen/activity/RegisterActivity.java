/*
 * Runs the phone-number registration screen: the user enters a phone number, requests an SMS code,
 * types it and submits, optionally tied to a shop link that comes from the launching intent or
 * from a scanned QR code. onCreate binds the views, then initView sets the texts, the disabled
 * buttons and the 60-second resend timer, and initEvent wires the listeners, picks phone mode and
 * sets up location lookup. A text watcher and the isCounting flag together decide when the send
 * and submit buttons are enabled. A successful register call stores the returned token, loads the
 * user and then checks unused coupons to choose where to navigate.
 */
package com.velrafen.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.TuanCouponServices;
import com.velrafen.R;
import com.velrafen.Utils.AMapLocationUtil;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.DialogUtil;
import com.velrafen.Utils.GetUserInfoUtil;
import com.velrafen.Utils.GraphicVerificationUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.City;
import com.velrafen.entity.Coupon;
import com.velrafen.entity.RegisterApi;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles clicks for its own views; the success and fail listeners and locationListener are fields
 * that are handed to DialogUtil and AMapLocationUtil.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and stays null before that
     * call.
     */
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.ll_wait_assess_edit)
    LinearLayout llWaitAssessEdit;
    @Bind(R.id.et_register_phone)
    EditText etRegisterPhone;
    @Bind(R.id.btn_register_send_code)
    Button btnRegisterSendCode;
    @Bind(R.id.et_register_sms_code)
    EditText etRegisterSmsCode;
    @Bind(R.id.btn_register_login)
    Button btnRegisterLogin;
    @Bind(R.id.tv_register_agreement)
    TextView tvRegisterAgreement;
    @Bind(R.id.iv_register_lock)
    ImageView ivRegisterLock;
    @Bind(R.id.iv_register_code)
    ImageView ivRegisterCode;
    @Bind(R.id.iv_register_possword)
    ImageView ivRegisterPossword;
    @Bind(R.id.et_register_password)
    EditText etRegisterPassword;
    @Bind(R.id.ll_login_qq_login)
    LinearLayout llLoginQqLogin;
    @Bind(R.id.ll_login_wechat_login)
    LinearLayout llLoginWechatLogin;
    @Bind(R.id.ll_login_third_login)
    LinearLayout llLoginThirdLogin;
    @Bind(R.id.tv_login_stands_login)
    TextView tvLoginStandsLogin;
    @Bind(R.id.view_login_stands_login)
    View viewLoginStandsLogin;
    @Bind(R.id.tv_login_fast_login)
    TextView tvLoginFastLogin;
    @Bind(R.id.view_login_fast_login)
    View viewLoginFastLogin;
    @Bind(R.id.ll_register_view)
    LinearLayout llRegisterView;
    @Bind(R.id.iv_register_qr)
    ImageView ivRegisterQr;
    @Bind(R.id.tv_shop_code)
    TextView tvShopCode;
    @Bind(R.id.ll_register_set_pwd)
    LinearLayout llRegisterSetPwd;
    @Bind(R.id.ll_login_register_title)
    LinearLayout llLoginRegisterTitle;
    /**
     * The two mode values are only passed to chooseModel; any other value leaves the layout as it
     * is.
     */
    private static final int QR_REGISTER = 102;
    private static final int STANDS_REGISTER = 101;
    /**
     * mc drives the resend countdown, and isCounting is true from a send until that countdown
     * finishes. The text watcher reads the flag, so typing cannot re-enable sending mid-countdown.
     */
    private MyCount mc;
    private boolean isCounting;
    private SnappyDBUtil snappyDBUtil;
    private HttpMethod httpMethod;
    private CityUtil cityUtil;
    /**
     * Set from the location callback, either from the located city name or from the fixed fallback
     * name.
     */
    private City city;
    private UserInfo userInfo;
    private GraphicVerificationUtil graphicVerificationUtil;
    /**
     * Shop link sent with registration; it stays empty unless the launching intent carries shopUrl
     * or a QR scan returns a result.
     */
    private String shopStoreurl = "";
    private AMapLocationUtil aMapLocationUtil;
    private int isLocation = 1;  //是否过度定位，超过五次停止定位
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, since bind finds the views in that
        // layout and fails on any missing id; initView and initEvent then read the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Stopping location and cancelling the countdown here keeps their callbacks from touching
        // this screen's views after it is destroyed.
        if (aMapLocationUtil != null) {
            aMapLocationUtil.stopLocation();
        }
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        snappyDBUtil = new SnappyDBUtil(this);
        httpMethod = HttpMethod.getInstance(this);
        cityUtil = CityUtil.getIntance(this);
        userInfo = UserInfo.getInstance();
        graphicVerificationUtil = new GraphicVerificationUtil(this);
        intent = getIntent();
        tvLoginStandsLogin.setText("手机号快捷注册");
        tvLoginFastLogin.setText("扫二维码注册");
        tvWaitAssessTitleName.setText("注册");
        tvWaitAssessEdit.setText("登录");
        // Both buttons start disabled; only the text watcher and the countdown's finish turn them
        // on.
        btnRegisterLogin.setEnabled(false);
        btnRegisterSendCode.setEnabled(false);
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        // The timer runs 60 000 ms in total with a 1000 ms step, so the resend label counts down
        // about once a second for one minute.
        mc = new MyCount(1 * 60 * 1000, 1000);
        if (intent.getStringExtra("shopUrl") != null) {
            shopStoreurl = intent.getStringExtra("shopUrl");
        }
        // The password block and the alternate title stay hidden for the whole screen, as nothing
        // here shows them again.
        llRegisterSetPwd.setVisibility(View.GONE);
        llLoginRegisterTitle.setVisibility(View.GONE);
    }


    private void initEvent() {
        tvRegisterAgreement.setOnClickListener(this);
        // One watcher serves all three fields. It reads only the phone and SMS fields, so an edit
        // to the password only re-runs the same checks.
        etRegisterPhone.addTextChangedListener(mWatcher);
        etRegisterPassword.addTextChangedListener(mWatcher);
        etRegisterSmsCode.addTextChangedListener(mWatcher);
        btnRegisterLogin.setOnClickListener(this);
        btnRegisterSendCode.setOnClickListener(this);
        tvLoginFastLogin.setOnClickListener(this);
        tvLoginStandsLogin.setOnClickListener(this);
        ivRegisterQr.setOnClickListener(this);
        llWaitAssessEdit.setOnClickListener(this);
        // Starts in phone-number mode before the location helper is created with locationListener.
        chooseModel(STANDS_REGISTER);
        aMapLocationUtil = new AMapLocationUtil(this, locationListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register_login://注册
                register();
                break;
            case R.id.btn_register_send_code://发送验证码
                sendCode();
                break;
            case R.id.tv_login_stands_login:
                chooseModel(STANDS_REGISTER);
                break;
            case R.id.tv_login_fast_login:
                chooseModel(QR_REGISTER);
                break;
            case R.id.iv_register_qr:
                // Without camera permission this asks for it with request code 30 and stops;
                // onRequestPermissionsResult opens the scanner once permission is granted. With
                // permission it opens the scanner directly with type 1002 and request code 200,
                // which onActivityResult matches.
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 30);
                } else {
                    ActivityRoute myRoute = (ActivityRoute) Router.getRoute("activity://capture");
                    myRoute.withParams("type", 1002)
                            .withOpenMethodStartForResult(this, 200)
                            .open();
                }
                break;
            // Tapping this header container closes this screen.
            case R.id.ll_wait_assess_edit:
                finish();
                break;
            case R.id.tv_register_agreement:
                openUrlView("/wx/agreement/register-agreement.html");
                break;
        }
    }

    /**
     * Public with a single View argument, so it can be named as an onClick handler in the layout;
     * it opens the group-buy agreement.
     */
    public void openUrlView2(View v) {
        openUrlView("/wx/agreement/group-buy-agreement.html");
    }

    /**
     * Builds the page address by appending the path to a fixed host. It passes the token last
     * stored by a successful register, if there is one, so the web page can see the session.
     */
    public void openUrlView(String url) {
        ActivityRoute myRoute = (ActivityRoute) Router.getRoute("activity://WebActivity");
        myRoute.withParams("url", "http://www.shop.example/" + url)
                .withParams("title", "")
                .withParams("showHead", true)
                .withParams("token", com.privera.android.common.utils.http.HttpMethod.urlParams.get("token")).open();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant in the first result counts; a denial does nothing. This path opens the
        // scanner with the same request code 200 but without the type parameter that the click
        // path sets.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 30) {
                ActivityRoute myRoute = (ActivityRoute) Router.getRoute("activity://capture");
                myRoute.withOpenMethodStartForResult(this, 200).open();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan switches back to phone mode and keeps the raw scanned text as the shop link,
        // without checking it with the server; a cancelled scan changes nothing.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            chooseModel(STANDS_REGISTER);
            shopStoreurl = data.getStringExtra("qr_result");
        }
    }

    /**
     * Asks the server to resolve a scanned link. On status 200 it shows the returned shop name and
     * keeps the link; otherwise it shows the server's message.
     */
    private void testUrl(Intent data) {
        httpMethod.getServices(LoginServices.class)
                .testUrl(data.getStringExtra("qr_result"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(RegisterActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> result) {
                        if (result.getStatusCode() == 200) {
                            tvShopCode.setText("商家：" + result.getData());
                            shopStoreurl = data.getStringExtra("qr_result");
                        } else
                            ToastUtils.showToast(RegisterActivity.this, result.getMessage());
                    }
                });
    }

    private void register() {
        // A stored city id of 0 is replaced by 2, so a user with no chosen city registers under
        // city 2. For example, 0 sends 2, while 7 is sent unchanged.
        Integer city_id = snappyDBUtil.getDbInteger("choose_city_id");
        if (city_id == 0) {
            city_id = 2;
        }
        // Sends the phone, the SMS code, the shop link, the city id and a fixed client type. The
        // request runs on the io scheduler, and its results are delivered on the main thread so
        // the callbacks can touch views.
        httpMethod.getServices(LoginServices.class)
                .registerLogin(etRegisterPhone.getText().toString(), etRegisterSmsCode.getText().toString()
                        , shopStoreurl, city_id, "api")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<RegisterApi>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(RegisterActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<RegisterApi> result) {
                        // On success the token goes into the shared URL and form parameter maps,
                        // so later requests carry it, and into local storage. The user is then
                        // marked logged in, and the coupon lookup decides the next screen; this
                        // screen is not finished here.
                        if (result.getStatusCode() == 200) {
                            com.privera.android.common.utils.http.HttpMethod.urlParams.put("token", result.getData().getToken());
                            com.privera.android.common.utils.http.HttpMethod.formParams.put("token", result.getData().getToken());
                            snappyDBUtil.putString("token", result.getData().getToken());
                            ToastUtils.showToast(RegisterActivity.this, "注册成功");
                            GetUserInfoUtil.getUserInfo(RegisterActivity.this);
                            userInfo.setLogin(true);
                            getNotOverConpon();
                        } else {
                            ToastUtils.showToast(RegisterActivity.this, result.getMessage());
                        }
                    }
                });
    }

    /**
     * Runs after every edit to any of the three watched fields and recomputes both button states
     * from scratch.
     */
    TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the length is checked. Any 11 characters enable sending while no countdown
            // runs, and the server is left to reject a bad number.
            if (etRegisterPhone.getText().length() == 11 && !isCounting) {
                btnRegisterSendCode.setEnabled(true);
            } else {
                btnRegisterSendCode.setEnabled(false);
            }
            // Submit needs an 11-character phone and a non-empty SMS code, and the countdown does
            // not affect it. For example, an 11-character phone with a 4-character code enables
            // submit even while resend is disabled.
            if (etRegisterPhone.getText().length() == 11
                    && etRegisterSmsCode.getText().length() > 0) {
                btnRegisterLogin.setEnabled(true);
            } else {
                btnRegisterLogin.setEnabled(false);
            }
        }
    };
    /**
     * Called from the coupon dialog's positive button: opens the coupon screen and finishes this
     * one.
     */
    public View.OnClickListener success = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ToastUtils.showToast(RegisterActivity.this, "登录成功");
            ActivityRoute myRoute = (ActivityRoute) Router.getRoute("activity://benefitCode");
            myRoute.withParams("LoginSuccessCoupon", "LoginSuccessCoupon")
                    .open();
            finish();
        }
    };

    /**
     * Called from the coupon dialog's negative button: opens the main screen with a coupon marker
     * but leaves this screen open.
     */
    public View.OnClickListener fail = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ToastUtils.showToast(RegisterActivity.this, "登录成功");
            ActivityRoute myRoute = (ActivityRoute) Router.getRoute("activity://main/");
            myRoute.withParams("LoginCoupon", "LoginCoupon")
                    .open();
        }
    };

    /**
     * 获取登录优惠券
     */
    public void getNotOverConpon() {
        // Queries unused coupons after registration. A non-empty list offers a dialog that routes
        // through success or fail, while an empty list or a non-200 status goes straight to the
        // main screen. A network error only shows a toast and leaves the user here.
        httpMethod.getServices(TuanCouponServices.class).getAllConpon("notUse")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<Coupon>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(RegisterActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<List<Coupon>> result) {
                        if (result.getStatusCode() == 200) {
                            if (result.getData().size() > 0) {
                                new DialogUtil(RegisterActivity.this, "优惠券信息", "是否查看优惠券?", "去看看", success, "没兴趣", fail).showDialog();
                            } else {
                                ToastUtils.showToast(RegisterActivity.this, "登录成功");
                                ActivityRoute myRoute = (ActivityRoute) Router.getRoute("activity://main/");
                                myRoute.withParams("LoginCoupon", "LoginCoupon")
                                        .open();
                            }
                        } else {
                            ToastUtils.showToast(RegisterActivity.this, "登录成功");
                            ActivityRoute myRoute = (ActivityRoute) Router.getRoute("activity://main/");
                            myRoute.withParams("LoginCoupon", "LoginCoupon")
                                    .open();
                        }
                    }
                });
    }

    private void sendCode() {
        // Disabling first blocks a second tap while the request is in flight.
        btnRegisterSendCode.setEnabled(false);
        httpMethod.getServices(LoginServices.class)
                .getSmsCode(etRegisterPhone.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(RegisterActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> result) {
                        if (result.getStatusCode() == 200) {
                            ToastUtils.showToast(RegisterActivity.this, "发送成功");
                        } else if (result.getStatusCode() == 302) {
                            // On status 302 the phone number and the server message are handed to
                            // the graphic verification helper instead of being shown as a toast.
                            graphicVerificationUtil.show(etRegisterPhone.getText().toString(), result.getMessage());
                        } else {
                            ToastUtils.showToast(RegisterActivity.this, result.getMessage());
                        }
                    }
                });
        // The countdown starts as soon as the request is sent, not when it succeeds, so even a
        // failed send keeps the button blocked for the full minute.
        isCounting = true;
        mc.start();
    }

    /**
     * 选择注册模式
     *
     * @param model
     */
    private void chooseModel(int model) {
        // Phone mode shows the form and hides the QR image, and QR mode does the reverse; the
        // underline views and the text colours mark the active tab.
        switch (model) {
            case STANDS_REGISTER:
                llRegisterView.setVisibility(View.VISIBLE);
                ivRegisterQr.setVisibility(View.GONE);
                viewLoginFastLogin.setVisibility(View.GONE);
                viewLoginStandsLogin.setVisibility(View.VISIBLE);
                tvLoginStandsLogin.setTextColor(getResources().getColor(R.color.new_theme_color));
                tvLoginFastLogin.setTextColor(getResources().getColor(R.color.three));
                break;
            case QR_REGISTER:
                llRegisterView.setVisibility(View.GONE);
                ivRegisterQr.setVisibility(View.VISIBLE);
                viewLoginFastLogin.setVisibility(View.VISIBLE);
                viewLoginStandsLogin.setVisibility(View.GONE);
                tvLoginStandsLogin.setTextColor(getResources().getColor(R.color.three));
                tvLoginFastLogin.setTextColor(getResources().getColor(R.color.new_theme_color));
                break;
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null fix is ignored and does not count as a failure.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    amapLocation.getLocationType();//获取首次定位类型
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
                    // Location stops after the first good fix, and the city is looked up by the
                    // returned city name.
                    aMapLocationUtil.stopLocation();
                    city = cityUtil.searchCityByLocation(amapLocation.getCity());
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    if (isLocation <= 5) {//定位失败五次后停止定位
                        // Trace: isLocation starts at 1 and rises by one per failed fix. On the
                        // fifth failure it equals 5, so location stops and the counter becomes 6,
                        // after which it no longer changes.
                        if (isLocation == 5) {
                            aMapLocationUtil.stopLocation();
                        }
                        isLocation++;
                    }
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    // Each failed fix, including any that arrive after location stops, sets city
                    // from a fixed city name instead.
                    city = cityUtil.searchwCityBySeach("苏州");
                }
            }
        }
    };

    /**
     * An inner class, so its callbacks can update the send button and isCounting directly.
     */
    class MyCount extends CountDownTimer{
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division turns the remaining milliseconds into whole seconds; for example,
            // 59 400 ms shows 59.
            btnRegisterSendCode.setText("重新发送" + (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            LogUtils.i("完成");
            // Clearing the flag and enabling the button end the countdown without checking the
            // phone length; the watcher applies that check again on the next edit.
            isCounting = false;
            btnRegisterSendCode.setEnabled(true);
            btnRegisterSendCode.setText(R.string.send_code);
        }
    }
}
