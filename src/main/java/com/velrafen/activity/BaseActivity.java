/*
 * Common base for the app's activities: on creation each one is locked to portrait and gets a
 * status bar color and a transparent loading popup. While resumed, an activity is registered in
 * ContextUtils as the current activity and as the Rx lifecycle source, and it is removed again on
 * pause. MobclickAgent is told of every resume and pause.
 */
package com.velrafen.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.velrafen.R;
import com.velrafen.Utils.ContextUtils;
import com.velrafen.Utils.StatusBarColorUtil;
import com.velrafen.manager.ActivityManager;
import com.velrafen.view.LoadTaransparentPopup;

public class BaseActivity extends RxFragmentActivity {

    private ActivityManager manager = ActivityManager.getActivityManager(this);
    public LoadTaransparentPopup loadTaransparentPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTaransparentPopup = new LoadTaransparentPopup(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarColorUtil.setTitleColor(this,R.color.statusTitle);
    }

    /**
     * Opt-in helper that does nothing below API 19 or for IndexActivity; otherwise it makes the
     * status bar translucent and tints it black.
     */
    @TargetApi(19)
    protected void setStatusBarTranslucent() {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= 19&& !(this instanceof IndexActivity)) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 创建状态栏的管理实例
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            // 激活状态栏设置
            tintManager.setStatusBarTintEnabled(true);
            // 设置一个颜色给系统栏
            tintManager.setStatusBarTintResource(R.color.black);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ContextUtils.setCurrentActivity(this);
        ContextUtils.setRxLifecycle(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so ContextUtils holds no activity while this one is out of the
        // foreground.
        ContextUtils.setCurrentActivity(null);
        ContextUtils.setRxLifecycle(null);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Public and taking a View, so it can serve as a click handler for a back control; it just
     * finishes the activity.
     */
    public void back(View view) {
        this.finish();
    }
}
