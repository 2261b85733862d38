/*
 * Shows a password-management menu whose rows open the set, change and retrieve pay-password
 * screens through the router, and whose back control closes the screen. On creation it fetches the
 * user's profile and copies it into the UserInfo instance. The set-password row later reads that
 * instance to decide whether a password already exists. The fetch's Subscription is kept so
 * onDestroy can cancel it.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 密码管理
 */

public class PasswordManagerActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_pwdmanager_balance_black)
    LinearLayout llPwdmanagerBalanceBlack;
    @Bind(R.id.rl_set_pay_password)
    RelativeLayout rlSetPayPassword;
    @Bind(R.id.rl_update_password)
    RelativeLayout rlUpdatePassword;
    @Bind(R.id.rl_retrieve_pay_password)
    RelativeLayout rlRetrievePayPassword;
    private HttpMethod httpMethod;
    /**
     * This comes from UserInfo.getInstance and is the same object that getUserInfo writes the
     * fetched profile into.
     */
    private UserInfo userInfo;
    /**
     * It is held so onDestroy can unsubscribe, which stops onNext and onError from touching the
     * activity after it is destroyed.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_manager);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // This is null only if getUserInfo never ran, and unsubscribing a subscription that has
        // already finished has no effect.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
        userInfo = UserInfo.getInstance();

    }

    /**
     * 设置监听事件
     */
    private void initEvent() {
        llPwdmanagerBalanceBlack.setOnClickListener(this);
        rlSetPayPassword.setOnClickListener(this);
        rlUpdatePassword.setOnClickListener(this);
        rlRetrievePayPassword.setOnClickListener(this);
        // The profile request starts after the listeners are set, so a tap on a row can happen
        // before the response has updated userInfo.
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pwdmanager_balance_black:
                finish();
                break;
            case R.id.rl_set_pay_password:
                // The password counts as set only when both the money account and the pension
                // money account hold a non-null, non-empty password. If either is missing, the
                // set-password screen opens.
                if (userInfo.getMoneyAccount().getPwd() != null && !userInfo.getMoneyAccount().getPwd().equals("") &&
                        userInfo.getPensionMoneyAccount().getPwd() != null && !userInfo.getPensionMoneyAccount().getPwd().equals("")) {
                    ToastUtil.show(this, "已设置");
                } else {
                    Router.open("activity://pwdManagerSetPassworActivity");
                }
                break;
            case R.id.rl_update_password:
                Router.open("activity://pwdManagerUpdatePasswordActivity");
                break;
            case R.id.rl_retrieve_pay_password:
                Router.open("activity://pwdManagerRetrievePasswordActivity");
                httpMethod = HttpMethod.getInstance(this);
                break;
        }
    }

    private void getUserInfo() {
        httpMethod = HttpMethod.getInstance(this);
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // run on the UI thread and can show toasts.
        Observable<ResultData<UserInfo>> observable = httpMethod.getServices(LoginServices.class).getUserInfo();
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<UserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows one no-network toast, and userInfo keeps its previous
                        // values.
                        ToastUtils.showToast(PasswordManagerActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<UserInfo> userInfoResultData) {
                        // Status 200 marks the user signed in and copies the account, nickname,
                        // username, avatar and mobile fields. Status 301 only marks the user
                        // signed out, and any other status changes nothing.
                        if (userInfoResultData.getStatusCode() == 200) {
                            userInfo.setLogin(true);
                            userInfoResultData.getData().getUid();
                            userInfo.setMoneyAccount(userInfoResultData.getData().getMoneyAccount());
                            userInfo.setPensionMoneyAccount(userInfoResultData.getData().getPensionMoneyAccount());
                            userInfo.setNickname(userInfoResultData.getData().getNickname());
                            userInfo.setUsername(userInfoResultData.getData().getUsername());
                            userInfo.setHeadUrl(userInfoResultData.getData().getHeadUrl());
                            userInfo.setMobile(userInfoResultData.getData().getMobile());
                        } else if (userInfoResultData.getStatusCode() == 301) {
                            userInfo.setLogin(false);
                        }
                    }
                });
    }
}
