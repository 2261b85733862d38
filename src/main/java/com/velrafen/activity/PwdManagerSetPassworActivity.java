/*
 * Collects a payment password twice in a grid input and submits it when the two entries match. The
 * first complete entry is stored and moves a counter from 0 to 1; it also posts a message whose
 * handler clears the grid for the second entry. The second complete entry is stored and enables
 * the next button. Tapping next compares the two entries: a match sends the password to the
 * server, while a mismatch resets the counter, prompt and grid so the user starts over. A reply
 * with status 200 closes the screen.
 */
package com.velrafen.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.velrafen.HttpServices.PayPwdService;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.ResultData;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//设置支付密码两次页面
public class PwdManagerSetPassworActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_pwdmanager_balance_black)
    LinearLayout llPwdmanagerBalanceBlack;
    @Bind(R.id.tv_set_pay_password)
    TextView tvSetPayPassword;//请设置支付密码
    @Bind(R.id.gpv_input_password)
    GridPasswordView gpvInputPassword;
    @Bind(R.id.btn_set_password_next)
    Button btnSetPasswordNext;
    @Bind(R.id.rl_pwdmanager_father)
    RelativeLayout rlPwdmanagerFather;

    /**
     * 0 while the first entry is awaited and 1 while the confirmation is awaited; onMaxLength
     * ignores any other value, and the mismatch branch sets it back to 0.
     */
    private int isInputPwdCount = 0;
    /**
     * Message codes for handler. Only INPUT_PASSWORD1 has a case there, so INPUT_PASSWORD2
     * messages arrive and cause no action.
     */
    private static final int INPUT_PASSWORD1 = 1;
    private static final int INPUT_PASSWORD2 = 2;
    /**
     * Null until the first complete entry; next stays disabled until both entries have been
     * stored.
     */
    private String savePassword1;
    private String savePassword2;
    private HttpMethod httpMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_pwdmanage_setpassword);
        ButterKnife.bind(this);
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, and the system may leave the keyboard hidden.
        m.showSoftInput(rlPwdmanagerFather, InputMethodManager.SHOW_IMPLICIT);
        intView();
        intEvent();
    }

    private void intView() {
        httpMethod = HttpMethod.getInstance(this);
    }

    private void intEvent() {
        llPwdmanagerBalanceBlack.setOnClickListener(this);
        gpvInputPassword.setOnClickListener(this);
        btnSetPasswordNext.setOnClickListener(this);

        gpvInputPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {

            }

            @Override
            public void onMaxLength(String psw) {
                if (isInputPwdCount == 0) {//输入第一次密码
                    savePassword1 = psw;
                    btnSetPasswordNext.setVisibility(View.VISIBLE);
                    // The button becomes visible but disabled, with the faded color, until the
                    // confirmation is typed.
                    btnSetPasswordNext.setEnabled(false);
                    btnSetPasswordNext.setBackgroundColor(getResources().getColor(R.color.new_theme_color30));
                    isInputPwdCount++;
                    tvSetPayPassword.setText("请再次输入以确认");
                    // The clear is posted to the handler instead of being done here, so it runs on
                    // the main looper after this callback returns.
                    Message message = new Message();
                    message.what = INPUT_PASSWORD1;
                    handler.sendMessage(message);
                } else if (isInputPwdCount == 1) {//输入第二次密码
                    savePassword2 = psw;
                    btnSetPasswordNext.setEnabled(true);
                    btnSetPasswordNext.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
                    Message message = new Message();
                    message.what = INPUT_PASSWORD2;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Built during field initialization on the main thread, so its messages are handled on the
     * main looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INPUT_PASSWORD1:
                    gpvInputPassword.clearPassword();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pwdmanager_balance_black:
                finish();
                break;
            case R.id.gpv_input_password:
                // Tapping the grid asks for the keyboard again.
                InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                m.showSoftInput(gpvInputPassword, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.btn_set_password_next:
                // Both strings are set by this point, because next is enabled only after the
                // second complete entry. equals compares the text, so 123456 and 123465 take the
                // mismatch branch.
                if (savePassword1.equals(savePassword2)) {//两次密码相同
                    sendPasswordFromService();
                } else {
                    ToastUtil.show(this, "两次输入密码不一致,重新输入");
                    gpvInputPassword.clearPassword();
                    tvSetPayPassword.setText("请设置支付密码");
                    // After this reset, the next complete entry counts as a new first entry and
                    // overwrites savePassword1.
                    btnSetPasswordNext.setEnabled(false);
                    isInputPwdCount = 0;
                }
                break;
        }
    }

    private void sendPasswordFromService() {
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        // Sending savePassword2 is equivalent to sending savePassword1, because the branch that
        // calls this method checked that they are equal.
        httpMethod.getServices(PayPwdService.class).setPayPassword(savePassword2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this, loadTaransparentPopup) {
                    @Override
                    public void onLoadError() {

                    }

                    @Override
                    public void onNext(ResultData<String> data) {
                        // On any status other than 200 the server message is shown and both
                        // entries are kept, so next can be tapped again to resend.
                        if (data.getStatusCode() == 200) {
                            ToastUtil.show(PwdManagerSetPassworActivity.this, "支付密码设置成功");
                            finish();
                        } else {
                            ToastUtil.show(PwdManagerSetPassworActivity.this, data.getMessage());
                        }
                        super.onNext(data);
                    }
                });
    }
}
