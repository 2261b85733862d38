/*
 * Observable model for a screen header: a title, a flag for the left image, optional right-hand
 * text and whether that text is shown. back finishes the activity that ContextUtils reports as
 * current, and rightClick forwards to a listener the screen registers.
 */
package com.velrafen.model;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.velrafen.Utils.ContextUtils;

public class HeadMp extends BaseObservable {

    @Bindable
    protected boolean leftImg;
    @Bindable
    protected String title;
    @Bindable
    protected String rightTitle;
    @Bindable
    protected boolean rightTitleState;

    public interface OnRightClickListener {
        void onClick(View view);
    }

    private OnRightClickListener onRightClickListener;

    public HeadMp(){

    }

    public HeadMp(String title) {
        this.title = title;
    }

    public HeadMp(boolean leftImg, String title) {
        this.title = title;
        this.leftImg = leftImg;
    }

    public HeadMp(boolean leftImg, String title, String rightTitle) {
        this.title = title;
        this.leftImg = leftImg;
        this.rightTitle = rightTitle;
        // Giving right-hand text turns its display state on, which notifies property id 52.
        setRightTitleState(true);
    }

    public void back() {
        Activity currentActivity = ContextUtils.getCurrentActivity();

        // When there is no current activity, nothing is finished.
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only setRightTitleState notifies observers; changes to title, leftImg and rightTitle show up
     * only when the view rebinds.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLeftImg() {
        return leftImg;
    }

    public void setLeftImg(boolean leftImg) {
        this.leftImg = leftImg;
    }

    public boolean isRightTitleState() {
        return rightTitleState;
    }

    public void setRightTitleState(boolean rightTitleState) {
        this.rightTitleState = rightTitleState;
        notifyPropertyChanged(52);
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    /**
     * Throws NullPointerException unless setOnRightClickListener has been called.
     */
    public void rightClick(View view){
        onRightClickListener.onClick(view);
    }
    public void setOnRightClickListener(OnRightClickListener onRightClickListener){
        this.onRightClickListener=onRightClickListener;
    }

}
