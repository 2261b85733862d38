/*
 * Login screen with two modes: password login and login by SMS code. Both modes share one phone
 * field and a second field whose hint and input type change with the mode. A text watcher enables
 * the send-code button only for an 11-character phone while no countdown is running. It enables
 * the login button once the phone field is non-empty and the second field has at least 6
 * characters. Requests run on an IO thread and their results are handled on the main thread. On
 * status 200 the token is kept in the shared request parameters and in local storage, a
 * "loginSuccess" event is posted, and the screen closes.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.TuanCouponServices;
import com.velrafen.R;
import com.velrafen.Utils.DialogUtil;
import com.velrafen.Utils.GetUserInfoUtil;
import com.velrafen.Utils.GraphicVerificationUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.Coupon;
import com.velrafen.entity.LoginResult;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One onClick handles every listener registered in initEvent by switching on the clicked view's
 * id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These fields are filled by the generated view binder during ButterKnife.bind in onCreate.
     * They are null until then, so nothing may read them earlier.
     */
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.ll_wait_assess_edit)
    LinearLayout llWaitAssessEdit;
    @Bind(R.id.et_login_phone)
    EditText etLoginPhone;        //电话号
    @Bind(R.id.btn_login_send_code)
    Button btnLoginSendCode;        //发送验证码按钮
    @Bind(R.id.et_login_password)
    EditText etLoginPassword;        //密码
    @Bind(R.id.btn_login_login)
    Button btnLoginLogin;            //登录按钮
    @Bind(R.id.tv_login_lookback_password)
    TextView tvLoginLookbackPassword;    //找回密码
    @Bind(R.id.ll_login_qq_login)
    LinearLayout llLoginQqLogin;            //QQ登录
    @Bind(R.id.ll_login_wechat_login)
    LinearLayout llLoginWechatLogin;        //微信登录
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


    /**
     * The two mode values accepted by chooseModel and stored in loginType. Any other value makes
     * chooseModel change nothing, and login send no request.
     */
    private static final int standsLogin = 101;    //普通登录
    private static final int fastLogin = 102;    //快捷登录

    private HttpMethod httpMethod;
    private MyCount mc;                            //验证码计时器
    /**
     * sendCode sets this to true and MyCount.onFinish sets it back to false. The text watcher
     * reads it so that typing during the countdown cannot re-enable the send-code button.
     */
    private boolean isCounting;                    //验证码倒计时中
    private int loginType = standsLogin;
    private GraphicVerificationUtil graphicVerificationUtil;
    private SnappyDBUtil snappyDBUtil;
    /**
     * Read from the "H5Login" intent extra, defaulting to false. When true, a successful login
     * only finishes this screen instead of also opening the main route.
     */
    private boolean h5Login;

    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it. initView and initEvent use the bound fields, so they must come after bind.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        snappyDBUtil = new SnappyDBUtil(this);
        //判断是否为在H5登陆页面点击的登陆
        h5Login = getIntent().getBooleanExtra("H5Login", false);
        userInfo = UserInfo.getInstance();
        httpMethod = HttpMethod.getInstance(this);
        graphicVerificationUtil = new GraphicVerificationUtil(this);
        //设置验证码按钮不能按
        btnLoginSendCode.setEnabled(false);
        tvWaitAssessTitleName.setText("登录");    //顶部标题
        tvWaitAssessEdit.setText("注册");        //顶部注册
        btnLoginLogin.setEnabled(false);        //设置登陆按钮
        // Puts the screen in password mode: the send-code button is hidden and the second field
        // masks its input.
        chooseModel(standsLogin);                //登陆模式
        // A 60000 ms countdown that ticks every 1000 ms. onTick shows the remaining whole seconds
        // on the send-code button.
        mc = new MyCount(60000, 1000);            //获取验证码试时器
    }

    private void initEvent() {
        checkLogin();
        btnLoginLogin.setOnClickListener(this);
        llLoginWechatLogin.setOnClickListener(this);
        tvLoginFastLogin.setOnClickListener(this);
        tvLoginStandsLogin.setOnClickListener(this);
        btnLoginSendCode.setOnClickListener(this);
        llWaitAssessEdit.setOnClickListener(this);
        tvLoginLookbackPassword.setOnClickListener(this);
    }

    /**
     * 监听输入框
     */
    private void checkLogin() {
        // The same watcher instance is attached to both fields, and it re-checks both fields
        // whichever one changed.
        etLoginPhone.addTextChangedListener(mWatcher);
        etLoginPassword.addTextChangedListener(mWatcher);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_login:        //登陆
                login();
                break;
            case R.id.btn_login_send_code:        //获取验证码
                sendCode();
                break;
            case R.id.ll_wait_assess_edit:        //注册
                Router.open("activity://register/");
                break;
            case R.id.tv_login_fast_login:        //快捷登陆
                // Switching to code mode clears the second field so no typed password is left as a
                // code. Clearing fires the watcher, which disables the login button again.
                // Switching back to password mode keeps whatever was typed.
                chooseModel(fastLogin);
                etLoginPassword.setText("");
                break;
            case R.id.tv_login_lookback_password:
                Router.open("activity://lookBackPassword");
                break;
            case R.id.tv_login_stands_login:    //普通登陆
                chooseModel(standsLogin);
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // The button is disabled at once so a second tap cannot send another request. The watcher
        // keeps it disabled while isCounting is true.
        btnLoginSendCode.setEnabled(false);
        httpMethod.getServices(LoginServices.class).getSmsCode(etLoginPhone.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(LoginActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> data) {
                        // Status 200 shows nothing, because the countdown is already running.
                        // Status 302 opens the graphic verification dialog with the phone and the
                        // server's message. Any other status shows the message as a toast.
                        if (data.getStatusCode() != 200) {
                            if (data.getStatusCode() == 302) {
                                graphicVerificationUtil.show(etLoginPhone.getText().toString(), data.getMessage());
                            } else {
                                ToastUtils.showToast(LoginActivity.this, data.getMessage());
                            }
                        }
                    }
                });
        // The flag and timer start as soon as the request is issued, before any response arrives.
        // The countdown therefore runs whatever the outcome.
        isCounting = true;
        mc.start();
    }

    /**
     * 选择登陆类型
     */
    private void chooseModel(int model) {
        // Each mode swaps which underline view is visible, shows or hides the send-code button,
        // sets the second field's hint and input type, records loginType and recolours the two tab
        // labels.
        switch (model) {
            case standsLogin:
                viewLoginFastLogin.setVisibility(View.GONE);
                viewLoginStandsLogin.setVisibility(View.VISIBLE);
                btnLoginSendCode.setVisibility(View.GONE);
                etLoginPassword.setHint("请输入6-16位字母、数字密码");
                // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD masks the characters.
                // Code mode below uses TYPE_CLASS_NUMBER, which shows the digits and brings up a
                // numeric keyboard.
                etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                loginType = standsLogin;
                tvLoginStandsLogin.setTextColor(getResources().getColor(R.color.new_theme_color));
                tvLoginFastLogin.setTextColor(getResources().getColor(R.color.three));
                break;
            case fastLogin:
                viewLoginFastLogin.setVisibility(View.VISIBLE);
                viewLoginStandsLogin.setVisibility(View.GONE);
                btnLoginSendCode.setVisibility(View.VISIBLE);
                etLoginPassword.setHint("请输入短信中的验证码");
                etLoginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                loginType = fastLogin;
                tvLoginFastLogin.setTextColor(getResources().getColor(R.color.new_theme_color));
                tvLoginStandsLogin.setTextColor(getResources().getColor(R.color.three));
                break;
            default:
                break;
        }
    }

    /**
     * 登陆数据请求
     */
    private void login() {
        // loginType picks the endpoint. Both endpoints receive the phone, the second field's text
        // and the literal "api".
        if (loginType == standsLogin) {
            httpMethod.getServices(LoginServices.class).login(etLoginPhone.getText().toString(), etLoginPassword.getText().toString(), "api").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LoginResult>() {
                @Override
                public void onCompleted() {
                    LogUtils.i("username = " + etLoginPhone.getText());
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(LoginActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    LogUtils.i(e.toString());
                }

                @Override
                public void onNext(LoginResult result) {
                    // On success, the login flag is set and the token goes into both the URL and
                    // form parameter maps of the shared HttpMethod. The token is also saved under
                    // the key "token". User info is then fetched, the event is posted, and the
                    // screen closes. A non-200 status only shows the server's message and keeps
                    // the screen open.
                    if (result.getStatusCode() == 200) {
                        userInfo.setLogin(true);
                        com.privera.android.common.utils.http.HttpMethod.urlParams.put("token", result.getData().getToken());
                        com.privera.android.common.utils.http.HttpMethod.formParams.put("token", result.getData().getToken());
                        snappyDBUtil.putString("token", result.getData().getToken());
                        GetUserInfoUtil.getUserInfo(LoginActivity.this);
                        ToastUtils.showToast(LoginActivity.this, "登陆成功");
                        // The event is a plain String, so it reaches EventBus subscribers that
                        // take String events.
                        EventBus.getDefault().post("loginSuccess");
                        if (!h5Login) {
                            Router.open("activity://main/");
                        }
                        finish();
                    } else {
                        ToastUtils.showToast(LoginActivity.this, result.getMessage());
                    }
                }
            });
        } else if (loginType == fastLogin) {
            // In code mode the second field holds the SMS code, and it is sent as the second
            // argument of loginByMobile.
            httpMethod.getServices(LoginServices.class).loginByMobile(etLoginPhone.getText().toString(), etLoginPassword.getText().toString(), "api").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LoginResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(LoginActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                }

                @Override
                public void onNext(LoginResult result) {
                    // Same success sequence as password login.
                    if (result.getStatusCode() == 200) {
                        userInfo.setLogin(true);
                        com.privera.android.common.utils.http.HttpMethod.urlParams.put("token", result.getData().getToken());
                        com.privera.android.common.utils.http.HttpMethod.formParams.put("token", result.getData().getToken());
                        snappyDBUtil.putString("token", result.getData().getToken());
                        GetUserInfoUtil.getUserInfo(LoginActivity.this);
                        ToastUtils.showToast(LoginActivity.this, "登陆成功");
                        EventBus.getDefault().post("loginSuccess");
                        if (!h5Login) {
                            Router.open("activity://main/");
                        }
                        finish();
                    } else {
                        ToastUtils.showToast(LoginActivity.this, result.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 对账号密码输入的检查
     */
    TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs after either field changes and recomputes both buttons from the current contents of
        // both fields, not from the edited text alone.
        @Override
        public void afterTextChanged(Editable editable) {
            // Only the length is checked. For example, eleven characters with no countdown enables
            // the button, while ten characters, or any length while isCounting is true, disables
            // it.
            if (etLoginPhone.getText().length() == 11 && !isCounting) {          //手机号长度为11时可发送验证码
                btnLoginSendCode.setEnabled(true);
            } else {
                btnLoginSendCode.setEnabled(false);
            }
            // The same 6-character minimum applies in both modes. A phone of "1" with "abcdef"
            // enables login, while a 4-digit code leaves it disabled.
            if (etLoginPhone.getText().length() > 0 && etLoginPassword.getText().length() >= 6) {
                btnLoginLogin.setEnabled(true);
            } else {
                btnLoginLogin.setEnabled(false);
            }
        }
    };

    /**
     * 验证码计时器
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            LogUtils.i("完成");
            // Clearing the flag and re-enabling the button happens even if the phone field no
            // longer holds 11 characters. The next edit re-applies the watcher's rule.
            isCounting = false;
            btnLoginSendCode.setEnabled(true);
            btnLoginSendCode.setText(R.string.send_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45700 ms left shows "重新发送45".
            btnLoginSendCode.setText("重新发送" + (millisUntilFinished / 1000));
        }
    }

    /**
     * 获取token
     */
    private void setTokenByToken() {
        httpMethod.getServices(LoginServices.class).getTokenByToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            ToastUtils.showToast(LoginActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResultData<String> data) {
                        EventBus.getDefault().post(data.getData());
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching the button after the
        // activity is destroyed.
        mc.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登陆成功查看是否有未使用优惠券
     */
    public void getNotOverConpon() {
        httpMethod.getServices(TuanCouponServices.class).getAllConpon("notUse").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<Coupon>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(LoginActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<List<Coupon>> data) {
                        if (data.getStatusCode() == 200) {
                            if (data.getData().size() > 0) {
                                new DialogUtil(LoginActivity.this, "优惠券信息", "是否查看优惠券?",
                                        "去看看", success, "没兴趣", fail).showDialog();
                            } else {
                                ToastUtils.showToast(LoginActivity.this, "登陆成功");
                                Router.open("activity://main/");
                                finish();
                            }
                        } else {
                            ToastUtils.showToast(LoginActivity.this, "登陆成功");
                            Router.open("activity://main/");
                            finish();
                        }
                    }
                });
    }

    //看获得的优惠券
    public View.OnClickListener success = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ToastUtils.showToast(LoginActivity.this, "登陆成功");
            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://benefitCode");
            route.withParams("LoginSuccessCoupon", "LoginSuccessCoupon");
            route.open();
            finish();
        }
    };
    //不进行优惠券劵查看
    public View.OnClickListener fail = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ToastUtils.showToast(LoginActivity.this, "登陆成功");
            Router.open("activity://main/");
            finish();
        }
    };
}
