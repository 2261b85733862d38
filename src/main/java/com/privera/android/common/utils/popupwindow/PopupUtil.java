/*
 * Two helpers inflate a data-binding layout into a focusable, wrap-content PopupWindow and bind
 * the given model to the given variable id. Each shows the window, dims the host Activity window
 * to alpha 0.5, and restores alpha 1 when the popup is dismissed. They differ only in placement:
 * the first uses a gravity with zero offsets, the second uses absolute x and y with NO_GRAVITY.
 * The view's context must be an Activity, or the casts throw ClassCastException.
 */
package com.privera.android.common.utils.popupwindow;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupUtil {
    /**
     * layout is the layout resource and variable is the binding variable id the model is set to.
     * gravity places the popup on the window of view.
     */
    public static <T extends BasePopupModel> PopupWindow showPopupWindow(final View view, int layout, T model, boolean outsideTouchable, int gravity, int variable) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), layout, null, false);
        View pop = binding.getRoot();
        // The final true makes the popup focusable, so it takes key input while shown.
        PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The model is given the window before it is bound to the layout.
        model.setPopupWindow(popupWindow);
        binding.setVariable(variable, model);
        popupWindow.setTouchable(true);
        // Returning false never consumes a touch, so events go on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Older Android versions only dismiss on outside touches when a background drawable is
        // set. Colour 0 is fully transparent, so nothing visible is drawn.
        if (outsideTouchable) {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new PaintDrawable(0));
        }
        // With zero offsets the gravity alone decides placement; for example, Gravity.CENTER
        // centers the popup in the window.
        popupWindow.showAtLocation(view, gravity, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener only puts the Activity window's alpha back to 1 once the popup is
                // dismissed.
                WindowManager.LayoutParams lp1 = ((Activity) view.getContext()).getWindow().getAttributes();
                lp1.alpha = 1f;
                ((Activity) view.getContext()).getWindow().setAttributes(lp1);
            }
        });
        //设置背景变暗
        WindowManager.LayoutParams lp = ((Activity) view.getContext()).getWindow().getAttributes();
        // Dimming is applied after the popup is shown, by setting the window alpha and adding
        // FLAG_DIM_BEHIND.
        lp.alpha = 0.5f;
        ((Activity) view.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) view.getContext()).getWindow().setAttributes(lp);

        return popupWindow;
    }

    /**
     * Same as showPopupWindow, except the popup is placed at absolute window coordinates; for
     * example, x = 0 and y = 0 put it at the top-left.
     */
    public static <T extends BasePopupModel> PopupWindow showPopupWindowLocation(final View view, int layout, T model, boolean outsideTouchable, int x, int y, int variable) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), layout, null, false);
        View pop = binding.getRoot();
        PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        model.setPopupWindow(popupWindow);
        binding.setVariable(variable, model);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        if (outsideTouchable) {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new PaintDrawable(0));
        }
        // NO_GRAVITY makes x and y offsets from the window's top-left corner.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = ((Activity) view.getContext()).getWindow().getAttributes();
                lp1.alpha = 1f;
                ((Activity) view.getContext()).getWindow().setAttributes(lp1);
            }
        });
        //设置背景变暗
        WindowManager.LayoutParams lp = ((Activity) view.getContext()).getWindow().getAttributes();
        // Halving the alpha dims the host window until the dismiss listener sets it back to 1.
        lp.alpha = 0.5f;
        ((Activity) view.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) view.getContext()).getWindow().setAttributes(lp);

        return popupWindow;
    }
}
