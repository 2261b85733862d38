/*
 * Builds a full-screen popup from the loading layout once per instance and keeps it in loadPopup.
 */
package com.velrafen.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velrafen.R;

/**
 * 加载窗口
 */
public class LoadPopupWindow {
    private Context context;
    private PopupWindow loadPopup = null;

    public LoadPopupWindow(Context context) {
        this.context = context;
        getView();
    }


    public void getView() {
        // The null check makes later getView calls reuse the existing popup instead of inflating
        // the layout again.
        if (loadPopup == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_home_loading, null);
            // MATCH_PARENT in both directions makes the popup cover its whole window when shown.
            loadPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadPopup.setBackgroundDrawable(new BitmapDrawable());
            loadPopup.setOutsideTouchable(true);
            loadPopup.update();
        }
    }

    public void showPopup(View v) {

    }

    public void dismissPopup() {
    }
}
