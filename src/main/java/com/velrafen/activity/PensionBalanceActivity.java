/*
 * Shows a screen whose title text view is set to a fixed label and whose request button gets a
 * click listener. The views are bound right after the layout is set, and then initView and
 * initEvent run in that order; both rely on the bound fields.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;

public class PensionBalanceActivity extends BaseActivity {


    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.btn_request)
    Button btnRequest;
    private HttpMethod httpMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pension_balance);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
        tvPersonsetTitleName.setText("养老金余额");
    }

    private void initEvent() {
        btnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
