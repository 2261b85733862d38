/*
 * Hosts a web page in an X5 WebView held by a data-binding object. initView builds the address
 * from the intent, enables JavaScript, exposes a bridge object named "android" and only then loads
 * the page. The WebView follows the activity's pause, resume and destroy calls, and Back steps
 * through the page history first. When the page calls goApp, the bridge posts a WebViewGoAppEvent
 * on EventBus and closes the activity.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velrafen.R;
import com.velrafen.databinding.ActivityX5WebviewBinding;
import com.velrafen.entity.Event.WebViewGoAppEvent;
import com.velrafen.model.HeadMp;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：使用X5内核的html界面
 */
public class X5WebViewActivity extends BaseActivity {
    private ActivityX5WebviewBinding webViewBinding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_x5_webview);
        webViewBinding.setHead(new HeadMp(true, ""));
        initView();
        initEvent();
    }

    private void initView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // The token goes to the page as LuckyDrawActivity hands it on.
        String token = intent.getStringExtra("token");
        if (token != null) {
            // Worked example with token "t1": the url "page?id=3" becomes
            // "page?id=3&token=t1&phoneType=android", and "page" becomes
            // "page?token=t1&phoneType=android". phoneType is added only when a token is present.
            url += (url.contains("?") ? "&" : "?") + "token=" + token + "&phoneType=android";
        }
        WebSettings webSettings = webViewBinding.x5Webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Page scripts reach this object as android.goApp(...). It is registered before loadUrl,
        // so it is already in place when the first page runs.
        webViewBinding.x5Webview.addJavascriptInterface(new java2javaScript(), "android");
        webViewBinding.x5Webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView load each link itself, so navigation stays in
                // this view.
                return false;
            }
        });
        webViewBinding.x5Webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the previous page while history exists. Only on the first page does the
        // key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewBinding.x5Webview.canGoBack()) {
            webViewBinding.x5Webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webViewBinding.x5Webview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webViewBinding.x5Webview.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webViewBinding.x5Webview.destroy();
    }

    private void initEvent() {
    }

    /**
     * The page's way back to the app: "home" or "orderList" switches the main screen's tab.
     */
    public class java2javaScript {
        @JavascriptInterface
        public void goApp(final String goWhere) {
            // Bridge methods are called off the main thread, so posting the event and calling
            // finish are moved onto the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new WebViewGoAppEvent(goWhere));
                    finish();
                }
            });
        }
    }

}
