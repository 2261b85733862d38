/*
 * Displays the protocol layout and closes the screen when the back view is tapped.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrafen.R;

public class ProtocolActivity extends BaseActivity {

    @Bind(R.id.ll_back_protocol)
    LinearLayout llBackProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
    }

    /**
     * The generated binder registers this method as the back view's click handler.
     */
    @OnClick(R.id.ll_back_protocol)
    public void onClick() {
        finish();
    }
}
