/*
 * Shows a result popup at the bottom of the screen with content fixed by the flag given to the
 * constructor: a success icon and text, or failure text. The window is built once during
 * construction. show displays it, and a tap on the close area, a tap outside it or the back key
 * dismisses it. Showing the other outcome needs a new instance.
 */
package com.velrafen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrafen.R;

/**
 将成功，或者失败放在自定的PopuWindow中。
 */
public class RedfaileInputPwdPopupWindow implements View.OnClickListener {

    private PopupWindow popupWindow_inputpwd_success_and_fail = null;
    private Activity activity;
    private ImageView ivsuccess;
    private TextView tvsuccessandfial;
    private boolean flag;
    private LinearLayout ll_red_fiale_close;



    public RedfaileInputPwdPopupWindow(Activity activity,boolean flag) {
        this.activity = activity;
        this.flag=flag;
        initPopupWindow(activity,flag);
    }

    private void initPopupWindow(Context context,boolean flag) {
        // Runs once, from the constructor, because the window is null only at that point.
        if (popupWindow_inputpwd_success_and_fail == null) {
            View content = LayoutInflater.from(context).inflate(
                    R.layout.view_inputpwd_suc_and_fail, null);// 初始化布局资源
            popupWindow_inputpwd_success_and_fail = new PopupWindow(content,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow_inputpwd_success_and_fail.setTouchable(true);// 可点击

            ll_red_fiale_close= (LinearLayout) content.findViewById(R.id.ll_red_fiale_close);
            ivsuccess= (ImageView) content.findViewById(R.id.iv_success);
            tvsuccessandfial= (TextView) content.findViewById(R.id.tv_success_and_fail);
            // When flag is true, the icon shows with the success text; when false, INVISIBLE hides
            // the icon but keeps its space, so the text stays where it was.
            if(flag)
            {
               //成功
                ivsuccess.setVisibility(View.VISIBLE);
                tvsuccessandfial.setText("成功");
            }else
            {
                //失败
                ivsuccess.setVisibility(View.INVISIBLE);
                tvsuccessandfial.setText("失败");
            }
            // This object listens only to the close area, so onClick needs no id check before
            // dismissing.
            ll_red_fiale_close.setOnClickListener(this);
            setNumKeyPadListener();

            popupWindow_inputpwd_success_and_fail.setBackgroundDrawable(new BitmapDrawable()); // 响应触屏等事件，点击back键
            popupWindow_inputpwd_success_and_fail.setOutsideTouchable(true);// 其他地方消失
            popupWindow_inputpwd_success_and_fail.update();
        }
    }

    /**
     * 显示popuwindow
     */
    public void show(View parent) {
        // Same bottom anchoring as the keypad popup; parent only provides the window token.
        popupWindow_inputpwd_success_and_fail.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭popuwindow
     */
    public void disMiss() {
        popupWindow_inputpwd_success_and_fail.dismiss();
    }

    private void setNumKeyPadListener() {

    }


    @Override
    public void onClick(View v) {
        disMiss();
    }
}
