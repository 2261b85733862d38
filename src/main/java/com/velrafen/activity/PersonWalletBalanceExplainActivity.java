/*
 * Shows a balance-explanation screen whose back row closes it. The row's tap reaches onClick
 * through the @OnClick binding that ButterKnife.bind installs after the layout is set.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrafen.R;

public class PersonWalletBalanceExplainActivity extends BaseActivity {

    @Bind(R.id.ll_pwdmanager_balance_explain_black)
    LinearLayout llPwdmanagerBalanceExplainBlack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blance_explain);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_pwdmanager_balance_explain_black)
    public void onClick() {
        finish();
    }
}
