/*
 * ListView that shares touch handling with a parent XRefreshView. On press it stops the parent
 * from intercepting touches, and on release or cancel it allows that again. While moving at the
 * top edge downward, or at the bottom edge upward, it keeps blocking the parent. setParent must be
 * called before the first touch, since every event goes through mParent.
 */
package com.velrafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.andview.refreshview.XRefreshView;

/**
 * 拦截TouchEvent事件，屏蔽控件的上下拉
 */
public class MyListview extends ListView {
    /**
     * Y position of the last press, used on MOVE to tell the drag direction: a positive difference
     * means dragging down.
     */
    private float mDownY;
    private XRefreshView mParent;

    public MyListview(Context context) {
        super(context);
    }

    public MyListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setParent(XRefreshView parent) {
        this.mParent = parent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setParentScrollAble(false);
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setParentScrollAble(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // If neither edge case holds, the move changes nothing, and the block set on press
                // stays in place.
                if (isListViewReachTop() && (ev.getY() - mDownY) > 0) {
                    setParentScrollAble(false);
                } else if (isListViewReachBottom() && (ev.getY() - mDownY) < 0) {
                    setParentScrollAble(false);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    // 设置父View是否可滚动，当子View接触到边界后需要将触摸事件交给父View处理
    private void setParentScrollAble(boolean flag) {
        // Passing the negated flag means allowing the parent to scroll clears the
        // disallow-intercept request, and blocking it sets that request.
        mParent.requestDisallowInterceptTouchEvent(!flag);
    }

    // 判断ListView是否到达底部
    public boolean isListViewReachBottom() {
        boolean result = false;
        // The child index is the last minus the first visible position, because getChildAt counts
        // only visible children; if no such child exists, the result stays false.
        if (getLastVisiblePosition() == (getCount() - 1)) {
            final View bottomChildView = getChildAt(getLastVisiblePosition()
                    - getFirstVisiblePosition());
            if (bottomChildView != null && getHeight() >= bottomChildView.getBottom()) {
                result = true;
            }
        }
        return result;
    }

    // 判断ListView是否到达顶部
    public boolean isListViewReachTop() {
        boolean result = false;
        if (getFirstVisiblePosition() == 0) {
            final View topChildView = getChildAt(0);
            // True only when the first adapter row is showing and its top edge sits exactly at the
            // list's top.
            result = topChildView != null && topChildView.getTop() == 0;
        }
        return result;
    }
}
