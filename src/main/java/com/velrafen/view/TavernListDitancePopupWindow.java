/*
 * A distance filter popup for the hotel list with four choice labels and an OK button. Tapping a
 * label highlights it and records a distance code; tapping OK passes the recorded code to the
 * registered listener and closes the popup. The popup itself acts as the click listener for all
 * five views, and the code starts as "0" until another label is tapped.
 */
package com.velrafen.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrafen.R;

/**
 * The listener must be registered before OK is tapped, since onClick calls it without a null
 * check.
 */
public class TavernListDitancePopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout father; //父布局
    private View view;
    private Activity mActivity;
    //距离选项
    private TextView distanceFitst;
    private TextView distanceSecond;
    private TextView distanceThird;
    private TextView distanceFourth;
    //确定按钮
    private Button btnOK;
    //选距离的接口
    private onSelectDistanceListener onSelectDistanceListener;
    /**
     * Holds the distance code as a string, one of "0", "1", "4" or "8". It keeps its value across
     * shows of the popup.
     */
    private String selectDistance = "0"; // 默认选第一个

    public TavernListDitancePopupWindow(Activity mContext) {
        mActivity = mContext;
        initPop();
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable();
        this.setBackgroundDrawable(dw); //加这一句点击外部可以消失
    }


    //初始化view
    private void initPop() {
        view = LayoutInflater.from(mActivity)
                .inflate(R.layout.popup_tanver_list_distance, null);

        father = (LinearLayout) view.findViewById(R.id.ll_tavern_list_distance_overall);

        distanceFitst = (TextView) view.findViewById(R.id.tv_tavern_distance_first);
        distanceSecond = (TextView) view.findViewById(R.id.tv_tavern_distance_second);
        distanceThird = (TextView) view.findViewById(R.id.tv_tavern_distance_third);
        distanceFourth = (TextView) view.findViewById(R.id.tv_tavern_distance_fourth);

        btnOK = (Button) view.findViewById(R.id.btn_tavern_distance_ok);

        //添加事件
        distanceFitst.setOnClickListener(this);
        distanceSecond.setOnClickListener(this);
        distanceThird.setOnClickListener(this);
        distanceFourth.setOnClickListener(this);
        btnOK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The four labels map to codes 0, 1, 4 and 8, not to their positions. For example, the
        // third label yields "4".
        switch (v.getId()) {
            case R.id.tv_tavern_distance_first:
                updateStyle(0);
                break;
            case R.id.tv_tavern_distance_second:
                updateStyle(1);
                break;
            case R.id.tv_tavern_distance_third:
                updateStyle(4);
                break;
            case R.id.tv_tavern_distance_fourth:
                updateStyle(8);
                break;
            case R.id.btn_tavern_distance_ok:
                // Sends the last code chosen, or "0" if no label was tapped, and then closes the
                // popup.
                onSelectDistanceListener.selectDistance(selectDistance);
                dismissPop();
                break;
        }
    }

    /**
     * 根据选中的距离改变样式
     */
    private void updateStyle(int type) {
        //先恢复原样
        distanceFitst.setBackgroundResource(R.drawable.shape_tavern_type_false);
        // All four labels are reset first, so at most one label is highlighted afterwards.
        distanceSecond.setBackgroundResource(R.drawable.shape_tavern_type_false);
        distanceThird.setBackgroundResource(R.drawable.shape_tavern_type_false);
        distanceFourth.setBackgroundResource(R.drawable.shape_tavern_type_false);
        // A type other than 0, 1, 4 or 8 leaves every label unhighlighted and keeps the previous
        // selectDistance.
        switch (type) {
            case 0:
                selectDistance = "0";
                distanceFitst.setBackgroundResource(R.drawable.shape_tavern_type_true);
                break;
            case 1:
                selectDistance = "1";
                distanceSecond.setBackgroundResource(R.drawable.shape_tavern_type_true);
                break;
            case 4:
                selectDistance = "4";
                distanceThird.setBackgroundResource(R.drawable.shape_tavern_type_true);
                break;
            case 8:
                selectDistance = "8";
                distanceFourth.setBackgroundResource(R.drawable.shape_tavern_type_true);
                break;
        }
    }

    //选择距离的监听器
    public interface onSelectDistanceListener {
        /**
         * keyWord receives the distance code string, not a label text.
         */
        void selectDistance(String keyWord); //选中的距离回调
    }

    //设置选择距离监听
    public void setOnSelectDistanceListener(onSelectDistanceListener onSelectDistanceListener) {
        this.onSelectDistanceListener = onSelectDistanceListener;
    }

    //显示popWindow
    public void showPopup(View v, int gravity, int x, int y) {
        // Shows the popup without changing the recorded selection or the highlighting.
        this.showAtLocation(v, gravity, x, y);
    }

    //隐藏popWindow
    public void dismissPop() {
        this.dismiss();
    }


    /**
     * 设置view父布局的背景
     */
    public void setBackgroudColor(int pop_backgroundColor) {
        // Takes a resource id, not a color value, because it goes to setBackgroundResource.
        father.setBackgroundResource(pop_backgroundColor);
    }
}
