/*
 * LinearLayout that reports every size change to one optional listener after the normal handling,
 * so a caller can react when the view's height shrinks or grows as its window is resized.
 */
package com.velrafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinerLayoutlistenKeyBoard extends LinearLayout {

    /**
     * Only one listener is held: a new setOnResizeListener call replaces it, and null turns
     * reporting off.
     */
    private OnResizeListener mListener;

    public LinerLayoutlistenKeyBoard(Context context) {
        super(context);
    }

    public LinerLayoutlistenKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LinerLayoutlistenKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setOnResizeListener(OnResizeListener l){

        mListener=l;

    }

    public interface OnResizeListener{
        void OnResize(int w, int h, int oldw, int oldh);
    }
    @Override
    protected void onSizeChanged(int w,int h,int oldw,int oldh){
        super.onSizeChanged(w,h,oldw,oldh);

        if(mListener!=null){
            mListener.OnResize(w, h, oldw, oldh);
        }
    }

}
