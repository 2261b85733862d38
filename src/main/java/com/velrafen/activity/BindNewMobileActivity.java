/*
 * Screen for moving the signed-in account to a new mobile number. The user types the number, asks
 * for an SMS code, types the code and submits, and submit is enabled only while both inputs look
 * complete. Submitting calls userPhoneUpdate. On success, getUserInfo reloads the profile, copies
 * the returned mobile into the shared UserInfo instance and closes the screen. A 60-second MyCount
 * timer holds the send-code button disabled after each request, and pslBindMobile switches between
 * loading and content while the two chained requests run.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.GraphicVerificationUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.ProgressStateLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindNewMobileActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.et_bind_phone_input_mobile)
    EditText etBindPhoneInputMobile;
    @Bind(R.id.btn_bind_phone_send_code)
    Button btnBindPhoneSendCode;
    @Bind(R.id.ll_phone_test_message_send_code)
    LinearLayout llPhoneTestMessageSendCode;
    @Bind(R.id.et_bind_phone_input_code)
    EditText etBindPhoneInputCode;
    @Bind(R.id.btn_bind_phone_test)
    Button btnBindPhoneTest;
    @Bind(R.id.psl_bind_mobile)
    ProgressStateLayout pslBindMobile;

    /**
     * Countdown for the send-code button. It is created once in initView, restarted by each
     * sendCode and cancelled in onDestroy.
     */
    private MyCount mc;
    private GraphicVerificationUtil graphicVerificationUtil;
    private HttpMethod httpMethod;
    private UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_new_mobile);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the pending ticks, which would otherwise keep writing to the button
        // after the screen is gone.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        // 60000 ms in total with 1000 ms ticks, so the send-code button stays held for one minute
        // after each request.
        mc = new MyCount(60000, 1000, btnBindPhoneSendCode);
        graphicVerificationUtil = new GraphicVerificationUtil(this);
        userInfo = UserInfo.getInstance();
        httpMethod = HttpMethod.getInstance(this);
        tvPersonsetTitleName.setText("绑定新手机号");
        // Submit starts disabled, and only myWatcher turns it on.
        btnBindPhoneTest.setEnabled(false);
    }

    private void initEvent() {
        btnBindPhoneTest.setOnClickListener(this);
        btnBindPhoneSendCode.setOnClickListener(this);
        // One watcher serves both fields because its check reads both fields on every change.
        etBindPhoneInputCode.addTextChangedListener(myWatcher);
        etBindPhoneInputMobile.addTextChangedListener(myWatcher);
    }


    private TextWatcher myWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The changed text s is ignored and both fields are read afresh. Example: an
            // 11-character number with a 4-character code enables submit, while 10 characters or
            // an empty code disables it. Only the lengths are checked, not the characters.
            if (etBindPhoneInputMobile.getText().length() == 11 && etBindPhoneInputCode.getText().length() > 0) {
                btnBindPhoneTest.setEnabled(true);
            } else {
                btnBindPhoneTest.setEnabled(false);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind_phone_send_code:
                sendCode();
                break;
            case R.id.btn_bind_phone_test:
                bindNewMobile();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Disabled before the request so it cannot be tapped again while the request and the
        // countdown run.
        btnBindPhoneSendCode.setEnabled(false);
        httpMethod.getServices(LoginServices.class).
                getSmsCode(etBindPhoneInputMobile.getText().toString()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResultData<String>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(BindNewMobileActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> loginResultData) {
                        // A 200 status does nothing more here. A 302 opens the graphic
                        // verification with the typed number and the server message, and any other
                        // status shows the message as a toast.
                        if (loginResultData.getStatusCode() != 200) {
                            if (loginResultData.getStatusCode() == 302)
                                graphicVerificationUtil.show(etBindPhoneInputMobile.getText().toString(), loginResultData.getMessage());
                            else {
                                ToastUtils.showToast(BindNewMobileActivity.this, loginResultData.getMessage());
                            }
                        }
                    }
                });
        // Started right after subscribing rather than in a callback, so the countdown runs whether
        // the request succeeds or fails. Only MyCount.onFinish enables the button again.
        mc.start();
    }


    /**
     * 换绑手机号
     */
    private void bindNewMobile() {
        // The loading state stays up through this request and through getUserInfo on success. It
        // returns to content only on a non-200 status in either step.
        pslBindMobile.showLoading(null);
        httpMethod.getServices(LoginServices.class).
                userPhoneUpdate(etBindPhoneInputMobile.getText().toString(),
                        etBindPhoneInputCode.getText().toString()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new baseNetwork<ResultData<String>>(this, pslBindMobile) {
                    @Override
                    public void onLoadError() {
                        // A retry re-reads both fields, so it sends whatever the inputs hold at
                        // that moment.
                        bindNewMobile();
                    }

                    @Override
                    public void onNext(ResultData<String> loginResultData) {
                        if (loginResultData.getStatusCode() == 200) {
                            // A 200 leads straight to reloading the profile, so the locally stored
                            // mobile comes from the server reply, not from the typed text.
                            getUserInfo();
                        } else {
                            pslBindMobile.showContent();
                            ToastUtils.showToast(BindNewMobileActivity.this, loginResultData.getMessage());
                        }
                    }
                });
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        httpMethod.getServices(LoginServices.class).getUserInfo().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new baseNetwork<ResultData<UserInfo>>(this, pslBindMobile) {
                    @Override
                    public void onLoadError() {
                        getUserInfo();
                    }

                    @Override
                    public void onNext(ResultData<UserInfo> infoResultData) {
                        if (infoResultData.getStatusCode() == 200) {
                            ToastUtils.showToast(BindNewMobileActivity.this, "换绑成功");
                            // Updates the UserInfo instance fetched in initView with the mobile
                            // that the server now reports, before the screen closes.
                            userInfo.setMobile(infoResultData.getData().getMobile());
                            finish();
                            super.onNext(infoResultData);

                        } else {
                            pslBindMobile.showContent();
                            ToastUtils.showToast(BindNewMobileActivity.this, infoResultData.getMessage());
                        }
                    }
                });
    }


    /**
     * 倒计时控件
     */
    static class MyCount extends CountDownTimer {
        /**
         * Only the button is held, not the activity, so the activity still has to cancel the timer
         * itself.
         */
        private Button btnSendCode;

        public MyCount(long millisInFuture, long countDownInterval, Button btnSendCode) {
            super(millisInFuture, countDownInterval);
            this.btnSendCode = btnSendCode;
        }

        @Override
        public void onFinish() {
            LogUtils.i("完成");
            // Re-enables the button that sendCode disabled and restores its default label.
            btnSendCode.setEnabled(true);
            btnSendCode.setText(R.string.send_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the resend prefix with the whole seconds left, using integer division. For
            // example, 45300 ms left shows 45, and 999 ms left shows 0.
            btnSendCode.setText("重新发送" + millisUntilFinished / 1000);
        }
    }
}
