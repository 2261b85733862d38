/*
 * Configures a WebView with JavaScript enabled and a shared static client that loads every
 * navigated URL inside the same WebView.
 */
package com.velrafen.Utils;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtils {

    public static void webviewSetting(WebView webView){

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(wb);
    }

    public static WebViewClient wb = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps the navigation in this view.
            view.loadUrl(url);
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
    };


}
