/*
 * Base callback that turns each failure kind into a toast and leaves success handling to
 * subclasses.
 */
package com.velrafen.entity;

import com.privera.android.common.utils.http.ApiResultCallBack;
import com.velrafen.Utils.ToastUtils;

public abstract class NoLoginApiResult<T> extends ApiResultCallBack<T>{

    @Override
    public void error(String msg) {
        // A message that is the literal text "null" is dropped silently; any other message is
        // shown.
        if("null".equals(msg)){
            return;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void noLoginError(Throwable ex) {
        // Runs the parent handling first, then shows a "not logged in" toast.
        super.noLoginError(ex);
        ToastUtils.showToast("未登录");
    }

    @Override
    public void networkError(Throwable ex) {
        // Shows a fixed "network unavailable, try again later" message whatever the exception
        // says.
        ToastUtils.showToast("网络暂时不可用，请稍后再试");
    }

    @Override
    public void exception(String msg, Throwable ex) {
        ToastUtils.showToast(msg);
        // Only msg is shown to the user; the stack trace goes to standard error.
        ex.printStackTrace();
    }
}
