/*
 * Lets the user type a phone number, request an SMS code, and then submit that code with a new
 * password. One TextWatcher on all three fields enables or disables both buttons from the current
 * input. sendCode and lookbackPassword call LoginServices through HttpMethod on the io scheduler
 * and handle the replies on the main thread. sendCode also starts a 60-second MyCount that keeps
 * the send button disabled and relabels it each second, until onFinish enables it again.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.velrafen.view.ProgressStateLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LookBackPasswordActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.iv_register_lock)
    ImageView ivRegisterLock;
    @Bind(R.id.et_register_phone)
    EditText etRegisterPhone;
    @Bind(R.id.btn_register_send_code)
    Button btnRegisterSendCode;
    @Bind(R.id.iv_register_code)
    ImageView ivRegisterCode;
    @Bind(R.id.et_register_sms_code)
    EditText etRegisterSmsCode;
    @Bind(R.id.iv_register_possword)
    ImageView ivRegisterPossword;
    @Bind(R.id.et_register_password)
    EditText etRegisterPassword;
    @Bind(R.id.btn_lookback_password)
    Button btnLookbackPassword;
    @Bind(R.id.psl_lookback)
    ProgressStateLayout pslLookback;
    private HttpMethod httpMethod;
    private GraphicVerificationUtil graphicVerificationUtil;
    /**
     * Created in initView before initEvent attaches the watcher, because the watcher reads
     * mc.counting on every text change.
     */
    private MyCount mc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookback_password);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer touch the button after the screen is gone.
        mc.cancel();
        super.onDestroy();
    }


    private void initView() {

        // 60000 ms in 1000 ms steps gives about one onTick per second. The label shows whole
        // seconds left, truncated, so 59999 ms shows 59.
        mc = new MyCount(60 * 1000, 1000, btnRegisterSendCode);
        graphicVerificationUtil = new GraphicVerificationUtil(this);

        // Both buttons start disabled, and only the watcher or onFinish turns them on.
        btnRegisterSendCode.setEnabled(false);
        btnLookbackPassword.setEnabled(false);

        tvPersonsetTitleName.setText("找回密码");

        httpMethod = HttpMethod.getInstance(this);

    }

    private void initEvent() {
        btnLookbackPassword.setOnClickListener(this);
        btnRegisterSendCode.setOnClickListener(this);

        etRegisterPassword.addTextChangedListener(myWatcher);
        etRegisterPhone.addTextChangedListener(myWatcher);
        etRegisterSmsCode.addTextChangedListener(myWatcher);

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
            // Example: a 10-character phone keeps the button off, and typing an 11th character
            // enables it unless a countdown started by sendCode is still running. Only the length
            // is checked, not whether the characters are digits.
            if (etRegisterPhone.getText().length() == 11 && !mc.counting) {
                btnRegisterSendCode.setEnabled(true);
            } else {
                btnRegisterSendCode.setEnabled(false);
            }
            // length() > 5 means the password needs at least 6 characters, so a 5-character
            // password keeps submit disabled even when the phone and code are filled in.
            if (etRegisterPhone.getText().length() == 11 && etRegisterSmsCode.getText().length() > 0
                    && etRegisterPassword.getText().length() > 5) {
                btnLookbackPassword.setEnabled(true);
            } else {
                btnLookbackPassword.setEnabled(false);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_lookback_password:
                lookbackPassword();
                break;
            case R.id.btn_register_send_code:
                sendCode();
                break;
        }
    }

    private void sendCode() {
        // Disabled at once so that a second tap cannot send another request before the countdown
        // takes over.
        btnRegisterSendCode.setEnabled(false);

        httpMethod.getServices(LoginServices.class).getSmsCode(etRegisterPhone.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(LookBackPasswordActivity.this) {
                    @Override
                    public void onLoadError() {

                    }

                    @Override
                    public void onNext(ResultData<String> data) {
                        // A 302 status opens the graphic verification dialog for this phone with
                        // the server message. Any other non-200 status just shows the message as a
                        // toast, and a 200 status adds nothing here beyond the base handling.
                        if (data.getStatusCode() != 200) {
                            if (data.getStatusCode() == 302) {
                                graphicVerificationUtil.show(etRegisterPhone.getText().toString(), data.getMessage());
                            } else {
                                ToastUtils.showToast(LookBackPasswordActivity.this, data.getMessage());
                            }
                        }
                        super.onNext(data);
                    }
                });
        // The countdown starts as soon as the request is issued, not when it succeeds, so a failed
        // or 302 reply also keeps the button locked for 60 seconds. counting is set before start,
        // so the watcher sees it at once.
        mc.counting = true;
        mc.start();
    }


    private void lookbackPassword() {
        // Shown before the call and handed to baseNetwork together with the request.
        loadTaransparentPopup.showPopup(getWindow().getDecorView());

        httpMethod.getServices(LoginServices.class).lookBackPwd(etRegisterPhone.getText().toString()
                , etRegisterPassword.getText().toString(), etRegisterSmsCode.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(LookBackPasswordActivity.this,loadTaransparentPopup) {
                    @Override
                    public void onLoadError() {

                    }

                    @Override
                    public void onNext(ResultData<String> data) {
                        // On 200 the data field holds the text shown in the toast, and the
                        // activity closes. Otherwise the message is shown and the user stays on
                        // the screen to try again.
                        if (data.getStatusCode() == 200) {
                            ToastUtils.showToast(LookBackPasswordActivity.this, data.getData());
                            finish();
                        } else {
                            ToastUtils.showToast(LookBackPasswordActivity.this, data.getMessage());
                        }
                        super.onNext(data);
                    }
                });
    }

    /**
     * Static, so it holds a reference only to the button and not to the activity.
     */
    static class MyCount extends CountDownTimer {
        private Button btnSendCode;
        /**
         * Set true by sendCode just before start and reset only in onFinish. cancel does not reset
         * it.
         */
        boolean counting;

        public MyCount(long millisInFuture, long countDownInterval, Button btnSendCode) {
            super(millisInFuture, countDownInterval);
            this.btnSendCode = btnSendCode;
        }

        @Override
        public void onFinish() {
            LogUtils.i("完成");
            counting = false;
            // Re-enables the button directly, because the time running out causes no text change
            // that would trigger the watcher. The phone length is not rechecked here.
            btnSendCode.setEnabled(true);
            btnSendCode.setText(R.string.send_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnSendCode.setText("重新发送" + millisUntilFinished / 1000);
        }
    }
}
