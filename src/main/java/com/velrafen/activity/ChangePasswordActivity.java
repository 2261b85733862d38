/*
 * Lets the user either set a first password or change the current one, choosing the mode from
 * whether the shared UserInfo singleton holds a password. onCreate binds the views, then initView
 * fetches the HttpMethod and UserInfo singletons and initEvent wires listeners. One text watcher,
 * shared by all three fields, enables the button only while both new-password fields are long
 * enough. A click then runs addPwd or changePW: each checks that the two new entries match, then
 * sends an RxJava request on the io scheduler and handles the reply on the main thread.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends BaseActivity {
    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;//修改密码是否设置密码判断标题
    @Bind(R.id.et_change_pw_now_password)
    EditText etChangePwNowPassword;//原密码
    @Bind(R.id.et_change_pw_new_password)
    EditText etChangePwNewPassword;//新密码
    @Bind(R.id.et_change_pw_confirm_new_password)
    EditText etChangePwConfirmNewPassword;//确认新密码
    @Bind(R.id.btn_change_pw)
    Button btnChangePw;//修改or确认按钮
    @Bind(R.id.ll_change_old_pwd)
    LinearLayout llChangeOldPwd;//原密码layout
    @Bind(R.id.tv_change_pwd)
    TextView tvChangePwd;//原密码or密码
    @Bind(R.id.tv_change_new_pwd)
    TextView tvChangeNewPwd;//新密码or确认密码

    private HttpMethod httpMethod;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must come before initView and initEvent, because both dereference the bound
        // views, which would still be null otherwise.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
        tvPersonsetTitleName.setText("修改密码");
        userInfo = UserInfo.getInstance();
        // Starts disabled because all fields are empty; only the watcher turns it on.
        btnChangePw.setEnabled(false);
    }

    private void initEvent() {
        // One watcher instance serves all three fields, so an edit in any of them re-evaluates the
        // whole button state.
        etChangePwConfirmNewPassword.addTextChangedListener(myWather);//注册监听事件
        etChangePwNewPassword.addTextChangedListener(myWather);
        etChangePwNowPassword.addTextChangedListener(myWather);
        btnChangePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is re-read on every click rather than cached from initEvent.
                if (TextUtils.isEmpty(userInfo.getPwd())) {
                    addPwd();
                } else {
                    changePW();
                }
            }
        });
        // With no stored password there is no old one to type, so the old-password row is hidden
        // and the two visible labels become password and confirm password.
        if (TextUtils.isEmpty(userInfo.getPwd())) {
            llChangeOldPwd.setVisibility(View.GONE);//隐藏原密码
            tvChangePwd.setText("密码:");
            tvChangeNewPwd.setText("确认密码:");
        } else {
            llChangeOldPwd.setVisibility(View.VISIBLE);
        }
    }

    private TextWatcher myWather = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both the confirm field and the new field need at least six characters (length above
            // 5). For example, lengths 6 and 6 enable the button, while 6 and 5 disable it. The
            // current-password length is not part of the test, so edits there only re-run it.
            if (etChangePwConfirmNewPassword.length() > 5 && etChangePwNewPassword.getText().length() > 5) {
                btnChangePw.setEnabled(true);
            } else {
                btnChangePw.setEnabled(false);
            }

        }
    };

    //设置密码
    private void addPwd() {
        // Exact string equality; on a mismatch no request is sent and a mismatch toast is shown
        // instead.
        if (etChangePwNewPassword.getText().toString().equals(etChangePwConfirmNewPassword.getText().toString())) {
            httpMethod.getServices(LoginServices.class)
                    .addPwd(etChangePwNewPassword.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every error the request raises lands here and shows the no-network
                            // message, whatever its cause; the activity stays open.
                            ToastUtils.showToast(ChangePasswordActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<String> stringResultData) {
                            if (stringResultData.getStatusCode() == 200) {
                                // Stores a non-empty value so later TextUtils.isEmpty(getPwd())
                                // checks treat the account as having a password and show the
                                // change-password mode.
                                userInfo.setPwd("addSuccess");
                                ToastUtils.showToast(ChangePasswordActivity.this, "设置成功");
                                finish();
                            } else {
                                // Any status other than 200 shows the server's message and keeps
                                // the screen open for another attempt.
                                ToastUtils.showToast(ChangePasswordActivity.this, stringResultData.getMessage());
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(this, "两次输入的密码不一致");
        }

    }


    //修改密码网络请求
    private void changePW() {
        // Same match check as addPwd. The old password is sent exactly as typed, with no local
        // check on it.
        if (etChangePwNewPassword.getText().toString().equals(etChangePwConfirmNewPassword.getText().toString())) {
            httpMethod.getServices(LoginServices.class)
                    .changePwd(etChangePwNowPassword.getText().toString(), etChangePwNewPassword.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(ChangePasswordActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<String> stringResultData) {
                            // Only status 200 counts as success; unlike addPwd, this branch leaves
                            // userInfo unchanged.
                            if (stringResultData.getStatusCode() == 200) {
                                ToastUtils.showToast(ChangePasswordActivity.this, "修改成功");
                                finish();
                            } else {
                                ToastUtils.showToast(ChangePasswordActivity.this, stringResultData.getMessage());
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(this, "两次输入的密码不一致");
        }
    }
}
