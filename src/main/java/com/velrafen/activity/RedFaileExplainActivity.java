/*
 * Static explanation screen: it inflates its layout, binds the two views and closes when the back
 * row is tapped.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrafen.R;

public class RedFaileExplainActivity extends BaseActivity {


    @Bind(R.id.ll_pwdmanager_balance_explain_black)
    LinearLayout llPwdmanagerBalanceExplainBlack;
    @Bind(R.id.tv_redfaile_from_balance_titlenaem)
    TextView tvRedfaileFromBalanceTitlenaem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_faile_explain);
        ButterKnife.bind(this);
    }

    /**
     * Called by the generated binder's listener; it takes no View because the binding is for one
     * id only.
     */
    @OnClick(R.id.ll_pwdmanager_balance_explain_black)
    public void onClick() {

        finish();
    }
}
