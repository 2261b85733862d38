/*
 * Screen where the user moves an amount into the pension balance. On start it fetches the user's
 * account and shows the current balance. It then tracks the amount field so the confirm button is
 * enabled only while text is present. Confirming validates the typed amount, hides the system
 * keyboard and opens a numeric keypad popup. The keypad's confirm key sends the amount and the
 * keypad text as the password to the transfer service. On success a result popup is shown and, one
 * second later, the detail route opens and this screen closes.
 */
package com.velrafen.activity.AMapRoute;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.PayPwdService;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.BaseActivity;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.NumkeyboardPopupWindow;
import com.velrafen.view.RedfaileInputPwdPopupWindow;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 页面功能：转入余额
 */
public class RedFaileRedFromBalanceActiviti extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_redfaile_from_balance_titlenaem)
    TextView tvRedfaileFromBalanceTitlenaem;
    @Bind(R.id.tv_redfaile_input_money)
    TextView tvRedfaileInputMoney;
    @Bind(R.id.btn_redfaile_entet)
    Button btnRedfaileEntet;
    @Bind(R.id.et_redfaile_input_money)
    EditText etRedfaileInputMoney;
    @Bind(R.id.ll_redfaile_father)
    LinearLayout llRedfaileFather;
    @Bind(R.id.ll_redfaile_clear_input_money)
    LinearLayout llRedfaileClearInputMoney;
    @Bind(R.id.ll_pwdmanager_balance_explain_black)
    LinearLayout llPwdmanagerBalanceExplainBlack;
    @Bind(R.id.tv_redfaile_balance_money1)
    TextView tvRedfaileBalanceMoney1;
    /**
     * Both are assigned in initView; userInfo is the shared singleton whose pension account is
     * updated by getUserInfo.
     */
    private HttpMethod httpMethod;
    private UserInfo userInfo;
    /**
     * Message codes sent by textWatcher to handler: 1 when the field has text, 2 when it is empty.
     */
    private static final int EDIT_TEXT_YES = 1;
    private static final int EDIT_TEXT_NO = 2;
    /**
     * Holds the last parsed amount from onClick; the request itself re-reads the text field
     * instead of using this value.
     */
    private float et;
    private NumkeyboardPopupWindow numkeyboardPopupWindow;
    private RedfaileInputPwdPopupWindow redfaileInputPwdPopupWindow;
    /**
     * Applies the field state: code 1 enables the confirm button, gives it the full theme color
     * and shows the clear control; code 2 disables it, uses the faded color and hides the clear
     * control.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case EDIT_TEXT_YES:
                    btnRedfaileEntet.setEnabled(true);
                    btnRedfaileEntet.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
                    llRedfaileClearInputMoney.setVisibility(View.VISIBLE);
                    break;
                case EDIT_TEXT_NO:
                    btnRedfaileEntet.setEnabled(false);
                    btnRedfaileEntet.setBackgroundColor(getResources().getColor(R.color.new_theme_color30));
                    llRedfaileClearInputMoney.setVisibility(View.GONE);
                    break;
            }
        }
    };
    /**
     * Data string returned by a successful transfer; appended to the detail route when tast runs.
     */
    private String redfialeBalanceDetalMoney;
    /**
     * Single timer owned by this activity; it is cancelled in onDestroy so a pending navigation
     * does not fire after the screen is gone.
     */
    Timer timer = new Timer();
    /**
     * Scheduled once, 1000 ms after a successful transfer; opens the detail route and closes this
     * screen.
     */
    TimerTask tast = new TimerTask() {
        @Override
        public void run() {
            Router.open("activity://redFaileFromBalanceDetailActivity/" + redfialeBalanceDetalMoney);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_from_balance);
        // Must run before initView and initEvent, because both use the bound view fields.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        httpMethod =HttpMethod.getInstance(this);
        userInfo = UserInfo.getInstance();
        tvRedfaileFromBalanceTitlenaem.setText("转入");
        // Registering the watcher here starts the enable or disable cycle on every edit of the
        // amount field.
        etRedfaileInputMoney.addTextChangedListener(textWatcher);
    }

    /**
     * Sets up the keypad popup, the click handlers and the initial disabled button, then requests
     * the user data.
     */
    private void initEvent() {
        numkeyboardPopupWindow = new NumkeyboardPopupWindow(this);
        numkeyboardPopupWindow.setEditTextClickListener(new NumkeyboardPopupWindow.EditTextClickListener() {
            @Override
            public void ValidateNum(StringBuffer stringBuffer) {
                //点击键盘的确定键的监听
                numkeyboardPopupWindow.disMiss();
                // The keypad buffer holds what was typed on the keypad and is passed on as the
                // password.
                withdrawDepositSuccess(stringBuffer);
            }

            @Override
            public void ClearPwd(StringBuffer stringBuffer) {
                //点击键盘的清除键监听

            }

            @Override
            public void DeletePwd(StringBuffer stringBuffer) {
                //点击键盘删除键的监听

            }

            @Override
            public void InputValidateNum(StringBuffer stringBuffer) {
                //点击键盘的非支付业点击内容的监听
            }
        });
        llPwdmanagerBalanceExplainBlack.setOnClickListener(this);
        btnRedfaileEntet.setOnClickListener(this);
        llRedfaileClearInputMoney.setOnClickListener(this);
        // Starts in the same state as an empty field (code 2), since no text event has fired yet.
        btnRedfaileEntet.setEnabled(false);
        btnRedfaileEntet.setBackgroundColor(getResources().getColor(R.color.new_theme_color30));
        llRedfaileClearInputMoney.setVisibility(View.GONE);
        // The result fills tvRedfaileBalanceMoney1, which onClick later reads as a number.
        getUserInfo();
        LogUtils.i("重复请求-----------------", "RedFaileRedFromBalanceActiviti");
        System.out.println("重复请求----------------RedFaileRedFromBalanceActiviti");
    }

    private void withdrawDepositSuccess(StringBuffer stringBuffer) {
        // The amount comes from the text field at the moment the keypad is confirmed, not from et.
        redFromBalance(etRedfaileInputMoney.getText().toString(), stringBuffer.toString());


    }

    /*写入余额*/
    private void redFromBalance(String money, String pwd) {
        // The text is converted to a double before the call, so for example "12.5" is sent as
        // 12.5.
        double doubleValue = Double.valueOf(money);
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // popups and toasts here touch views safely from that thread.
        httpMethod.getServices(PayPwdService.class)
                .fromBalancemoney(doubleValue, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(RedFaileRedFromBalanceActiviti.this, "世界上最遥远的距离就是没有网,请检查您的网络");

                    }

                    @Override
                    public void onNext(ResultData<String> s) {
                        // Only status 200 counts as success; every other status shows the failure
                        // popup with the server message.
                        if (s.getStatusCode() == 200) {
                            redfialeBalanceDetalMoney = s.getData();
                            redfaileInputPwdPopupWindow = new RedfaileInputPwdPopupWindow(RedFaileRedFromBalanceActiviti.this, true);
                            redfaileInputPwdPopupWindow.show(llRedfaileFather);
                            try {
                                // A TimerTask can be scheduled only once, so a second success on
                                // the same screen, or a cancelled timer, throws
                                // IllegalStateException; that is caught and logged instead of
                                // crashing.
                                timer.schedule(tast, 1000);
                            } catch (IllegalStateException e) {
                                LogUtils.i("timer cancelled");
                            }
                        } else {
                            // The boolean passed to the popup selects its success (true) or
                            // failure (false) form.
                            redfaileInputPwdPopupWindow = new RedfaileInputPwdPopupWindow(RedFaileRedFromBalanceActiviti.this, false);
                            redfaileInputPwdPopupWindow.show(llRedfaileFather);
                            ToastUtils.showToast(RedFaileRedFromBalanceActiviti.this,s.getMessage());

                        }

                    }
                });
    }

    /**
     * Loads the account on every start of this screen and copies the money and pwd into the shared
     * UserInfo.
     */
    private void getUserInfo() {
        httpMethod.getServices(LoginServices.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<UserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(RedFaileRedFromBalanceActiviti.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<UserInfo> user) {
                        // 200 updates the shared account and displays the money; 301 only shows
                        // the server message; other statuses leave the screen unchanged.
                        if (user.getStatusCode() == 200){
                            userInfo.getPensionMoneyAccount().setMoney(user.getData().getPensionMoneyAccount().getMoney());
                            userInfo.getPensionMoneyAccount().setPwd(user.getData().getPensionMoneyAccount().getPwd());
                            tvRedfaileBalanceMoney1.setText("" + userInfo.getPensionMoneyAccount().getMoney());
                        }else if (user.getStatusCode() == 301){
                            ToastUtils.showToast(RedFaileRedFromBalanceActiviti.this,user.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches the three listeners set in initEvent: back closes the screen, the confirm
        // button validates the amount, and the clear control empties the field.
        switch (v.getId()) {
            case R.id.ll_pwdmanager_balance_explain_black:
                finish();
                break;
            case R.id.btn_redfaile_entet:

                // Whitespace-only text counts as empty and falls to the prompt toast below.
                if (etRedfaileInputMoney.getText() != null && !etRedfaileInputMoney.getText().toString().trim().equals("")) {
                    Pattern isnum = Pattern.compile("[0-9]*");
                    // "[0-9]*" must match the whole text, so only plain digits such as "100" are
                    // parsed here; "12.5" skips this and is parsed further down.
                    if (isnum.matcher(etRedfaileInputMoney.getText().toString()).matches()) {
                        et = Float.valueOf(etRedfaileInputMoney.getText().toString());
                    }
                    Pattern isenglish = Pattern.compile("[a-zA-Z]");
                    // matches() needs the whole text to be one letter, so "a" gets this toast
                    // while "a1" goes on to the number parse and gets the invalid-amount toast.
                    if (isenglish.matcher(etRedfaileInputMoney.getText().toString()).matches()) {    //输入了英文字母
                        Toast.makeText(RedFaileRedFromBalanceActiviti.this, "输入的是字母", Toast.LENGTH_SHORT).show();

                    } else {
                        Pattern isweh = Pattern.compile("[\u4e00-\u9fa5]");
                        // Likewise this fires only when the text is a single Chinese character in
                        // that range.
                        if (isweh.matcher(etRedfaileInputMoney.getText().toString()).matches()) {  //输入了汉字
                            Toast.makeText(RedFaileRedFromBalanceActiviti.this, "输入的是汉字", Toast.LENGTH_SHORT).show();
                        } else {
                            // Any text Float cannot parse ends here with a toast, and the break
                            // leaves the switch without showing the keypad.
                            try {
                                et = Float.valueOf(etRedfaileInputMoney.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(RedFaileRedFromBalanceActiviti.this, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            Float redMoneyBalance = Float.valueOf(tvRedfaileBalanceMoney1.getText().toString());
                            // Hides the system keyboard before the keypad popup appears, so the
                            // two do not cover each other.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            InputMethodManager imn = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imn.hideSoftInputFromWindow(etRedfaileInputMoney.getWindowToken(), 0);


                            showpopupwindow();
                        }
                    }
                } else {
                    //并且提示
                    ToastUtil.show(RedFaileRedFromBalanceActiviti.this, "请输入转入金额");
                }
                break;
            case R.id.ll_redfaile_clear_input_money:
                // Clearing the text triggers textWatcher with length 0, which disables the button
                // and hides this control.
                etRedfaileInputMoney.setText("");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * The keypad is anchored on the root layout; its confirm callback in initEvent performs the
     * transfer.
     */
    private void showpopupwindow() {
        numkeyboardPopupWindow.show(llRedfaileFather);


    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Posts code 1 for any non-empty text and code 2 for empty text, so handler updates
            // the button state after each edit.
            if (s.length() > 0) {
                Message msgTrue = new Message();
                msgTrue.what = EDIT_TEXT_YES;
                handler.sendMessage(msgTrue);
            } else {
                Message msgFalse = new Message();
                msgFalse.what = EDIT_TEXT_NO;
                handler.sendMessage(msgFalse);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
