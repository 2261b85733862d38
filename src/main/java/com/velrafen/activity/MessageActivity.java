/*
 * Shows a message list screen whose empty-state block is always made visible with a no-messages
 * label, and attaches a MessageListAdapter to the list. onCreate inflates the layout, binds the
 * view fields, then runs initview and initEvent in that order.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.Adapter.MessageListAdapter;
import com.velrafen.R;

/**
 *    消息页面
 */
public class MessageActivity extends BaseActivity{
    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.tv_no_order_name)
    TextView tvNoOrderName;
    @Bind(R.id.tv_no_order_context)
    TextView tvNoOrderContext;
    @Bind(R.id.btn_no_order_around)
    Button btnNoOrderAround;
    @Bind(R.id.rl_wait_pay_no_order)
    RelativeLayout rlWaitPayNoOrder;
    @Bind(R.id.lv_message_list)
    ListView lvMessageList;
    private MessageListAdapter messageListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding has to follow setContentView, because the lookups search the inflated layout,
        // and has to come before initview, which dereferences the bound fields.
        ButterKnife.bind(this);
        initview();
        initEvent();
    }

    private void initview() {
        // The empty-state layout is shown unconditionally, with its secondary text and button
        // hidden, whatever the adapter later holds.
        rlWaitPayNoOrder.setVisibility(View.VISIBLE);
        tvNoOrderContext.setVisibility(View.GONE);
        tvNoOrderName.setText("您还没有消息");
        btnNoOrderAround.setVisibility(View.GONE);
        tvPersonsetTitleName.setText("消息列表");
    }

    private void initEvent() {

        messageListAdapter = new MessageListAdapter(this);
        lvMessageList.setAdapter(messageListAdapter);

    }
}
