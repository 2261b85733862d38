/*
 * Verification-code step screen: it colours the second of three step labels with the theme colour
 * and the others with another colour. On entry it starts a 60-second countdown that keeps the send
 * button disabled. The submit button is enabled only while at least four characters are typed.
 * Tapping submit opens a route to a password screen. When the countdown ends, the send button is
 * enabled again with its normal label.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.R;
import com.velrafen.Utils.LogUtils;

public class TestCodeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.et_testcode_inputcode)
    EditText etTestcodeInputcode;
    @Bind(R.id.btn_testcode_sendcode)
    Button btnTestcodeSendcode;
    @Bind(R.id.btn_testcode_submit)
    Button btnTestcodeSubmit;
    @Bind(R.id.tv_register_flow1)
    TextView tvRegisterFlow1;
    @Bind(R.id.tv_register_flow2)
    TextView tvRegisterFlow2;
    @Bind(R.id.tv_register_flow3)
    TextView tvRegisterFlow3;

    /**
     * Created once in initView and reused by every sendCode call, so initView must run before
     * sendCode in onCreate.
     */
    private MyCount mc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testcode);
        ButterKnife.bind(this);
        initView();
        initEvent();
        sendCode();
    }

    private void initView() {
        // Both start disabled: send until the countdown finishes, submit until four characters are
        // entered.
        btnTestcodeSendcode.setEnabled(false);
        btnTestcodeSubmit.setEnabled(false);
        // 60000 ms in total with a tick every 1000 ms, so roughly 60 label updates.
        mc = new MyCount(60000, 1000);
    }

    private void initEvent() {
        tvRegisterFlow1.setTextColor(getResources().getColor(R.color.three));
        tvRegisterFlow2.setTextColor(getResources().getColor(R.color.theme_color));
        tvRegisterFlow3.setTextColor(getResources().getColor(R.color.three));
        //下一步绑定
        btnTestcodeSubmit.setOnClickListener(this);
        //发送验证码绑定
        btnTestcodeSendcode.setOnClickListener(this);
        //监听验证码输入
        etTestcodeInputcode.addTextChangedListener(mWatcher);
    }

    /**
     * Initialised when the activity object is constructed, so it already exists when initEvent
     * registers it.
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
            //验证码至少4位时才可提交
            if (etTestcodeInputcode.getText().length() >= 4) {
                btnTestcodeSubmit.setEnabled(true);
            } else {
                btnTestcodeSubmit.setEnabled(false);
            }

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //发送验证码
            case R.id.btn_testcode_sendcode:
                sendCode();
                break;
            //下一步
            case R.id.btn_testcode_submit:
                // Opens the route string with Router; the typed code is not passed along.
                Router.open("activity://setPassword/");
                break;
        }
    }

    private void sendCode() {
        // Disabled again here so the send button cannot be tapped again until onFinish enables it.
        btnTestcodeSendcode.setEnabled(false);
        mc.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls from touching the views after the
        // activity is gone.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    class MyCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            LogUtils.i("完成");
            // Restores the send button and sets its text from the send_code string resource.
            btnTestcodeSendcode.setEnabled(true);
            btnTestcodeSendcode.setText(R.string.send_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder; for example 59500 ms shows as 59.
            btnTestcodeSendcode.setText("重新发送" + millisUntilFinished / 1000);
        }
    }
}
