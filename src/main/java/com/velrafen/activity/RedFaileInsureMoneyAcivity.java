/*
 * Lets the user move part of the red-packet balance into insurance for the person chosen on the
 * previous screen. On start it fetches user info to show the balance, and it watches the amount
 * field to show the amount after a 5% deduction. A confirm click checks the amount against the
 * shown balance and opens a numeric keypad popup for the payment password. The keypad's
 * ValidateNum callback submits the name, card number, amount and password. A 200 status refreshes
 * the balance and shows a success popup, then after one second the Timer opens the record screen
 * and closes this one; onDestroy cancels that Timer.
 */
package com.velrafen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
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
import com.velrafen.Utils.baseNetwork;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.NumkeyboardPopupWindow;
import com.velrafen.view.ProgressStateLayout;
import com.velrafen.view.RedfaileInputPwdPopupWindow;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedFaileInsureMoneyAcivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_redfiale_insure_money_back)
    LinearLayout llRedfialeInsureMoneyBack;
    @Bind(R.id.tv_redfaile_insure_redbalance)
    TextView tvRedfaileInsureRedbalance;
    @Bind(R.id.tv_redfaile_insure_input_money)
    EditText tvRedfaileInsureInputMoney;
    @Bind(R.id.btn_redfaile_insure_money_OK)
    Button btnRedfaileInsureMoneyOK;
    private HttpMethod httpMethod;
    private UserInfo userInfo;
    @Bind(R.id.ll_red_faile_insure_money_father)
    LinearLayout llRedFaileInsureMoneyFather;
    private NumkeyboardPopupWindow numkeyboardPopupWindow;
    private RedfaileInputPwdPopupWindow redfaileInputPwdPopupWindow;
    /**
     * Set from the amount text in onClick and compared there against the balance. submitInsureInfo
     * parses the text again instead of reading this field.
     */
    private float inputMoney;
    /**
     * The launching intent. Its insurename and insurecard extras are the name and card number sent
     * with the submission.
     */
    private Intent intent;
    /**
     * Shows the amount after the deduction. It is found with findViewById in initView rather than
     * bound by ButterKnife.
     */
    private EditText tvRedfaileInsureInputRealityMoney;
    @Bind(R.id.psl_insure_money)
    ProgressStateLayout pslInsureMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redfaile_insure_money);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the pending navigation if the screen closes within the one-second
        // delay. Any later schedule call on this Timer throws IllegalStateException, which
        // submitInsureInfo catches.
        timer.cancel();
        super.onDestroy();
    }

    private void initView() {
        userInfo = UserInfo.getInstance();        //用户信息
        intent = getIntent();
        httpMethod = HttpMethod.getInstance(this);
        numkeyboardPopupWindow = new NumkeyboardPopupWindow(this);
        tvRedfaileInsureInputRealityMoney = (EditText) findViewById(R.id.tv_redfaile_insure_input_reality_money);
    }

    private void initEvent() {
        llRedfialeInsureMoneyBack.setOnClickListener(this);
        btnRedfaileInsureMoneyOK.setOnClickListener(this);
        // A request is sent on every creation. Until it answers, the balance TextView keeps its
        // layout text, which onClick parses.
        getUserInfo();
        LogUtils.i("重复请求-----------------","RedFaileInsureMoneyAcivity");
        System.out.println("重复请求----------------RedFaileInsureMoneyAcivity");

        // The button stays disabled and faded until the amount field first changes.
        btnRedfaileInsureMoneyOK.setEnabled(false);
        btnRedfaileInsureMoneyOK.setBackgroundColor(getResources().getColor(R.color.new_theme_color30));

        // Number input with a decimal flag, so the soft keyboard offers digits and a point.
        tvRedfaileInsureInputMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvRedfaileInsureInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnRedfaileInsureMoneyOK.setEnabled(true);
                btnRedfaileInsureMoneyOK.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
                String string = tvRedfaileInsureInputMoney.getText().toString().trim().substring(0);
                // A lone "." is cleared. setText("") fires this watcher again with empty text,
                // which takes the last branch and blanks the deducted amount.
                if (string.equals(".")) {
                    tvRedfaileInsureInputMoney.setText("");
                } else if (!TextUtils.isEmpty(tvRedfaileInsureInputMoney.getText())) {
                    // 实际到账金额：扣除5%
                    double reality_money = Double.valueOf(tvRedfaileInsureInputMoney.getText().toString().trim()) - (Double.valueOf(tvRedfaileInsureInputMoney.getText().toString().trim()) * (0.05));
                    // Subtracts 5% of the entered amount: for example 100 gives 100 - 5.0 = 95.0,
                    // shown as "95.0". The double becomes text by concatenation, so no rounding or
                    // formatting is applied.
                    tvRedfaileInsureInputRealityMoney.setText(reality_money + "");
                } else {
                    tvRedfaileInsureInputRealityMoney.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only ValidateNum acts: when the keypad reports a finished password, it closes the keypad
        // and submits. The other three callbacks leave the screen unchanged.
        numkeyboardPopupWindow.setEditTextClickListener(new NumkeyboardPopupWindow.EditTextClickListener() {
            @Override
            public void InputValidateNum(StringBuffer str) {

            }

            @Override
            public void ClearPwd(StringBuffer str) {

            }

            @Override
            public void DeletePwd(StringBuffer str) {

            }

            @Override
            public void ValidateNum(StringBuffer str) {
                numkeyboardPopupWindow.disMiss();
                withdrawDepositSuccess(str);
            }
        });
    }

    /**
     * 密码输入完成后提交
     * pwd 支付密码
     */
    private void withdrawDepositSuccess(StringBuffer pwd) {
        submitInsureInfo(pwd);
    }

    /**
     * 提交投保信息
     *
     * @param pwd 支付密码
     */
    private void submitInsureInfo(StringBuffer pwd) {
        // The amount is read again from the field as a double here, rather than taken from the
        // float inputMoney, and it is parsed without trimming.
        double certificateMoney = Double.valueOf(tvRedfaileInsureInputMoney.getText().toString());
        //第一个参数：用户姓名；第二个参数：证件号码；第三个参数：用户输入的金额；第四个参数：密码
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        // The loading popup shown just before is handed to baseNetwork together with the state
        // layout. The request runs on the io scheduler and its callbacks run on the main thread,
        // where the views are touched.
        Observable observable = httpMethod.getServices(PayPwdService.class).submitInsureInfo(intent.getStringExtra("insurename"), intent.getStringExtra("insurecard"), certificateMoney, pwd.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new baseNetwork<ResultData<String>>(this, pslInsureMoney, loadTaransparentPopup) {
            @Override
            public void onLoadError() {
                // A load error reported through baseNetwork closes the screen.
                finish();
            }

            @Override
            public void onNext(ResultData<String> stringResultData) {
                // Status 200 counts as success: the balance is fetched again, the result popup is
                // built with true, and navigation is delayed one second so the popup shows first.
                if (stringResultData.getStatusCode() == 200) {
                    getUserInfo();
                    redfaileInputPwdPopupWindow = new RedfaileInputPwdPopupWindow(RedFaileInsureMoneyAcivity.this, true);
                    redfaileInputPwdPopupWindow.show(llRedFaileInsureMoneyFather);
                    try {
                        // A TimerTask can be scheduled only once, and a cancelled Timer takes no
                        // new tasks. Either case throws IllegalStateException, which is only
                        // logged, so the result popup stays up.
                        timer.schedule(tast, 1000);
                    } catch (IllegalStateException e) {
                        LogUtils.i("timer cancelled");
                    }
                } else {
                    // Any other status shows the popup built with false plus the server's message,
                    // and the screen stays open.
                    redfaileInputPwdPopupWindow = new RedfaileInputPwdPopupWindow(RedFaileInsureMoneyAcivity.this, false);
                    redfaileInputPwdPopupWindow.show(llRedFaileInsureMoneyFather);
                    ToastUtil.show(RedFaileInsureMoneyAcivity.this, stringResultData.getMessage());
                }
                // super.onNext runs after both branches and receives the same result.
                super.onNext(stringResultData);
            }

        });
    }

    /**
     * One Timer per activity. Its single task runs on the Timer's own thread; it opens the record
     * screen and finishes this activity.
     */
    Timer timer = new Timer();
    TimerTask tast = new TimerTask() {
        @Override
        public void run() {
            Router.open("activity://redFaileInsureRecordActivity");
            finish();
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_redfiale_insure_money_back:
                finish();
                break;
            case R.id.btn_redfaile_insure_money_OK:               //提交数据
                // Empty or all-space text is rejected before any parsing.
                if (tvRedfaileInsureInputMoney.getText() == null || tvRedfaileInsureInputMoney.getText().toString().trim().equals("")) {
                    ToastUtil.show(this, "请输入提现金额");
                } else {
                    if (Pattern.compile("[0-9]*").matcher(tvRedfaileInsureInputMoney.getText().toString()).matches()) {
                        inputMoney = Float.valueOf(tvRedfaileInsureInputMoney.getText().toString());
                    }
                    // Each pattern describes a single character and matches() needs the whole text
                    // to fit, so these toasts appear only for a one-character entry.
                    if (Pattern.compile("[a-zA-Z]").matcher(tvRedfaileInsureInputMoney.getText().toString()).matches()) {
                        Toast.makeText(this, "输入的是字母", Toast.LENGTH_SHORT).show();
                    } else if (Pattern.compile("[\u4e00-\u9fa5]").matcher(tvRedfaileInsureInputMoney.getText().toString()).matches()) {
                        Toast.makeText(this, "输入的是汉字", Toast.LENGTH_SHORT).show();
                    } else {
                        // The balance is the text that getUserInfo wrote, and both values are
                        // parsed as float before the comparison. For example, a balance of 50.0
                        // with an amount of 60 is refused, while 50 passes because equality is
                        // allowed.
                        float redbalance = Float.valueOf(tvRedfaileInsureRedbalance.getText().toString().trim());
                        inputMoney = Float.valueOf(tvRedfaileInsureInputMoney.getText().toString());
                        if (inputMoney > redbalance) {
                            ToastUtil.show(this, "输入的金额不可以超过当前红包余额");
                        } else {
                            // The system keyboard is hidden before the custom keypad popup opens
                            // over the root layout, so the two do not show together.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            ((InputMethodManager) (this.getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(tvRedfaileInsureRedbalance.getWindowToken(), 0);
                            numkeyboardPopupWindow.show(llRedFaileInsureMoneyFather);
                        }
                    }

                }
        }
    }

    /**
     * 服务器获取用户信息
     */
    public void getUserInfo() {
        Observable observable = httpMethod.getServices(LoginServices.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A plain Subscriber is used, with no loading popup or state layout, so this refresh runs
        // without a loading indicator.
        observable.subscribe(new Subscriber<ResultData<UserInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every request error, whatever its cause, shows the same no-network toast.
                ToastUtils.showToast(RedFaileInsureMoneyAcivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
            }

            @Override
            public void onNext(ResultData<UserInfo> userInfoResultData) {
                if (userInfoResultData.getStatusCode() == 200) {
                    // The shown balance is the pension account's money. Both the general and the
                    // pension amounts are copied into the instance from UserInfo.getInstance().
                    tvRedfaileInsureRedbalance.setText(userInfoResultData.getData().getPensionMoneyAccount().getMoney() + "");
                    userInfo.getMoneyAccount().setMoney(userInfoResultData.getData().getMoneyAccount().getMoney());
                    userInfo.getPensionMoneyAccount().setMoney(userInfoResultData.getData().getPensionMoneyAccount().getMoney());
                } else if (userInfoResultData.getStatusCode() == 301) {
                    ToastUtils.showToast(RedFaileInsureMoneyAcivity.this, userInfoResultData.getMessage());
                }
            }
        });
    }
}
