/*
 * Shows a draw-record web page. onCreate searches the persisted cookie store for a cookie named
 * token on one fixed host, and initView then configures the WebView and loads a page on that host
 * with the token and phoneType=android as query parameters. The cookie search has to run before
 * initView, because the URL is built from cookiesValues. Tapping the back container closes the
 * activity.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privera.android.common.utils.http.Cookies.PersistentCookieStore;
import com.velrafen.R;

import java.util.List;

import okhttp3.Cookie;

public class LuckDrawRecordAactivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_lucky_draw_record_back)
    LinearLayout llLuckyDrawRecordBack;
    @Bind(R.id.wv_lucky_draw_record)
    WebView wvLuckyDrawRecord;

    /**
     * Stays null when no matching cookie exists. initView then sends an empty token parameter
     * instead of the text null.
     */
    private String cookiesValues;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw_record);

        ButterKnife.bind(this);

        PersistentCookieStore mCookie = new PersistentCookieStore(this);

        List<Cookie> cookies = mCookie.getCookies();
        for (Cookie cookie : cookies) {
            // Both the name and the exact domain must match. The first cookie that matches wins,
            // and the loop stops there.
            if (cookie.name().equals("token") && cookie.domain().equals("192.168.100.239")) {
                cookiesValues = cookie.value();
                break;
            }
        }

        initView();
        initEvent();
    }

    private void initView() {
        WebSettings webSettings = wvLuckyDrawRecord.getSettings();
        webSettings.setJavaScriptEnabled(true);
        wvLuckyDrawRecord.getSettings().setSavePassword(false);
        wvLuckyDrawRecord.getSettings().setSaveFormData(false);
        wvLuckyDrawRecord.getSettings().setSupportZoom(false);

        // This overload returns true for every request it receives, so a link routed here loads
        // neither in this WebView nor in another app.
        wvLuckyDrawRecord.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });


        wvLuckyDrawRecord.loadUrl("http://192.168.100.239:8060/wap/luck_draw/luckDraw_record.html?token="+ (cookiesValues != null ? cookiesValues : "") + "&phoneType=android");
    }

    private void initEvent() {
        llLuckyDrawRecordBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_lucky_draw_record_back:
                finish();
                break;
        }
    }
}
