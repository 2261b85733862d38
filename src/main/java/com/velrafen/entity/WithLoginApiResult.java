/*
 * Fills in the failure callbacks of ApiResultCallBack with handling the user can see and leaves
 * the rest to subclasses. Error and exception messages become toasts, network failures show a
 * fixed notice, and a not-logged-in failure opens the login screen through the router.
 */
package com.velrafen.entity;

import cn.campusapp.router.Router;

import com.privera.android.common.utils.http.ApiResultCallBack;
import com.velrafen.Utils.ToastUtils;

/**
 * 带有错误提示toast的ApiResultCallBack
 */

public abstract class WithLoginApiResult<T> extends ApiResultCallBack<T> {
    @Override
    public void error(String errorMsg) {
        // Skips the literal text "null", which is what a missing message becomes once turned into
        // a string; an actual null reference is not caught here.
        if ("null".equals(errorMsg)) return;
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void noLoginError(Throwable throwable) {
        // Runs the parent's handling first, then opens the login route.
        super.noLoginError(throwable);
        Router.open("activity://login/");
    }

    @Override
    public void networkError(Throwable throwable) {
        ToastUtils.showToast("网络暂时不可用，请稍后再试");
    }

    @Override
    public void exception(String errorMsg, Throwable throwable) {
        if (errorMsg != null) {
            ToastUtils.showToast(errorMsg);
        }
        // The stack trace is printed even when no toast was shown.
        throwable.printStackTrace();
    }
}
