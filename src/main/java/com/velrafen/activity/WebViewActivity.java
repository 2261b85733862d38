/*
 * Shows a web page whose address arrives under the intent extra "url". onCreate binds the views,
 * loads that address and makes the back row finish the activity. It then sets the cache mode,
 * turns on JavaScript and keeps clicked links inside the view.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * 描述：显示网页的Activity
 */
public class WebViewActivity extends BaseActivity {
    @Bind(R.id.wv_show_web)
    WebView wvShowWeb;
    @Bind(R.id.ll_webview_back)
    LinearLayout llWebviewBack;
    @Bind(R.id.tv_webview_title)
    TextView tvWebviewTitle;
    private Intent intent;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // This must run after setContentView so the bound fields are non-null before loadUrl and
        // setOnClickListener use them.
        ButterKnife.bind(this);
        //得到传过来的Intent对象
        intent = getIntent();
        //得到需要加载的url
        url = (String) intent.getSerializableExtra("url");
        //加载url
        wvShowWeb.loadUrl(url);
        //后退
        llWebviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //启用缓存
        wvShowWeb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置与js交互的权限
        wvShowWeb.getSettings().setJavaScriptEnabled(true);
        //在当前界面加载网页
        wvShowWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loading the clicked address in this same view and returning true keeps
                // navigation inside the activity instead of passing the link on to another app.
                webView.loadUrl(url);
                return true;
            }
        });
    }
}
