/*
 * Offers two choices of verification before a phone change, each a clickable row. onCreate binds
 * the views, sets the title and makes the activity itself the click listener for both rows.
 * onClick then opens a Router URI that differs only in its trailing number.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.R;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;//标题
    @Bind(R.id.tv_change_phone_message)
    TextView tvChangePhoneMessage;
    @Bind(R.id.ll_change_phone_enter)
    LinearLayout llChangePhoneEnter;
    @Bind(R.id.tv_change_phone_number)
    TextView tvChangePhoneNumber;
    @Bind(R.id.ll_change_number_enter)
    LinearLayout llChangeNumberEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        initView();
        initEvent();

    }

    private void initView() {
        tvPersonsetTitleName.setText("选择验证方式");
    }

    private void initEvent() {
        llChangeNumberEnter.setOnClickListener(this);
        llChangePhoneEnter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Any id other than these two rows does nothing,
        // since there is no default branch.
        switch (v.getId()) {
            case R.id.ll_change_number_enter:
                Router.open("activity://phoneTest/3111");
                break;
            case R.id.ll_change_phone_enter:
                Router.open("activity://phoneTest/3110");
                break;
        }
    }
}
