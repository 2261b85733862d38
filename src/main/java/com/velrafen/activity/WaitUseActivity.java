/*
 * Sets up the screen titled with R.string.wait_user. onCreate inflates activity_wait_use, binds
 * the views with ButterKnife, then runs initView and initEvent in that order.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.Adapter.WaitAssessListAdapter;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;

/**
 * 描述：待使用界面
 */
public class WaitUseActivity extends BaseActivity {
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.lv_orderlist_wait_use)
    ListView lvOrderlistWaitUse;
    @Bind(R.id.rl_wait_pay_no_order)
    RelativeLayout rlWaitPayNoOrder;
    private WaitAssessListAdapter waitAssessListAdapter;
    private HttpMethod httpMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_use);
        // Views exist only after setContentView, and initView writes to tvWaitAssessTitleName.
        // That is why binding sits between those two calls.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    //给view绑定数，设置view的相关属性
    private void initView() {
        tvWaitAssessTitleName.setText(R.string.wait_user);
        httpMethod = HttpMethod.getInstance(this);
    }

    //事件监听的方法
    private void initEvent() {
    }

}
