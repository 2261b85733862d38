/*
 * Splits touches between the right compound drawable and the text. A touch at or to the right of
 * the drawable's left edge goes to the drawable listener; other touches get normal TextView
 * handling.
 */
package com.velrafen.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * TextView that reports a tap on its right drawable (e.g. a clear icon) to its listener instead
 * of treating it as a click on the text.
 */
public class XTextView extends TextView {

    public interface DrawableRightListener {
        void onDrawableRightClick(View view);
    }

    private DrawableRightListener drawableRightListener;

    public XTextView(Context context) {
        super(context);
    }

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableRightListener(DrawableRightListener drawableRightListener) {
        this.drawableRightListener = drawableRightListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right
        // drawable.
        Drawable right = getCompoundDrawables()[2];
        // For example, a 300px view with 10px right padding and a 40px icon sends touches with x
        // >= 250 here. Every event in that zone is consumed, but the listener fires only on
        // ACTION_UP.
        if (right != null && drawableRightListener != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                drawableRightListener.onDrawableRightClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
