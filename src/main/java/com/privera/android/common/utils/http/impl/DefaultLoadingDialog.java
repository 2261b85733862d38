package com.privera.android.common.utils.http.impl;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loading dialog shown while a request runs; it cannot be cancelled by the user.
 */
public class DefaultLoadingDialog extends ProgressDialog {

    public DefaultLoadingDialog(Activity activity) {
        super(activity);
        setMessage("加载中...");
        setCancelable(false);
    }
}
