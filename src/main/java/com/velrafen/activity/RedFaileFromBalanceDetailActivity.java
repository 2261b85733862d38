/*
 * Screen showing an amount passed in the intent extra "redfailedetail". Leaving through its back
 * row finishes the screen and posts a RedfaileFromBalanceDetail event with "RedfaileBalance".
 * RedFaileBalanceActivity listens for that event to reload its balance.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.entity.Event.RedfaileFromBalanceDetail;
import com.velrafen.entity.FromBalanceDetail;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RedFaileFromBalanceDetailActivity extends BaseActivity implements View.OnClickListener {
    private RedfaileFromBalanceDetail redfaileBalcane;
    private TextView iv_redfaile_banalce_detaile_money;
    private LinearLayout ll_item_redfiale_balance_detail_back;
    private List<FromBalanceDetail> balcaneDetail = new ArrayList<>();
    private Intent intent;
    private HttpMethod httpMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_redfaile_balance_detail);
        ButterKnife.bind(this);
        // The intent is stored before initView, which reads the extra from it.
        intent = getIntent();
        initView();
        initEvent();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
        iv_redfaile_banalce_detaile_money = (TextView) findViewById(R.id.iv_redfaile_banalce_detaile_money);
        ll_item_redfiale_balance_detail_back = (LinearLayout) findViewById(R.id.ll_item_redfiale_balance_detail_back);
        // finish runs before post, but finish only schedules closing, so the event is still
        // posted; the balance screen handles it and reloads.
        ll_item_redfiale_balance_detail_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventBus.getDefault().post(redfaileBalcane = new RedfaileFromBalanceDetail("RedfaileBalance"));
            }
        });
        // If the extra is missing, string concatenation prints the text null in its place.
        iv_redfaile_banalce_detaile_money.setText("成功转入" + intent.getStringExtra("redfailedetail") + "元");
    }

    private void initEvent() {

    }

    @Override
    public void onClick(View v) {

        // The OK case opens the balance screen by route; the back case posts the same reload event
        // as the back row, then finishes.
        switch (v.getId()) {
            case R.id.ll_redfaile_frombalance_detaile_OK:
                Router.open("activity://redFaileBalanceActivity");
                break;
            case R.id.ll_redfaile_frombalance_detaile_back:
                EventBus.getDefault().post(redfaileBalcane = new RedfaileFromBalanceDetail("RedfaileBalance"));
                finish();
                break;

        }
    }

    private void setRedfaileBakanceDetail() {


    }

}
