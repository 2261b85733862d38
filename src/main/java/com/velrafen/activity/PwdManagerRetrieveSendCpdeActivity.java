/*
 * Sends an SMS code to the user's stored mobile and checks the code the user types; when the
 * server accepts it, the set-password screen opens. onCreate binds the views. initView then
 * creates the HTTP helper, reads the shared UserInfo and builds a 60-second countdown. initEvent
 * attaches this activity as the single click listener and requests user info, whose reply
 * refreshes the masked mobile label. Each request runs on the io scheduler and reports on the main
 * thread, so its callbacks change views directly. The countdown keeps the send button disabled
 * while it runs, and onDestroy cancels it.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.GraphicVerificationUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.ProgressStateLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 找回密码发送手机验证码页面
public class PwdManagerRetrieveSendCpdeActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_pwdmanager_balance_black)
    LinearLayout llPwdmanagerBalanceBlack;
    @Bind(R.id.et_retrieve_pwd_phone)
    EditText etRetrievePwdPhone;
    @Bind(R.id.btn_select_retreve_pwd_sendcode)
    Button btnSelectRetrevePwdSendcode;
    @Bind(R.id.et_input_code)
    EditText etInputCode;
    @Bind(R.id.btn_send_code)
    Button btnSendCode;
    @Bind(R.id.psl_retrievepwd)
    ProgressStateLayout pslRetrievepwd;
    private TextView tvretrievepwdphone;

    /**
     * Resend countdown, created in initView with 60000 ms in total and 1000 ms between ticks.
     */
    private MyCount mc;
    private UserInfo userInfo;
    private HttpMethod httpMethod;
    private GraphicVerificationUtil graphicVerificationUtil;
    /**
     * Set from the data field of a getSmsCode reply with status 200.
     */
    private String Code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwdmanage_retrievepwd_sendcode);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
        graphicVerificationUtil = new GraphicVerificationUtil(this);
        userInfo = UserInfo.getInstance();
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        // 60000 ms in steps of 1000 ms gives about 60 ticks, each of which writes the whole
        // seconds left onto the button.
        mc = new MyCount(60000, 1000);
        tvretrievepwdphone = (TextView) findViewById(R.id.tv_retrieve_pwd_phone);
    }

    private void initEvent() {
        llPwdmanagerBalanceBlack.setOnClickListener(this);
        btnSelectRetrevePwdSendcode.setOnClickListener(this);
        btnSendCode.setOnClickListener(this);
        // getUserInfo returns before its request completes. The response updates the shared
        // UserInfo object and the label.
        getUserInfo();
        // This shows whatever mobile UserInfo already holds; the reply to the request above
        // replaces it.
        showMobile(userInfo.getMobile());
    }

    private void showMobile(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            // Keeps the first four characters and everything from index 7 on, and puts four stars
            // between them: 13812345678 becomes 1381****5678. A mobile shorter than 7 characters
            // makes substring throw.
            tvretrievepwdphone.setText(mobile.substring(0, 4) + "****" + mobile.substring(7, mobile.length()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pwdmanager_balance_black:
                finish();
                break;
            case R.id.btn_select_retreve_pwd_sendcode:
                sendCode();
                break;
            case R.id.btn_send_code:
                // TextUtils.isEmpty does not trim, so a code made only of spaces passes and is
                // sent.
                if (!TextUtils.isEmpty(etInputCode.getText())) {
                    validateSms();
                } else
                    ToastUtil.show(this, "请输入验证码 ");
                break;
        }
    }

    private void validateSms() {
        // The same popup is handed to the subscriber below, so the network base class gets the
        // popup that is showing while validation runs.
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        httpMethod.getServices(LoginServices.class).validateSms(etInputCode.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this, loadTaransparentPopup) {
                    @Override
                    public void onNext(ResultData<String> data) {
                        // Only status 200 moves on; any other status shows the server message and
                        // leaves the user here to try again.
                        if (data.getStatusCode() == 200) {
                            Router.open("activity://pwdManagerSetPassworActivity");
                        } else {
                            ToastUtils.showToast(PwdManagerRetrieveSendCpdeActivity.this, data.getMessage());
                        }
                        // super.onNext runs after either branch, so the base subscriber's own
                        // handling always follows the screen update.
                        super.onNext(data);
                    }

                    // Left empty, so a failed validation request produces no extra action from
                    // this screen.
                    @Override
                    public void onLoadError() {

                    }
                });
    }

    private void sendCode() {
        // The button is disabled before the request and stays disabled until the countdown's
        // onFinish, whatever the reply.
        btnSelectRetrevePwdSendcode.setEnabled(false);
        // The code goes to the mobile held in UserInfo; until getUserInfo's reply arrives, this is
        // whatever UserInfo held on entry.
        httpMethod.getServices(LoginServices.class).getSmsCode(userInfo.getMobile()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this) {
                    @Override
                    public void onNext(ResultData<String> data) {
                        if (data.getStatusCode() == 200) {
                            Code = data.getData();
                        } else if (data.getStatusCode() == 302) {
                            graphicVerificationUtil.show(userInfo.getMobile(), data.getMessage());
                        } else {
                            ToastUtils.showToast(PwdManagerRetrieveSendCpdeActivity.this, data.getMessage());
                        }
                        super.onNext(data);
                    }

                    @Override
                    public void onLoadError() {
                    }
                });
        // The countdown starts as soon as the request is subscribed, without waiting for the
        // reply, so even a failed send keeps the button disabled for the full 60 seconds.
        mc.start();
    }

    /**
     * The countdown's ticks write the seconds left onto the send button, and its finish restores
     * the button's text and enables it.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            LogUtils.i("完成");
            btnSelectRetrevePwdSendcode.setEnabled(true);
            btnSelectRetrevePwdSendcode.setText(R.string.send_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the value, so with 59400 ms left the label shows 59.
            btnSelectRetrevePwdSendcode.setText("重新发送" + millisUntilFinished / 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks and onFinish from touching the button after the activity is gone.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    /**
     * On success only the mobile is copied into the shared UserInfo and shown masked.
     */
    public void getUserInfo() {
        // Puts the layout into its loading state; the same layout is passed to the subscriber
        // below.
        pslRetrievepwd.showLoading(null);
        httpMethod.getServices(LoginServices.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<UserInfo>>(this, pslRetrievepwd) {
                    @Override
                    public void onLoadError() {
                        // A load error calls getUserInfo again at once, which shows loading and
                        // sends the request again; this repeats after every failure.
                        getUserInfo();
                    }

                    @Override
                    public void onNext(ResultData<UserInfo> data) {
                        if (data.getStatusCode() == 200) {
                            userInfo.setMobile(data.getData().getMobile());
                            showMobile(data.getData().getMobile());
                        } else {
                            ToastUtil.show(PwdManagerRetrieveSendCpdeActivity.this, data.getMessage());
                        }
                        super.onNext(data);
                    }
                });
    }
}
