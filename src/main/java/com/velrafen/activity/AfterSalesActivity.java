/*
 * Sets up an after-sales screen. onCreate sets the layout, binds the views, then lets initView set
 * the title and obtain the HttpMethod instance. The class also holds a WaitAssessListAdapter click
 * listener, which opens the order detail route for the clicked item's id.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.Adapter.WaitAssessListAdapter;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;

public class AfterSalesActivity extends BaseActivity {

    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.lv_orderlist_after_sales)
    ListView lvOrderlistAfterSales;
    @Bind(R.id.rl_wait_pay_no_order)
    RelativeLayout rlWaitPayNoOrder;

    private HttpMethod httpMethod;

    private WaitAssessListAdapter waitAssessListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales);
        // Binding must come before initView, which writes to the bound title view.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        tvWaitAssessTitleName.setText(R.string.wait_assess);
        httpMethod = HttpMethod.getInstance(this);
        
    }

    private void initEvent(){

    }

    private WaitAssessListAdapter.OnItemClickListener onItemClickListener = new WaitAssessListAdapter.OnItemClickListener() {
        @Override
        public void onClick(int position, long id) {
            Router.open("activity://orderDetail/" + id);
        }
    };
}
