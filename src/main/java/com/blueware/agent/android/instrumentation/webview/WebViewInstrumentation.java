/*
 * Stands in for calls to WebView.setWebChromeClient and setWebViewClient. Each method forwards the
 * client to the view. Then, when the WebView switch is on and the device is not on API 21
 * (Lollipop), it tags the view under key -1 with a OneapmWebViewClientApiImpl built from an
 * adapter for that view. Both methods share the same guards and tagging steps.
 */
package com.blueware.agent.android.instrumentation.webview;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blueware.agent.android.instrumentation.ReplaceCallSite;
import com.blueware.agent.android.util.performance.OneapmWebViewClientApiImpl;
import com.blueware.agent.android.util.performance.WebViewAdapterFactory;
import com.oneapm.agent.android.core.utils.AgentSwitches;

public class WebViewInstrumentation {
    @ReplaceCallSite
    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
        // A null view or a null client makes the call do nothing, not even forward the client to
        // the view.
        if (webView != null && client != null) {
            webView.setWebChromeClient(client);
            if (!AgentSwitches.SWITCH_WEBVIEW)
                return;
            if(Build.VERSION.SDK_INT==Build.VERSION_CODES.LOLLIPOP)return;
            // The tag under -1 is set only while empty, so calling either setter again on one view
            // builds the monitoring object just once.
            if (Build.VERSION.SDK_INT >= 11)
            if (webView.getTag(-1) == null)
                webView.setTag(-1, new OneapmWebViewClientApiImpl(WebViewAdapterFactory.newWebViewAdapter(webView)));
        }

    }

    @ReplaceCallSite
    public static void setWebViewClient(WebView webView, WebViewClient webViewClient) {
        if (webView != null && webViewClient != null) {
            webView.setWebViewClient(webViewClient);
            if (!AgentSwitches.SWITCH_WEBVIEW)
                return;
            if(Build.VERSION.SDK_INT==Build.VERSION_CODES.LOLLIPOP)return;
            if (Build.VERSION.SDK_INT >= 11)
            if (webView.getTag(-1) == null)
                webView.setTag(-1, new OneapmWebViewClientApiImpl(WebViewAdapterFactory.newWebViewAdapter(webView)));
        }
    }
}
