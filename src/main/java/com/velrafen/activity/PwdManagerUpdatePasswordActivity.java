/*
 * Screen that checks the user's current payment password before moving on to set a new one. On
 * start it fetches the user's data and copies the server's password into the shared UserInfo. The
 * grid view enables the next button only once it is full, and keeps the entered value. Pressing
 * next compares that entry with the stored password, then either routes to the set-password screen
 * or clears the grid.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.jungly.gridpasswordview.GridPasswordView;
import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PwdManagerUpdatePasswordActivity extends BaseActivity implements
		View.OnClickListener {
	@Bind(R.id.ll_pwdmanager_balance_black)
	LinearLayout llPwdmanagerBalanceBlack;
	@Bind(R.id.gpv_update_password)
	GridPasswordView gpvUpdatePassword;
	@Bind(R.id.btn_update_password_next)
	Button btnUpdatePasswordNext;
	/**
	 * httpMethod and userInfo are filled in initView, which onCreate calls before initEvent, so
	 * getUserInfo can rely on them.
	 */
	private HttpMethod httpMethod;
	private UserInfo userInfo;
	/**
	 * Holds the last full-length grid entry; it is set only from onMaxLength.
	 */
	private String updatePassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pwdmanage_updatepwd);
		ButterKnife.bind(this);
		initView();
		initEvent();
	}

	private void initView() {
		httpMethod = HttpMethod.getInstance(this);
		userInfo = UserInfo.getInstance();
	}

	private void initEvent() {
		llPwdmanagerBalanceBlack.setOnClickListener(this);
		btnUpdatePasswordNext.setOnClickListener(this);
		getUserInfo();
		LogUtils.i("重复请求-----------------", "PwdManagerUpdatePasswordActivity");
		System.out.println("重复请求----------------PwdManagerUpdatePasswordActivity");
		gpvUpdatePassword
				.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

					@Override
					public void onChanged(String str) {
						// Any edit that leaves fewer than six digits disables and dims the button
						// again; onMaxLength is what re-enables it.
						if (str.length()<6) {
							btnUpdatePasswordNext.setEnabled(false);
							btnUpdatePasswordNext
									.setBackgroundColor(getResources()
											.getColor(R.color.new_theme_color30));
						}
					}

					@Override
					public void onMaxLength(String str) {
						btnUpdatePasswordNext.setEnabled(true);
						btnUpdatePasswordNext.setBackgroundColor(getResources()
								.getColor(R.color.new_theme_color));
						updatePassword = str;
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_pwdmanager_balance_black:
			finish();
			break;
		case R.id.btn_update_password_next:
			// With no stored password, or an empty one, there is nothing to compare against, so
			// only a notice is shown.
			if (userInfo.getMoneyAccount().getPwd() != null
					&& !(userInfo.getMoneyAccount().getPwd().equals(""))) {
				// A match opens the set-password route and finishes this screen; a mismatch shows
				// a notice and empties the grid for a fresh entry.
				if (updatePassword.equals(userInfo.getMoneyAccount().getPwd())) {
					Router.open("activity://pwdManagerSetPassworActivity");
					finish();
				} else {
					ToastUtil.show(this, "输入密码与原密码不一致");
					gpvUpdatePassword.clearPassword();
				}
			} else {
				ToastUtil.show(this, "您未设置支付密码");
			}
			break;
		}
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
						ToastUtils.showToast(
								PwdManagerUpdatePasswordActivity.this,
								"世界上最遥远的距离就是没有网,请检查您的网络");
					}

					@Override
					public void onNext(ResultData<UserInfo> userInfoResultData) {
						// Only a 200 status updates local state, and only the money account's
						// password is copied; any other status shows the server's message.
						if (userInfoResultData.getStatusCode() == 200) {
							userInfo.getMoneyAccount().setPwd(
									userInfoResultData.getData()
											.getMoneyAccount().getPwd());
						} else {
							ToastUtil
									.show(PwdManagerUpdatePasswordActivity.this,
											userInfoResultData.getMessage());
						}
					}
				});
	}
}
