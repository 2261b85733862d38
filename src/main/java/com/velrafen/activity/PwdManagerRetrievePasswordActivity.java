/*
 * Shows the first step of payment-password retrieval, which offers two actions. The back area
 * closes the screen. The send-code button opens the SMS verification screen through the router and
 * then closes this one. Both clicks reach onClick through the listeners that ButterKnife.bind
 * attaches in onCreate.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.campusapp.router.Router;

import com.velrafen.R;

// 找回支付密码页面
public class PwdManagerRetrievePasswordActivity extends BaseActivity {

    @Bind(R.id.ll_pwdmanager_balance_black)
    LinearLayout llPwdmanagerBalanceBlack;
    @Bind(R.id.btn_select_retreve_sendcode)
    Button btnSelectRetreveSendcode;//发送验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwdmanage_retrieve_pwd);
        // bind must follow setContentView, because it finds the views in the content just set;
        // until then both fields are null.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {

    }

    private void initEvent() {
    }

    @OnClick({R.id.ll_pwdmanager_balance_black, R.id.btn_select_retreve_sendcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pwdmanager_balance_black:
                finish();
                break;
            case R.id.btn_select_retreve_sendcode:
                // Finishing right after the route is opened takes this screen off the back stack.
                Router.open("activity://pwdManagerRetrieveSendCpdeActivity");
                finish();
                break;
        }
    }


}
