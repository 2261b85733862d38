/*
 * Hides or shows the soft keyboard for a given view through the system input method service, and
 * does nothing when that service is unavailable.
 */
package com.velrafen.Utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputUtil {
    /**
     * 收起键盘
     */
    public static void hideKeyBoard(View v) {

        InputMethodManager guard = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (guard != null) {
            guard.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public static void showKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view is focused first, because the input method opens for the focused view.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }
}
