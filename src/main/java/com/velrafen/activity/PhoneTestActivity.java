/*
 * Runs a two-mode verification screen selected by the intent's "type" extra. Type 3110 checks an
 * SMS code, and type 3111 checks a phone number. onCreate binds views, then initView creates the
 * countdown and helpers and shows the section for the mode, then initEvent wires listeners and
 * shows the stored mobile. One shared TextWatcher enables the confirm button only when the active
 * mode's field holds acceptable input. Confirm sends checkCode or checkMobile off the main thread;
 * a 200 status opens the bind-new-mobile route and closes this screen. The send-code button
 * requests an SMS and starts a one-minute countdown that disables the button until it ends.
 */
package com.velrafen.activity;

import android.content.Intent;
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

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.GraphicVerificationUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.StringUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneTestActivity extends BaseActivity
        implements View.OnClickListener {

    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.tv_phone_test_message_number)
    TextView tvPhoneTestMessageNumber;
    @Bind(R.id.btn_phone_test_message_send_code)
    Button btnPhoneTestMessageSendCode;
    @Bind(R.id.ll_phone_test_message_send_code)
    LinearLayout llPhoneTestMessageSendCode;
    @Bind(R.id.et_phone_test_message_input_code)
    EditText etPhoneTestMessageInputCode;
    @Bind(R.id.ll_phone_test_message_input_phone)
    LinearLayout llPhoneTestMessageInputPhone;
    @Bind(R.id.ll_phone_test_message)
    LinearLayout llPhoneTestMessage;
    @Bind(R.id.et_phone_test_number_input_phone)
    EditText etPhoneTestNumberInputPhone;
    @Bind(R.id.ll_phone_test_number_input_phone)
    LinearLayout llPhoneTestNumberInputPhone;
    @Bind(R.id.tv_phone_test_number_number)
    TextView tvPhoneTestNumberNumber;
    @Bind(R.id.ll_phone_test_number)
    LinearLayout llPhoneTestNumber;
    @Bind(R.id.btn_phone_test)
    Button btnPhoneTest;
    /**
     * Assigned in onCreate before initView runs. The mode is re-read from it in the watcher, in
     * onClick and in initView.
     */
    private Intent intent;
    /**
     * Created in initView; onDestroy cancels it, so onDestroy depends on initView having run
     * first.
     */
    private MyCount mc;
    private GraphicVerificationUtil graphicVerificationUtil;
    private HttpMethod httpMethod;
    private UserInfo userInfo;
    /**
     * Attached to both input fields. It decides by the current mode rather than by which field
     * changed, so typing in the hidden section's field still re-evaluates the visible one.
     */
    private TextWatcher myWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A missing extra reads as 0 and falls to default. The button then keeps the disabled
            // state set in initView.
            switch (intent.getIntExtra("type", 0)) {
                case 3110:
                    if (etPhoneTestMessageInputCode.getText().length() > 0) {
                        btnPhoneTest.setEnabled(true);
                    } else {
                        btnPhoneTest.setEnabled(false);
                    }
                    break;
                case 3111:
                    // Counts characters, not digits. For example, 10 characters disables the
                    // button, 11 enables it, and 12 disables it again.
                    if (etPhoneTestNumberInputPhone.getText().length() == 11) {
                        btnPhoneTest.setEnabled(true);
                    } else {
                        btnPhoneTest.setEnabled(false);
                    }
                    break;
                default:
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_test);
        ButterKnife.bind(this);
        // Must precede initView, which switches on this intent.
        intent = this.getIntent();
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Stop the send-code countdown so it no longer touches this screen's views.
        mc.cancel();
        super.onDestroy();
    }

    private void initView() {
        // Runs for 60000 ms with a tick every 1000 ms, so the send button shows a seconds
        // countdown for about a minute.
        mc = new MyCount(60000, 1000);
        graphicVerificationUtil = new GraphicVerificationUtil(this);
        httpMethod = HttpMethod.getInstance(this);
        userInfo = UserInfo.getInstance();
        // Stays disabled until the watcher sees valid input in the active field.
        btnPhoneTest.setEnabled(false);
        // Any other type leaves both sections at their layout visibility and the title unchanged.
        switch (intent.getIntExtra("type", 0)) {
            case 3110:
                tvPersonsetTitleName.setText("短信验证");
                llPhoneTestMessage.setVisibility(View.VISIBLE);
                llPhoneTestNumber.setVisibility(View.GONE);
                break;
            case 3111:
                tvPersonsetTitleName.setText("手机号验证");
                llPhoneTestMessage.setVisibility(View.GONE);
                llPhoneTestNumber.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initEvent() {
        btnPhoneTest.setOnClickListener(this);
        btnPhoneTestMessageSendCode.setOnClickListener(this);
        // Only a non-empty stored mobile is shown. The value returned by StringUtils.showPhone
        // fills both sections, so whichever is visible displays it.
        if (!userInfo.getMobile().equals("")) {
            String phone = StringUtils.showPhone(userInfo.getMobile());
            tvPhoneTestMessageNumber.setText(phone);
            tvPhoneTestNumberNumber.setText(phone);
        }
        etPhoneTestMessageInputCode.addTextChangedListener(myWatcher);
        etPhoneTestNumberInputPhone.addTextChangedListener(myWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_phone_test:
                // An unrecognised type makes the confirm click do nothing.
                switch (intent.getIntExtra("type", 0)) {
                    case 3110:
                        testByMessage();
                        break;
                    case 3111:
                        testByPhone();
                        break;
                }
                break;
            case R.id.btn_phone_test_message_send_code:
                senCodeSms();
                break;
        }
    }


    /**
     * 点击发送。发送验证码
     */
    private void senCodeSms() {
        // Requests the code for the stored mobile, not for any typed number. The request runs on
        // the io scheduler and its result is delivered on the main thread.
        httpMethod
                .getServices(LoginServices.class)
                .getSmsCode(
                        userInfo.getMobile()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this) {
                    @Override
                    public void onLoadError() {

                    }

                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        // Status 200 shows a success toast. Status 302 opens the graphic
                        // verification with the mobile and the server message. Any other status
                        // toasts the server message.
                        if (stringResultData.getStatusCode() == 200) {
                            //发送成功
                            ToastUtils.showToast(PhoneTestActivity.this, "发送成功");
                        } else if (stringResultData.getStatusCode() == 302) {
                            graphicVerificationUtil.show(userInfo.getMobile(), stringResultData.getMessage());
                        } else {
                            ToastUtils.showToast(PhoneTestActivity.this, stringResultData.getMessage());
                        }
                        // Passes the result on to baseNetwork after this screen's own handling.
                        super.onNext(stringResultData);
                    }
                });
        // Starts as soon as the request is subscribed, before any response arrives, so the
        // countdown runs whether or not sending succeeds.
        mc.start();
    }

    /**
     * 验证新手机
     */
    private void testByPhone() {
        // The same popup is handed to baseNetwork below along with the callback.
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        httpMethod
                .getServices(LoginServices.class)
                .checkMobile(
                        etPhoneTestNumberInputPhone.getText().toString()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this, loadTaransparentPopup) {
                    @Override
                    public void onLoadError() {

                    }

                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        // Finishing after opening the route means the back button does not return
                        // to this screen.
                        if (stringResultData.getStatusCode() == 200) {
                            Router.open("activity://bindNewMobile");
                            PhoneTestActivity.this.finish();
                        } else {
                            ToastUtils.showToast(PhoneTestActivity.this, stringResultData.getMessage());
                        }
                        super.onNext(stringResultData);
                    }
                });
    }

    /**
     * 验证code
     */
    private void testByMessage() {
        // Shown before subscribing; the popup is also passed to baseNetwork.
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        httpMethod
                .getServices(LoginServices.class)
                .checkCode(
                        etPhoneTestMessageInputCode.getText().toString()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this, loadTaransparentPopup) {
                    @Override
                    public void onLoadError() {

                    }

                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        // Only the typed code is sent; the stored mobile is not included in this
                        // request.
                        if (stringResultData.getStatusCode() == 200) {
                            Router.open("activity://bindNewMobile");
                            PhoneTestActivity.this.finish();
                        } else {
                            ToastUtils.showToast(PhoneTestActivity.this, stringResultData.getMessage());
                        }
                        super.onNext(stringResultData);
                    }
                });
    }

    // 定义一个倒计时的内部类
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Re-enables the send button and restores its label so another code can be requested.
         */
        @Override
        public void onFinish() {
            LogUtils.i("完成");
            btnPhoneTestMessageSendCode.setEnabled(true);
            btnPhoneTestMessageSendCode.setText(R.string.send_code);
        }

        /**
         * Disables the button on every tick, so clicks during the countdown cannot trigger a
         * second send.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            btnPhoneTestMessageSendCode.setEnabled(false);
            // Integer division drops the remainder. For example, 45500 ms remaining shows
            // "重新发送45".
            btnPhoneTestMessageSendCode.setText("重新发送" + millisUntilFinished / 1000);
        }
    }
}
