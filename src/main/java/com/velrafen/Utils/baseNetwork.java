/*
 * Base RxJava subscriber that maps network results onto optional loading UI: a transparent popup
 * and a progress state layout, either of which may be absent depending on the constructor used. On
 * success it hides the popup and shows the layout's content. On error it shows a fixed network
 * toast, dismisses the popup and puts the layout into its error state with a reload handler.
 * onLoadError is not implemented in this class.
 */
package com.velrafen.Utils;

import android.app.Activity;
import android.view.View;

import com.velrafen.Interface.NetworkError;
import com.velrafen.view.LoadTaransparentPopup;
import com.velrafen.view.ProgressStateLayout;

import rx.Subscriber;

/**
 * 描述: rxjava订阅者封装类,只提供一般的联网异常处理
 */
public abstract class baseNetwork<T> extends Subscriber<T> implements NetworkError {
    private Activity mActivity;
    private ProgressStateLayout progressStateLayout;
    private LoadTaransparentPopup loadTaransparentPopup;
    private T mClazz;

    public baseNetwork(Activity activity) {
        mActivity = activity;
    }

    public baseNetwork(Activity activity, ProgressStateLayout progressStateLayout) {
        mActivity = activity;
        this.progressStateLayout = progressStateLayout;
    }

    public baseNetwork(Activity activity, LoadTaransparentPopup loadTaransparentPopup) {
        mActivity = activity;
        this.loadTaransparentPopup = loadTaransparentPopup;
    }

    public baseNetwork(Activity activity, ProgressStateLayout progressStateLayout, LoadTaransparentPopup loadTaransparentPopup) {
        mActivity = activity;
        this.progressStateLayout = progressStateLayout;
        this.loadTaransparentPopup = loadTaransparentPopup;
    }

    @Override
    public void onError(Throwable e) {
        showToast();
        if (loadTaransparentPopup != null) {
            loadTaransparentPopup.dismissPopup();
        }
        if (progressStateLayout != null) {
            showError();
        }
        // onLoadError runs here only when neither UI element was supplied; otherwise it waits for
        // the reload click set up in showError.
        if (loadTaransparentPopup == null & progressStateLayout == null) {
            onLoadError();
        }
    }

    @Override
    public void onNext(T netBean) {
        // A subclass that overrides onNext has to call super for the popup and layout to leave
        // their loading state.
        if (loadTaransparentPopup != null) {
            loadTaransparentPopup.dismissPopup();
        }
        if (progressStateLayout != null) {
            progressStateLayout.showContent();
        }
    }

    @Override
    public void showToast() {
        ToastUtils.showToast(mActivity, "世界上最遥远的距离就是没有网,请检查您的网络");
    }

    @Override
    public void showError() {

        // Only reached when progressStateLayout is non-null, because onError checks this first. On
        // reload, either a popup is shown over the decor view and the layout is switched to
        // content, or else the layout shows loading; onLoadError then runs in both cases.
        progressStateLayout.showError(null, new ProgressStateLayout.ReloadListener() {
            @Override
            public void onClick(View v) {
                if (loadTaransparentPopup != null) {
                    loadTaransparentPopup.showPopup(mActivity.getWindow().getDecorView());
                    if (progressStateLayout != null) {
                        progressStateLayout.showContent();
                    }
                } else if (progressStateLayout != null) {
                    progressStateLayout.showLoading(null);
                }
                onLoadError();
            }
        });
    }

    @Override
    public void onCompleted() {

    }
}
