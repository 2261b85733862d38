/*
 * Computes the screen position for a popup next to an anchor view. The popup is always
 * right-aligned to the screen edge, and it sits below the anchor unless the space beneath is
 * smaller than the content's measured height.
 */
package com.velrafen.Utils;

import android.view.View;

public class PopupWindowUtil {
    public static int[] calculatePopWindowPos(View anchorView,View contentView){
        int posX = 0;
        int posY = 0;

        int[] position = new int[2];
        int[] windowPos = new int[2];
        anchorView.getLocationOnScreen( position );//获取点在屏幕中的坐标
        int anchorLoc = position[1]; //获取按钮的垂直方向
        int anchorHeight = anchorView.getHeight(); //获取按钮高度

        //获取屏幕的高宽
        int screenHeight = ScreenUtils.getScreenHeight( anchorView.getContext());
        int screenWidth = ScreenUtils.getScreenWidth( anchorView.getContext());
        contentView.measure( 0,0); //计算contentView的高宽
        int   windowHeight = contentView.getMeasuredHeight();
        int   windowWidth = contentView.getMeasuredWidth();

        // Example: with a screen height of 1920, an anchor at y=1700 with height 100 and content
        // 300 tall, only 120 px remain below, so posY becomes 1700−300=1400.
        boolean  isNeedShowUp = (screenHeight - anchorLoc -anchorHeight< windowHeight);//判断按钮下方空间是否放得下contentView
        if(isNeedShowUp){
            posX =  screenWidth - windowWidth; posY = anchorLoc - windowHeight;
        }else{
            posX = screenWidth - windowWidth;  posY = anchorLoc + anchorHeight;
        }

        windowPos[0] = posX;
        windowPos[1] = posY;
        return windowPos;
    }
}
