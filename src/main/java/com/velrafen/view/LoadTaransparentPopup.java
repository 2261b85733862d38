/*
 * Keeps one full-screen loading popup per Activity: getInstance returns the cached object while
 * the same Activity asks and builds a fresh one otherwise. The class extends PopupWindow, but it
 * shows and hides the inner popupWindow built by getView rather than itself.
 */
package com.velrafen.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velrafen.R;

public class LoadTaransparentPopup extends PopupWindow {

    /**
     * Shared instance. getInstance makes a new one when a different Activity asks.
     */
    private static LoadTaransparentPopup INSTANCE;
    private PopupWindow popupWindow;
    private Activity activity;

    public LoadTaransparentPopup(Activity activity) {
        this.activity = activity;
        getView();
    }

    public static LoadTaransparentPopup getInstance(Activity activity) {
        // The Activity is compared by reference, so a call from any other Activity replaces the
        // cached instance with one whose views use that Activity.
        if (INSTANCE == null || INSTANCE.activity != activity) {
            INSTANCE = new LoadTaransparentPopup(activity);
            return INSTANCE;

        }
        return INSTANCE;
    }

    public void getView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_load_taransparent, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.MyDialogStyle);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void showPopup(View v) {
        // Centers the popup over the window that v belongs to, so v must already be attached to a
        // window.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    public void dismissPopup() {
        popupWindow.dismiss();
    }
}
