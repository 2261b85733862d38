/*
 * Shows the wallet screen: it binds the views, sets a title, registers click handling on several
 * rows and loads the user's balance from the server. getUserInfo sends a LoginServices request off
 * the main thread and writes the returned money amount into tvMyAccountMoney, or marks the shared
 * UserInfo as logged out on status 301. onClick either opens another screen by router URL or, for
 * the back row, posts an event and closes. The balance request runs during onCreate and again in
 * every onResume.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.Event.UpdataPersonFragment;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.ProgressStateLayout;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的钱包
 */
public class MyAccountActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.tv_my_account_title_name)
    TextView tvMyAccountTitleName;
    @Bind(R.id.ll_my_account_help)
    LinearLayout llMyAccountHelp;
    @Bind(R.id.tv_my_account_money)
    TextView tvMyAccountMoney;
    @Bind(R.id.ll_my_account_recharge)
    LinearLayout llMyAccountRecharge;
    @Bind(R.id.ll_my_account_cash)
    LinearLayout llMyAccountCash;
    @Bind(R.id.ll_my_account_password_manage)
    LinearLayout llMyAccountPasswordManage;
    @Bind(R.id.ll_my_account_balance_detail)
    LinearLayout llMyAccountBalanceDetail;
    @Bind(R.id.ll_my_account_pension_info)
    LinearLayout llMyAccountPensionInfo;
    @Bind(R.id.ll_my_account_pension)
    LinearLayout llMyAccountPension;
    @Bind(R.id.tv_my_account_balance_detail)
    TextView tvMyAccountBalanceDetail;
    @Bind(R.id.ll_person_balance_black)
    LinearLayout llPersonBalanceBlack;
    @Bind(R.id.ll_my_account_chongz)
    LinearLayout llMyAccountChongz;
    @Bind(R.id.ll_my_account_withdraw_deposit)
    LinearLayout llMyAccountWithdrawDeposit;
    @Bind(R.id.psl_my_account)
    ProgressStateLayout pslMyAccount;
    private Intent intent;
    private HttpMethod httpMethod;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        intent = getIntent();
        initView();//初始化控件
        initEvent();//初始化数据
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Both singletons must be fetched here, before initEvent calls getUserInfo, which
        // dereferences httpMethod and userInfo.
        userInfo = UserInfo.getInstance();
        httpMethod = HttpMethod.getInstance(this);
        tvMyAccountTitleName.setText("我的钱包");
    }

    private void initEvent() {
        llMyAccountHelp.setOnClickListener(this);
        llPersonBalanceBlack.setOnClickListener(this);
        llMyAccountChongz.setOnClickListener(this);
        llMyAccountWithdrawDeposit.setOnClickListener(this);
        llMyAccountPasswordManage.setOnClickListener(this);
        llMyAccountBalanceDetail.setOnClickListener(this);

        // First balance load; onResume, which follows onCreate, loads it again.
        getUserInfo();
        LogUtils.i("重复请求-----------------","MyAccountActivity");
        System.out.println("重复请求-----------------MyAccountActivity");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_person_balance_black://返回键
                // Posts an UpdataPersonFragment tagged "MyAccount" on the default EventBus, then
                // closes this screen.
                EventBus.getDefault().post(new UpdataPersonFragment("MyAccount"));
                finish();
                break;
            case R.id.ll_my_account_help://帮助按钮
                Router.open("activity://PersonWalletBalanceExplainActivity");
                break;
            case R.id.ll_my_account_withdraw_deposit://钱包提现
                Router.open("activity://WithdrawDepositActivity");
                break;
            case R.id.ll_my_account_password_manage://支付密码管理
                Router.open("activity://passwordManagerActivity");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    public void getUserInfo(){

        pslMyAccount.showLoading(null);
        // The loading state is shown before the call, and the same pslMyAccount goes to
        // baseNetwork. subscribeOn runs the request on the io scheduler, and observeOn delivers
        // onNext on the main thread, which the TextView update needs.
        httpMethod.getServices(LoginServices.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<UserInfo>>(MyAccountActivity.this, pslMyAccount) {
                    @Override
                    public void onLoadError() {

                    }
                    @Override
                    public void onNext(ResultData<UserInfo> userInfoResultData) {
                        // Status 200 writes getData().getMoneyAccount().getMoney() as text, status
                        // 301 marks the shared UserInfo as logged out, and any other code changes
                        // neither.
                        if (userInfoResultData.getStatusCode() == 200){
                            tvMyAccountMoney.setText(userInfoResultData.getData().getMoneyAccount().getMoney() + "");
                        }else if (userInfoResultData.getStatusCode() == 301) {
                            userInfo.setLogin(false);
                        }
                        // super.onNext runs for every status, after the branch above.
                        super.onNext(userInfoResultData);
                    }
                });
    }
}
