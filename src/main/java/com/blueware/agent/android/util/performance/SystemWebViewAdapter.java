/*
 * Adapts the platform android.webkit.WebView. Each operation fetches the view from the weak
 * reference and does nothing once it has been collected, and API-level checks gate the calls that
 * older platforms lack.
 */
package com.blueware.agent.android.util.performance;

import android.os.Build;
import android.webkit.WebView;

public class SystemWebViewAdapter extends AbstractWebViewAdapter<WebView> {
    public SystemWebViewAdapter(WebView webView) {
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
        // The JavaScript bridge is added only on API 17 and up, so below that the proxy is never
        // registered, though the searchBoxJavaBridge_ removal still runs from API 11.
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
            if (Build.VERSION.SDK_INT >= 7) {
                webView.getSettings().setDomStorageEnabled(true);
            }
        }
    }

    @Override
    public void evaluateJavascript(String url, ValueCallback<String> callback) {
        WebView webView = getWebView();
        if (webView == null) return;
        // Below API 19 the script is not evaluated and the callback is never invoked; otherwise
        // the callback is wrapped in an EvaluateCallbackWrapper together with this adapter.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(url, new EvaluateCallbackWrapper(this, callback));
        }
    }


}
