package com.velrafen.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velrafen.R;
import com.velrafen.databinding.ActivityX5WebviewBinding;
import com.velrafen.model.HeadMp;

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
        webViewBinding.x5Webview.loadUrl(url);
        WebSettings webSettings = webViewBinding.x5Webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webViewBinding.x5Webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
    protected void onDestroy() {
        super.onDestroy();
        webViewBinding.x5Webview.destroy();
    }

    private void initEvent() {
    }

}
