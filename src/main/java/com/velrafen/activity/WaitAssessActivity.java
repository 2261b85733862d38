/*
 * Sets up the wait-assess screen. onCreate inflates the layout, binds four views through
 * ButterKnife, and then calls initView, which sets the title from a string resource and obtains
 * the shared HttpMethod instance. initEvent runs last and has an empty body.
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

public class WaitAssessActivity extends BaseActivity {

    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.lv_wait_assess)
    ListView lvWaitAssess;
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.rl_wait_pay_no_order)
    RelativeLayout rlWaitPayNoOrder;
    private HttpMethod httpMethod;
    private WaitAssessListAdapter waitAssessListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_assess);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        // The title comes from a string resource instead of a literal, so translations can supply
        // it.
        tvWaitAssessTitleName.setText(R.string.wait_assess);
        httpMethod = HttpMethod.getInstance(this);
    }

    private void initEvent() {

    }
}
