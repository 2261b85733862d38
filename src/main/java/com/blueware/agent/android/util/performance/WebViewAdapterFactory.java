/*
 * Picks an adapter for a given View. A platform WebView gets a SystemWebViewAdapter and a
 * com.tencent.smtt.sdk WebView gets a TencentWebViewAdapter. Any other view, or a null one, raises
 * IllegalArgumentException, so callers never receive null.
 */
package com.blueware.agent.android.util.performance;

import android.view.View;

import com.tencent.smtt.sdk.WebView;

public class WebViewAdapterFactory {

    /**
     * Checks by name that the com.tencent.smtt.sdk WebView class can be loaded before the
     * instanceof test, and answers false when it is absent.
     */
    private static <T extends View> boolean isTbsWebView(T webView) {
        boolean hasTbsWebView = false;
        boolean tbsWebViewInstance = false;

        try {
            Class clazz = Class.forName("com.tencent.smtt.sdk.WebView");
            if (clazz != null) {
                hasTbsWebView = true;
            }
        } catch (ClassNotFoundException ignore) {
        }
        if (hasTbsWebView) {
            tbsWebViewInstance = webView instanceof com.tencent.smtt.sdk.WebView;
        }
        return tbsWebViewInstance;
    }

    public static <T extends View> WebViewAdapter newWebViewAdapter(T params) {
        if (params == null) {
            throw new IllegalArgumentException("params is Null");
        }
        AbstractWebViewAdapter result = null;

        if (params instanceof android.webkit.WebView) {
            android.webkit.WebView webView = (android.webkit.WebView) params;
            // These three named JavaScript interfaces are removed from every platform WebView
            // before its adapter is built.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.removeJavascriptInterface("accessibility");
            result = new SystemWebViewAdapter(webView);
        } else if (isTbsWebView(params)) {
            result = new TencentWebViewAdapter((com.tencent.smtt.sdk.WebView) params);
        }

        if (result == null) {
            throw new IllegalArgumentException();
        }

        return result;
    }
}
