/*
 * Runs the wallet withdrawal screen: the user picks Alipay or bank card, enters an amount, payee
 * details and an SMS code, then types a payment password on a pop-up keypad before the request is
 * sent. onCreate loads the account through getUserInfo, which fills the shared UserInfo singleton
 * and the balance label that onClick later checks the amount against. onClick validates the fields
 * in a fixed order and opens the keypad. The keypad's ValidateNum callback leads to
 * withdrawDepositSuccess, which compares the password locally and calls sendDataFromService.
 * WithdrawDepositType is set only by close and decides which inputs are posted; a successful reply
 * closes the screen one second later through timer.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.PayPwdService;
import com.velrafen.R;
import com.velrafen.Utils.GraphicVerificationUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.NumKeyBoard;
import com.velrafen.view.NumkeyboardPopupWindow;
import com.velrafen.view.RedfaileInputPwdPopupWindow;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现
 */

public class WithdrawDepositActivity extends BaseActivity {
    @Bind(R.id.ll_person_wallet_withdraw_black)
    LinearLayout llPersonWalletWithdrawBlack;
    @Bind(R.id.et_withdraw_deposit_balance)
    EditText etWithdrawDepositBalance;
    @Bind(R.id.rl_withdraw_deposit_zhi)
    RelativeLayout rlWithdrawDepositZhi;

    @Bind(R.id.btn_withdraw_deposit)
    Button btnWithdrawDeposit;
    @Bind(R.id.iv_withdraw_deposit_zhi)
    ImageView ivWithdrawDepositZhi;
    @Bind(R.id.tv_before_one_balance)
    TextView tvBeforeOneBalance;
    @Bind(R.id.iv_withdraw_deposit_zhi_button)
    ImageView ivWithdrawDepositZhiButton;
    @Bind(R.id.iv_withdraw_deposit_weixin_button)
    ImageView ivWithdrawDepositWeixinButton;
    @Bind(R.id.et_bank_card_number)
    EditText etBankCardNumber;
    @Bind(R.id.btn_send_bank_card_code)
    Button btnSendBankCardCode;
    @Bind(R.id.et_bank_card_code)
    EditText etBankCardCode;
    @Bind(R.id.rl_withdraw_deposit_bank)
    RelativeLayout rlWithdrawDepositBank;
    @Bind(R.id.ll_bank)
    LinearLayout llBank;
    @Bind(R.id.iv_withdraw_deposit_bank_button)
    ImageView ivWithdrawDepositBankButton;
    @Bind(R.id.rl_withdraw_deposit_weixin)
    RelativeLayout rlWithdrawDepositWeixin;
    @Bind(R.id.iv_withdraw_deposit_weixin)
    ImageView ivWithdrawDepositWeixin;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.iv_2)
    ImageView iv2;
    @Bind(R.id.iv_3)
    ImageView iv3;
    //提现的金额
    private float et;
    private NumKeyBoard numKeyBoard;
    private HttpMethod httpMethod;
    private UserInfo userInfo;
    //两个显示栏的父布局
    private LinearLayout llAllChildFather;
    /**
     * Hidden in initView.
     */
    private LinearLayout llpaswView;
    private PopupWindow mPopWindow;
    private NumkeyboardPopupWindow numkeyboardPopupWindow;
    private RedfaileInputPwdPopupWindow redfaileInputPwdPopupWindow;
    /**
     * Gray overlay, hidden as soon as the keypad reports a complete password.
     */
    private FrameLayout flgrayshade;
    @Bind(R.id.rl_input_bank_num)
    RelativeLayout rlInputBankNum;
    private EditText etbankcardusername;
    private EditText etbankcardname;
    //根据不同的支付方式,提现方式不同,zhifubao
    private static final int ZHIFUBAO = 101;
    private static final int WECHAT = 102;
    private static final int BANK = 103;
    /**
     * Starts at ZHIFUBAO, which matches the close(ZHIFUBAO) call in initEvent.
     */
    private int WithdrawDepositType = ZHIFUBAO;
    /**
     * Resend countdown for the SMS button. initView creates it and sendCodePhone starts it.
     */
    private MyCount mc;
    private GraphicVerificationUtil graphicVerificationUtil;
    private String ACCRPPT_SEND_CODE;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window so the focused field stays visible above the soft keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_withdraw_deposit);
        // Must run after setContentView, because the generated binder looks its views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // initView has to run before initEvent. initEvent calls close(ZHIFUBAO), which sets hints
        // on etbankcardusername and etbankcardname, and initView is what assigns those fields.
        initView();
        initEvent();
    }

    private void initView() {
        graphicVerificationUtil = new GraphicVerificationUtil(this);
        // These views have no @Bind annotation, so they are looked up by hand here.
        etbankcardusername = (EditText) findViewById(R.id.et_bankcard_username);
        etbankcardname = (EditText) findViewById(R.id.et_bankcard_name);
        llAllChildFather = (LinearLayout) findViewById(R.id.ll_all_clicl_father);
        llpaswView = (LinearLayout) findViewById(R.id.ll_paswView);
        flgrayshade = (FrameLayout) findViewById(R.id.fl_gray_shade);
        httpMethod = HttpMethod.getInstance(this);
        userInfo = UserInfo.getInstance();
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        // 60000 ms with 1000 ms ticks: the button label counts down through the seconds until
        // onFinish re-enables the button.
        mc = new MyCount(60000, 1000);
        llpaswView.setVisibility(View.GONE);
        // Starts the account load whose reply fills the balance label and the payment password
        // cached in userInfo.
        setUserInfo();
    }

    private void initEvent() {
        // Selects Alipay by default: marks its radio icon, sets its hints and hides the
        // bank-number row.
        close(ZHIFUBAO);
        numkeyboardPopupWindow = new NumkeyboardPopupWindow(this);
        numkeyboardPopupWindow.setEditTextClickListener(new NumkeyboardPopupWindow.EditTextClickListener() {
            @Override
            public void InputValidateNum(StringBuffer pwd) {

            }

            @Override
            public void ValidateNum(StringBuffer pwd) {
                //密码输入完成后进行提现
                numkeyboardPopupWindow.disMiss();
                flgrayshade.setVisibility(View.GONE);
                withdrawDepositSuccess(pwd);
            }

            @Override
            public void DeletePwd(StringBuffer pwd) {

            }

            @Override
            public void ClearPwd(StringBuffer pwd) {

            }
        });

    }

    /**
     * Compares against the password cached in userInfo by getUserInfo. On a mismatch only a toast
     * appears and no request is made.
     */
    private void withdrawDepositSuccess(StringBuffer pwd) {
        //用之前设置的支付密码和用户现在输入的进行比较
        if (!userInfo.getMoneyAccount().getPwd().equals(pwd.toString())) {
            ToastUtil.show(this, "输入密码与设置密码不一致");
        } else {
            switch (WithdrawDepositType) {
                case ZHIFUBAO:
                    etWithdrawDepositBalance.getText().toString();
                    etBankCardNumber.getText().toString();
                    etbankcardusername.getText().toString();
                    etbankcardname.getText().toString();
                    // Alipay mode: the real name goes in the first slot, the fixed label 支付宝 in
                    // the bank-name slot, and the Alipay account text in the card-number slot.
                    // etBankCardNumber is not sent in this mode.
                    sendDataFromService(etbankcardusername.getText().toString(), "支付宝", etbankcardname.getText().toString(), pwd.toString(), etWithdrawDepositBalance.getText().toString());
                    break;
                case WECHAT:

                    break;
                case BANK:
                    etWithdrawDepositBalance.getText().toString();
                    etBankCardNumber.getText().toString();
                    etbankcardusername.getText().toString();
                    etbankcardname.getText().toString();
                    // Bank mode sends holder name, bank name and card number in that order.
                    sendDataFromService(etbankcardusername.getText().toString(), etbankcardname.getText().toString(), etBankCardNumber.getText().toString(), pwd.toString(), etWithdrawDepositBalance.getText().toString());
                    break;
            }
        }
    }

    /**
     * 提现数据发送
     *
     * @param etBankcardusername
     * @param etBankcard         现在的logic只能选择支付宝,和银行卡的方式
     * @param etBankCardNumber
     * @param pwd
     * @param etWithdrawDepositBalance
     */
    private void sendDataFromService(String etBankcardusername, String etBankcard, String etBankCardNumber, String pwd, String etWithdrawDepositBalance) {
        // Parses the amount text again, this time as a double; onClick has already accepted it
        // with Float.valueOf, so for example "12.5" arrives here as 12.5. The SMS code is read
        // from etBankCardCode at the moment the request is built.
        double META_DATA = Double.valueOf(etWithdrawDepositBalance);
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext and
        // onError can touch views.
        httpMethod.getServices(PayPwdService.class).withdrawDepositInfo(etBankcardusername, etBankcard, etBankCardNumber, pwd, META_DATA, etBankCardCode.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream ends up here with the same network toast; no
                        // result popup is shown.
                        ToastUtils.showToast(WithdrawDepositActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        if (stringResultData.getStatusCode() == 200) {
                            // The true flag selects the success variant of the popup, anchored on
                            // llAllChildFather.
                            redfaileInputPwdPopupWindow = new RedfaileInputPwdPopupWindow(WithdrawDepositActivity.this, true);
                            redfaileInputPwdPopupWindow.show(llAllChildFather);
                            //一秒之后关闭页面
                            try {
                                // Finishes the activity 1000 ms later. A TimerTask can be
                                // scheduled only once, and a cancelled Timer rejects new tasks;
                                // both cases throw IllegalStateException, which is logged instead
                                // of crashing, for example on a second 200 reply or after
                                // onDestroy.
                                timer.schedule(tast, 1000);
                            } catch (IllegalStateException e) {
                                LogUtils.i("timer cancelled");
                            }
                        } else {
                            // Non-200 codes show the failure popup together with the server's
                            // message.
                            redfaileInputPwdPopupWindow = new RedfaileInputPwdPopupWindow(WithdrawDepositActivity.this, false);
                            redfaileInputPwdPopupWindow.show(llAllChildFather);
                            ToastUtils.showToast(WithdrawDepositActivity.this, stringResultData.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 切换提现方式
     */
    private void close(int position) {
        // Resets all three radio icons first, so only the method chosen below shows pitchon.
        ivWithdrawDepositZhiButton.setImageResource(R.drawable.collect_no);
        ivWithdrawDepositWeixinButton.setImageResource(R.drawable.collect_no);
        ivWithdrawDepositBankButton.setImageResource(R.drawable.collect_no);
        switch (position) {
            case ZHIFUBAO:
                ivWithdrawDepositZhiButton.setImageResource(R.drawable.pitchon);
                WithdrawDepositType = ZHIFUBAO;
                //切换图标
                iv1.setImageResource(R.drawable.alipaycardholder);
                iv2.setImageResource(R.drawable.alipayaccount);
                //隐藏显示栏
                rlInputBankNum.setVisibility(View.GONE);
                // The same two EditTexts serve both modes, so their hints tell the user what to
                // type in each.
                etbankcardusername.setHint("输入支付宝实名制姓名");
                etbankcardname.setHint("输入支付宝账号");
                break;
            case WECHAT:
                ivWithdrawDepositWeixinButton.setImageResource(R.drawable.pitchon);
                WithdrawDepositType = WECHAT;
                break;
            case BANK:
                ivWithdrawDepositBankButton.setImageResource(R.drawable.pitchon);
                WithdrawDepositType = BANK;
                //切换图标
                iv1.setImageResource(R.drawable.cardholder);
                iv2.setImageResource(R.drawable.bankofdeposit);
                //显示显示栏
                rlInputBankNum.setVisibility(View.VISIBLE);
                etbankcardusername.setHint("请输入您的银行卡账户名");
                etbankcardname.setHint("请输入您的开户银行名称");
                break;
        }
    }

    /**
     * 刷新用户信息
     */
    private void setUserInfo() {
        getUserInfo();
    }

    private void getUserInfo() {
        // Loads the current account; the payment password and balance used later in the withdrawal
        // flow come from this reply.
        httpMethod.getServices(LoginServices.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<UserInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(WithdrawDepositActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<UserInfo> info) {
                        // On 200 the fields are copied into the shared singleton and the balance
                        // is written as "" + money, for example 100.5 becomes "100.5", which
                        // onClick parses back with Float.valueOf.
                        if (info.getStatusCode() == 200) {//设置用户信息
                            userInfo.setLogin(true);
                            userInfo.setMoneyAccount(info.getData().getMoneyAccount());
                            userInfo.setPensionMoneyAccount(info.getData().getPensionMoneyAccount());
                            userInfo.setNickname(info.getData().getNickname());
                            userInfo.setUsername(info.getData().getUsername());
                            userInfo.setHeadUrl(info.getData().getHeadUrl());
                            userInfo.setMobile(info.getData().getMobile());
                            tvBeforeOneBalance.setText("" + userInfo.getMoneyAccount().getMoney());
                        }else if (info.getStatusCode() == 301) {
                            userInfo.setLogin(false);
                           ToastUtil.show(WithdrawDepositActivity.this, info.getMessage().toString());
                        }else{
                            userInfo.setLogin(false);
                            ToastUtil.show(WithdrawDepositActivity.this, info.getMessage().toString());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @OnClick({R.id.btn_withdraw_deposit, R.id.ll_person_wallet_withdraw_black, R.id.rl_withdraw_deposit_zhi, R.id.rl_withdraw_deposit_bank, R.id.rl_withdraw_deposit_weixin, R.id.btn_send_bank_card_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw_deposit:
                // The amount must be non-blank after trimming.
                if (etWithdrawDepositBalance.getText() != null && !etWithdrawDepositBalance.getText().toString().trim().equals("")) {

                    // "[0-9]*" used with matches() accepts only text made entirely of digits;
                    // "12.5" fails here, but the parse below still reads it.
                    Pattern pattern = Pattern.compile("[0-9]*");
                    Matcher isNum = pattern.matcher(etWithdrawDepositBalance.getText().toString());
                    if (isNum.matches()) {
                        et = Float.valueOf(etWithdrawDepositBalance.getText().toString().trim());
                    }
                    // matches() checks the whole text, so only a single Latin letter such as "a"
                    // gets this toast. "ab" goes on to the parse and gets the format toast
                    // instead.
                    if (Pattern.compile("[a-zA-Z]").matcher(etWithdrawDepositBalance.getText().toString()).matches()) {
                        Toast.makeText(this, "输入的是字母", Toast.LENGTH_SHORT).show();
                    } else if (Pattern.compile("[一-龥]").matcher(etWithdrawDepositBalance.getText().toString()).matches()) {
                        Toast.makeText(this, "输入的是汉字", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // This parse decides the amount; on NumberFormatException the method
                            // returns after the toast.
                            et = Float.valueOf(etWithdrawDepositBalance.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "输入的金额格式不正确", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The balance is read back from the label that getUserInfo filled.
                        float userinfoMonety = Float.valueOf(tvBeforeOneBalance.getText().toString());
                        //用户余额的情况
                        if (et > userinfoMonety) {
                            ToastUtil.show(this, "输入金额不允许大于当前用户余额");
                        } else {
                            if (etbankcardusername.getText().toString() != null && !etbankcardusername.getText().toString().trim().equals("")) {
                                if (etbankcardname.getText().toString() != null && !etbankcardname.getText().toString().trim().equals("")) {
                                    // The card number is required only in BANK mode.
                                    if (WithdrawDepositType == BANK && (etBankCardNumber.getText().toString() == null || etBankCardNumber.getText().toString().trim().equals(""))) {
                                        ToastUtil.show(this, "银行卡号不能为空");
                                    } else {
                                        //验证码
                                        if (etBankCardCode.getText().toString() != null && !etBankCardCode.getText().toString().trim().equals("")) {
                                            // A null payment password means none has been set: the
                                            // user is sent to the password setup screen through
                                            // Router and this screen closes.
                                            if (userInfo.getMoneyAccount().getPwd() == null) {
                                                ToastUtil.show(this, "您未设置支付密码,请先设置");
                                                Router.open("activity://pwdManagerSetPassworActivity");
                                                finish();
                                            } else {
                                                // The request continues only from the keypad's
                                                // ValidateNum callback.
                                                showpopupwindow();
                                            }

                                        } else {
                                            ToastUtil.show(this, "验证码不能为空");
                                        }
                                    }

                                } else {
                                    ToastUtil.show(this, "请输入开户行名称");
                                }

                            } else {
                                ToastUtil.show(this, "请输入持卡人姓名");
                            }

                        }
                    }

                } else {
                    ToastUtil.show(this, "请输入提现金额");
                }
                break;
            case R.id.ll_person_wallet_withdraw_black:
                finish();
                break;
            case R.id.rl_withdraw_deposit_zhi:
                close(ZHIFUBAO);
                break;
            case R.id.rl_withdraw_deposit_bank:
                close(BANK);
                break;
            case R.id.btn_send_bank_card_code:
                //发送短信验证码
                sendCodePhone();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onTick and onFinish from touching views after destroy.
        // timer.cancel drops the pending finish task and ends the timer's thread; any later
        // schedule call then throws, and that is caught in sendDataFromService.
        if (mc != null) {
            mc.cancel();
        }
        timer.cancel();
        super.onDestroy();
    }

    private void showpopupwindow() {
        // The keypad popup is anchored on the same parent layout as the result popups.
        numkeyboardPopupWindow.show(llAllChildFather);
    }

    private void sendCodePhone() {
        // Disabled before the request; only MyCount.onFinish re-enables it, 60 seconds later,
        // whatever the reply is.
        btnSendBankCardCode.setEnabled(false);
        // The code goes to the mobile number cached in userInfo by getUserInfo.
        httpMethod.getServices(LoginServices.class).getSmsCode(userInfo.getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(WithdrawDepositActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        if (stringResultData.getStatusCode() == 200) {
                            // On 200 the data field itself is the text shown in the toast.
                            ToastUtils.showToast(WithdrawDepositActivity.this, stringResultData.getData());
                        } else if (stringResultData.getStatusCode() == 302) {
                            //需要先通过图形验证码
                            graphicVerificationUtil.show(userInfo.getMobile(), stringResultData.getMessage());
                        } else {
                            ToastUtils.showToast(WithdrawDepositActivity.this, stringResultData.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // The countdown starts right after subscribing, not when the reply arrives, so it runs
        // even if the request fails.
        mc.start();
    }

    /**
     * 验证码重新发送倒计时
     */
    class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            // Both values are in milliseconds; initView passes 60000 and 1000.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            LogUtils.i("完成");
            // Re-enables the button and restores its label once the 60 seconds are up.
            btnSendBankCardCode.setEnabled(true);
            btnSendBankCardCode.setText("  发送验证码");
        }


        @Override
        public void onTick(long l) {
            // l is the remaining time in milliseconds and integer division truncates it, so 42980
            // shows as 重新发送42.
            btnSendBankCardCode.setText("  重新发送" + l / 1000);
        }
    }
    /**
     * Timer runs its tasks on its own background thread; onDestroy cancels it.
     */
    Timer timer = new Timer();
    /**
     * One-shot task that sendDataFromService schedules after a successful withdrawal to close the
     * screen.
     */
    TimerTask tast = new TimerTask() {
        @Override
        public void run() {
            finish();
        }
    };
}
