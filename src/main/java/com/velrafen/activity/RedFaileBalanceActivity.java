/*
 * Balance screen with rows that route to withdraw, record, insure and help pages. It loads the
 * user's account data on create, on every resume, and whenever a RedfaileFromBalanceDetail event
 * carrying "RedfaileBalance" arrives. Each load copies both money amounts into the shared UserInfo
 * and shows the pension account amount. EventBus registration is opened in onCreate and closed in
 * onDestroy.
 */
package com.velrafen.activity;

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
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.Event.RedfaileFromBalanceDetail;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedFaileBalanceActivity extends BaseActivity implements
		View.OnClickListener {
	@Bind(R.id.ll_person_balance_black)
	LinearLayout llPersonBalanceBlack;
	@Bind(R.id.tv_redfaile_balance_money)
	TextView tvRedfaileBalanceMoney;
	@Bind(R.id.tv_redfaile_yesterday_money)
	TextView tvRedfaileYesterdayMoney;
	@Bind(R.id.tv_redfaile_all_money)
	TextView tvRedfaileAllMoney;
	@Bind(R.id.ll_redfaile_withdraw_deposit_form_balance)
	LinearLayout llRedfaileWithdrawDepositFormBalance;
	@Bind(R.id.ll_redfaile_penson_pay)
	LinearLayout llRedfailePensonPay;
	@Bind(R.id.ll_redfaile_redf_detailed)
	LinearLayout llRedfaileRedfDetailed;
	@Bind(R.id.ll_redfaile_insure)
	LinearLayout llRedfaileInsure;
	@Bind(R.id.ll_my_account_help)
	LinearLayout llMyAccountHelp;
	@Bind(R.id.tv_my_account_title_name)
	TextView tvMyAccountTitleName;
	private HttpMethod httpMethod;
	private UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reffaile);
		ButterKnife.bind(this);
		initView();
		initEvent();
		// Registration comes after the views and httpMethod are set, so any event handled
		// afterwards finds them ready.
		EventBus.getDefault().register(this);
	}

	private void initView() {
		httpMethod = HttpMethod.getInstance(this);
		tvMyAccountTitleName.setText("红包余额");
		userInfo = UserInfo.getInstance();
	}

	private void initEvent() {
		llPersonBalanceBlack.setOnClickListener(this);
		llRedfaileWithdrawDepositFormBalance.setOnClickListener(this);
		llRedfailePensonPay.setOnClickListener(this);
		llRedfaileRedfDetailed.setOnClickListener(this);
		llRedfaileInsure.setOnClickListener(this);
		llMyAccountHelp.setOnClickListener(this);
		// This load plus the one in onResume mean a fresh start sends two requests, since onResume
		// follows onCreate.
		getUserInfo();
		LogUtils.i("重复请求-----------------", "RedFaileBalanceActivity");
		System.out.println("重复请求-----------------RedFaileBalanceActivity");
	}

	@Subscribe
	public void onEventMainThread(RedfaileFromBalanceDetail RedfaileBalcane) {
		if (RedfaileBalcane.getIsRedfaileFromBalacneDetaile().equals(
				"RedfaileBalance")) {
			getUserInfo();
			LogUtils.i("重复请求-----------------", "RedFaileBalanceActivity");
			System.out.println("重复请求----------------RedFaileBalanceActivity");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_person_balance_black:
			finish();
			break;
		case R.id.ll_redfaile_withdraw_deposit_form_balance:
			Router.open("activity://redFaileRedFromBalanceActiviti");
			break;
		case R.id.ll_redfaile_penson_pay:
			Router.open("activity://redFaileInsureRecordActivity");
			break;
		// This row has a listener, but its case does nothing.
		case R.id.ll_redfaile_redf_detailed:
			break;
		case R.id.ll_redfaile_insure:
			Router.open("activity://redFaileInsureActivity");
			break;
		case R.id.ll_my_account_help:
			Router.open("activity://redFaileExplainActivity");
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		getUserInfo();
		LogUtils.i("重复请求-----------------", "RedFaileBalanceActivity");
		System.out.println("重复请求----------------RedFaileBalanceActivity");
	}

	public void getUserInfo() {
		httpMethod
				.getServices(LoginServices.class)
				.getUserInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<ResultData<UserInfo>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						ToastUtils.showToast(RedFaileBalanceActivity.this,
								"世界上最遥远的距离就是没有网,请检查您的网络");
					}

					@Override
					public void onNext(ResultData<UserInfo> userInfoResultData) {
						// On 200 both accounts' amounts are copied into the shared UserInfo, but
						// only the pension amount is shown; the empty-string prefix turns it into
						// text whatever its type.
						if (userInfoResultData.getStatusCode() == 200) {
							userInfo.getPensionMoneyAccount().setMoney(
									userInfoResultData.getData()
											.getPensionMoneyAccount()
											.getMoney());
							userInfo.getMoneyAccount().setMoney(
									userInfoResultData.getData()
											.getMoneyAccount().getMoney());
							tvRedfaileBalanceMoney.setText(""
									+ userInfo.getPensionMoneyAccount()
											.getMoney());
						} else if (userInfoResultData.getStatusCode() == 301) {
							ToastUtils.showToast(RedFaileBalanceActivity.this,
									userInfoResultData.getMessage());
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering matches the register in onCreate, so events posted after destruction no
		// longer reach this instance.
		EventBus.getDefault().unregister(this);
	}
}
