/*
 * A full-screen share popup: the constructor inflates the content, binds its background layout and
 * makes a tap on that background dismiss the window.
 */
package com.velrafen.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * 分享弹窗，点击背景关闭
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    @Bind(R.id.rl_popupwindow_bg)
    RelativeLayout rlPopupwindowBg;
    private Context context;
    private View view;


    public SharePopupWindow(Context context) {
        this(context,null);
    }

    public SharePopupWindow(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public SharePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        view = LayoutInflater.from(context).inflate(R.layout.popupwindow_share, null);
        // Binding must come before initView, which sets a click listener on the bound background
        // field.
        ButterKnife.bind(this, view);
        initView();
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full height together with the colour background drawable set below makes the popup cover
        // the whole window; being focusable and outside-touchable lets the back key or an outside
        // tap close it.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x77000000);
        this.setBackgroundDrawable(dw);
    }

    private void initView() {
        rlPopupwindowBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the background layout is registered here, so any tap on it closes the popup.
            case R.id.rl_popupwindow_bg:
                this.dismiss();
                break;
        }
    }
}
