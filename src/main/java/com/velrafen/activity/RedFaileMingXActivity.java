/*
 * Opens a screen with a back button, an empty-state frame and a list, and binds them after the
 * layout is set. initView gets the shared HTTP helper, and initEvent registers the back listener
 * and then calls getRedFaileMingXInfo. That method's body is empty, so the list and the frame stay
 * as the layout declares them.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;

public class RedFaileMingXActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_redfaile_mingx_back)
    LinearLayout llRedfaileMingxBack;
    @Bind(R.id.fl_redfaile_mingx_none)
    FrameLayout flRedfaileMingxNone;
    @Bind(R.id.lv_redfaile_mingx_listview)
    ListView lvRedfaileMingxListview;
    private HttpMethod httpMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redfaile_mingx);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(this);

    }

    private void initEvent() {
        llRedfaileMingxBack.setOnClickListener(this);
        getRedFaileMingXInfo();
    }

    @Override
    public void onClick(View v) {
        // Finishes for any view, because the back button is the only view that registers this
        // listener.
        finish();
    }

    public void getRedFaileMingXInfo() {
    }
}
