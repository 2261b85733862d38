/*
 * Edits the user's nickname and then refreshes the shared UserInfo singleton from the server. A
 * text watcher enables the confirm button only for lengths from 2 to 15. A click shows the
 * inherited transparent loading popup and calls updateNickName. On status 200, it chains into
 * getUserInfo, which copies the returned profile fields into UserInfo and closes the screen. Both
 * requests run on the io scheduler, deliver on the main thread, and hand the activity, progress
 * layout and popup to baseNetwork subscribers, whose onLoadError overrides retry the same call.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.PersonSetServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.ProgressStateLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeUsernameActivity extends BaseActivity {
    @Bind(R.id.psl_change_username)
    ProgressStateLayout pslChangeUsername;
    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.et_change_username)
    EditText etChangeUsername;
    @Bind(R.id.btn_change_username_confirm)
    Button btnChangeUsernameConfirm;//确定修改按钮

    private HttpMethod httpMethod;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_username);
        // Must precede initView and initEvent, which use the bound views.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    //初始化组件
    private void initView() {
        tvPersonsetTitleName.setText("修改用户名");
        // Disabled until the watcher sees an accepted length, because the field starts empty.
        btnChangeUsernameConfirm.setEnabled(false);
        httpMethod = HttpMethod.getInstance(this);
        userInfo = UserInfo.getInstance();
    }

    private void initEvent() {
        etChangeUsername.addTextChangedListener(myWatch);//注册输入监听
        btnChangeUsernameConfirm.setOnClickListener(new View.OnClickListener() {//修改用户名
            @Override
            public void onClick(View v) {
                updateNickName();
            }
        });
    }

    //监听输入框的内容
    private TextWatcher myWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The accepted range is 2 to 15 characters: for example, "ab" (2) enables the button,
            // while "a" (1) or a 16-character name disables it.
            if (etChangeUsername.getText().length() < 2 || etChangeUsername.getText().length() >= 16) {
                btnChangeUsernameConfirm.setEnabled(false);
            } else {
                btnChangeUsernameConfirm.setEnabled(true);
            }
        }
    };

    //修改用户名
    private void updateNickName() {
        // The popup is shown before subscribing and passed to baseNetwork along with the progress
        // layout.
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        httpMethod.getServices(PersonSetServices.class)
                .updateNickname(etChangeUsername.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this, pslChangeUsername, loadTaransparentPopup) {
                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        // On success the new nickname is not written locally; getUserInfo reloads
                        // the whole profile instead.
                        if (stringResultData.getStatusCode() == 200) {
                            ToastUtil.show(ChangeUsernameActivity.this, "修改成功:" + stringResultData.getData());
                            getUserInfo();
                        } else if (stringResultData.getStatusCode() == 301) {
                            ToastUtil.show(ChangeUsernameActivity.this, "请登录");
                            super.onNext(stringResultData);
                        } else {
                            super.onNext(stringResultData);
                            ToastUtil.show(ChangeUsernameActivity.this, stringResultData.getMessage());
                        }
                    }

                    @Override
                    public void onLoadError() {
                        // Retries by calling the whole method again, which also shows the popup
                        // again and sends a fresh request; there is no retry limit here.
                        updateNickName();
                    }
                });
    }

    //获取用户个人信息
    private void getUserInfo() {
        // Runs only after a successful nickname update and is the step that ends this screen on
        // success.
        httpMethod.getServices(LoginServices.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<UserInfo>>(this, pslChangeUsername, loadTaransparentPopup) {
                    @Override
                    public void onNext(ResultData<UserInfo> stringResultData) {
                        // Copies six fields from the returned profile into the singleton, then
                        // finishes, so the previous screen can read the updated nickname.
                        if (stringResultData.getStatusCode() == 200) {
                            userInfo.setMoneyAccount(stringResultData.getData().getMoneyAccount());
                            userInfo.setPensionMoneyAccount(stringResultData.getData().getPensionMoneyAccount());
                            userInfo.setNickname(stringResultData.getData().getNickname());
                            userInfo.setUsername(stringResultData.getData().getUsername());
                            userInfo.setHeadUrl(stringResultData.getData().getHeadUrl());
                            userInfo.setMobile(stringResultData.getData().getMobile());
                            finish();
                        } else if (stringResultData.getStatusCode() == 301) {
                            Router.open("activity://login/");
                            finish();
                        }
                        // Runs after either branch, and also for any other status code, so
                        // baseNetwork always sees the response.
                        super.onNext(stringResultData);
                    }

                    @Override
                    public void onLoadError() {
                        // Retries only the profile fetch; the nickname update has already
                        // succeeded and is not resent.
                        getUserInfo();
                    }
                });
    }

}
