/*
 * Runs a single 500 ms rotation of a view about its own centre.
 */
package com.velrafen.Utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class AnimationUtil {
    private  boolean isAnimationEnd = true;

    /**
     * Fill-after keeps the view at toDegrees, so chaining 0 to 180 and then 180 to 0 turns it back
     * without a jump.
     */
    public static void RotateAnimation(View view ,float fromDegrees, float toDegrees) {

        // 绕自身中心旋转
        RotateAnimation animation = new RotateAnimation(
                fromDegrees,

                toDegrees,

                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f

        );
        //设置这个动画的时间 :500ms
        animation.setDuration(500);
        //这个动画结束后，要不要停在动画结束的位置上
        animation.setFillAfter(true);
        //将动画添加到图片上
        view.startAnimation(animation);
    }
}
