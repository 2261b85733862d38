/*
 * Adapts the com.tencent.smtt.sdk WebView, mirroring SystemWebViewAdapter but calling that class
 * instead of the platform one. Each operation returns quietly once the weakly held view has been
 * collected.
 */
package com.blueware.agent.android.util.performance;

import android.os.Build;

import com.tencent.smtt.sdk.WebView;

public class TencentWebViewAdapter extends AbstractWebViewAdapter<WebView> {
    public TencentWebViewAdapter(WebView webView) {
        super(webView);

    }

    @Override
    public void loadUrl(String url) {
        WebView webView = getWebView();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initJavascript(Object name, String key) {
        WebView webView = getWebView();
        if (webView == null) return;
        // Uses the same gating as the system adapter: the bridge is added from API 17, and the
        // search box bridge is removed from API 11.
        if (Build.VERSION.SDK_INT >= 17) {
            webView.addJavascriptInterface(name, key);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
    }

    @Override
    public void initSetting() {
        WebView webView = getWebView();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            // Unlike the system adapter, DOM storage is enabled with no API-level check.
            webView.getSettings().setDomStorageEnabled(true);
        }
    }

    @Override
    public void evaluateJavascript(String url, ValueCallback<String> callback) {
        WebView webView = getWebView();
        if (webView == null) return;
		// No API-level check guards evaluation here; results pass through a
		// TencentEvaluateCallbackWrapper that also receives this adapter.
		webView.evaluateJavascript(url,new TencentEvaluateCallbackWrapper(this, callback));

    }

}
