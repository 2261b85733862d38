package com.privera.android.common.utils.popupwindow;

import android.databinding.BaseObservable;
import android.widget.PopupWindow;

/**
 * Model of a popup shown by PopupUtil, which hands it its window.
 */
public class BasePopupModel extends BaseObservable {
    private PopupWindow popupWindow;

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
