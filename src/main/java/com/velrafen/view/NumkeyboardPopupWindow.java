/*
 * Hosts a NumKeyBoard inside a focusable PopupWindow shown at the bottom of the screen. It turns
 * the keypad's NumKeyPadClickListener events into EditTextClickListener calls that carry only the
 * digit buffer. The constructor sets up the window and the forwarding once. Callers then attach
 * their own EditTextClickListener, call show with a view from the target window, and dismiss the
 * window or clear the digits as needed. Until a listener is set, a no-op default receives the
 * events.
 */
package com.velrafen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.velrafen.R;

public class NumkeyboardPopupWindow {

    private PopupWindow popupWindow_couponsNumber = null;
    private NumKeyBoard numkeyboard;
    private RelativeLayout rl_pulldown;

    private Activity activity;

    public NumkeyboardPopupWindow(Activity activity) {
        this.activity = activity;
        initPopupWindow(activity);
    }

    private Context mContext;

    private void initPopupWindow(Context context) {
        // The null check means setup runs once per instance; the constructor is its only caller.
        if (popupWindow_couponsNumber == null) {
            View content = LayoutInflater.from(context).inflate(
                    R.layout.popwindow_numkeyboard, null);// 初始化布局资源
            // The final true makes the window focusable, so it takes key and touch input while
            // open; it spans the full width and wraps the keypad's height.
            popupWindow_couponsNumber = new PopupWindow(content,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow_couponsNumber.setTouchable(true);// 可点击
            popupWindow_couponsNumber.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Looked up inside the inflated content, and the forwarding listener is attached right
            // after, so events reach this class from the first key press.
            numkeyboard = (NumKeyBoard) content.findViewById(R.id.numkeyboard);

            setNumKeyPadListener();

            popupWindow_couponsNumber.setBackgroundDrawable(new BitmapDrawable()); // 响应触屏等事件，点击back键
            popupWindow_couponsNumber.setOutsideTouchable(true);// 其他地方消失
            popupWindow_couponsNumber.update();
        }
    }

    /**
     * 静态，创建popuwindow
     *
     * @param activity
     */
    public static synchronized NumkeyboardPopupWindow initPayPopopWindow(Activity activity) {

        // The method is synchronized, but each call still builds a fresh window instead of
        // returning a shared one.
        return new NumkeyboardPopupWindow(activity);
    }

    /**
     * 关闭popuwindow
     */
    public void disMiss() {
        popupWindow_couponsNumber.dismiss();
    }

    public interface EditTextClickListener {
        void DeletePwd(StringBuffer validateNum);

        void ValidateNum(StringBuffer validateNum);

        void InputValidateNum(StringBuffer validateNum);

        void ClearPwd(StringBuffer validateNum);

    }

    /**
     * Default no-op target, so forwarding has a listener to call before setEditTextClickListener
     * runs.
     */
    private EditTextClickListener editTextClickListener = new EditTextClickListener() {


        @Override
        public void DeletePwd(StringBuffer validateNum) {
        }

        @Override
        public void ValidateNum(StringBuffer validateNum) {
        }

        @Override
        public void InputValidateNum(StringBuffer validateNum) {
        }

        @Override
        public void ClearPwd(StringBuffer validateNum) {
        }

    };

    /**
     * 数字键盘输入监听
     */
    private void setNumKeyPadListener() {
        if (numkeyboard != null) {
            // The adapter reads editTextClickListener when each event arrives, so a listener set
            // after construction still receives every later event.
            numkeyboard.setNumKeyPadClickListener(new NumKeyBoard.NumKeyPadClickListener() {

                @Override
                public void DeletePwd(View mView, StringBuffer validateNum) {
                    if (validateNum != null) {
                        editTextClickListener.DeletePwd(validateNum);

                    }
                }

                @Override
                public void InputValidateNum(View mView, StringBuffer validateNum) {
                    if (validateNum != null) {
                        editTextClickListener.InputValidateNum(validateNum);
                    }
                }

                @Override
                public void ValidateNum(View mView, StringBuffer validateNum) {
                    // Forwards a confirm only for six digits; NumKeyBoard checks this before
                    // calling, so every confirm it reports passes.
                    if (validateNum.length() == 6) {
                        editTextClickListener.ValidateNum(validateNum);
                    }
                }

                @Override
                public void ClearPwd(View mView, StringBuffer validateNum) {
                    if (validateNum != null) {
                        editTextClickListener.ClearPwd(validateNum);

                    }
                }
            });
        }
    }

    /**
     * 清楚已经输入的验证
     */
    public void clearNum() {
        // Clears the keypad's buffer and display; ClearPwd reaches the outside listener only if
        // digits were present.
        numkeyboard.formatNumber();
    }

    /**
     * 点击下拉区域关闭popuwindow
     */
    private void setPopupCancel() {
        if (rl_pulldown != null) {
            rl_pulldown.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    popupWindow_couponsNumber.dismiss();
                }
            });
        }
    }

    /**
     * 显示popuwindow
     */
    public void show(View parent) {
        // Anchored to the bottom with no offset; parent only supplies the window token, so any
        // attached view of the activity works.
        popupWindow_couponsNumber.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface PopuppasswordLinster {
        void getPassword(String password);
    }

    private PopuppasswordLinster popuppasswordLinster;

    public void setPasswordGetDataListener(PopuppasswordLinster popuppasswordLinster) {
        this.popuppasswordLinster = popuppasswordLinster;
    }


    public void disMissListener(final View view) {
        //关闭时隐藏传入的view
        popupWindow_couponsNumber.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                view.setVisibility(View.GONE);
            }
        });
    }

    public void setEditTextClickListener(EditTextClickListener editTextClickListener) {
        // Takes effect at once for later key events; the adapter calls it without a null check, so
        // a non-null listener is expected.
        this.editTextClickListener = editTextClickListener;
    }
}
