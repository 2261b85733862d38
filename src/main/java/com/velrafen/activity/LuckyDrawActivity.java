/*
 * Hosts a web page whose address arrives URL-encoded in the webURL intent extra. onCreate looks
 * for a token cookie whose domain contains a fixed host. Only if one is found does initEvern set
 * up the WebView, expose a JavaScript bridge named android and load the decoded address with the
 * token and phoneType=android appended. The back key walks the WebView history first, and the page
 * can call android.showToast() to open the main activity through Router and close this one.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.privera.android.common.utils.http.Cookies.PersistentCookieStore;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.StringUtils;

import java.util.List;

import okhttp3.Cookie;

public class LuckyDrawActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_lucky_draw_back)
    LinearLayout llLuckyDrawBack;
    @Bind(R.id.wv_lucky_draw)
    WebView wvLuckyDraw;
    private Intent intent;
    private HttpMethod httpMethod;
    /**
     * Null when no matching cookie exists. In that case the WebView is never configured or loaded,
     * and the screen stays blank.
     */
    private String cookiesValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_draw);

        ButterKnife.bind(this);
        intent = getIntent();

        PersistentCookieStore mCookie = new PersistentCookieStore(this);

        List<Cookie> cookies = mCookie.getCookies();
        for (Cookie cookie : cookies) {
            // Uses contains, not equals, so any domain that includes that text matches, for
            // example a subdomain.
            if (cookie.name().equals("token") && cookie.domain().contains("shop.example")) {
                cookiesValues = cookie.value();
                break;
            }
        }


        initView();
        initEvern();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
    }

    private void initEvern() {
        llLuckyDrawBack.setOnClickListener(this);

        if (cookiesValues != null) {

            wvLuckyDraw.getSettings().setSavePassword(false);
            wvLuckyDraw.getSettings().setSaveFormData(false);
            wvLuckyDraw.getSettings().setJavaScriptEnabled(true);
            wvLuckyDraw.getSettings().setSupportZoom(false);

            WebSettings webSettings = wvLuckyDraw.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Page scripts reach a java2javaScript instance as window.android, and only its
            // @JavascriptInterface methods can be called.
            wvLuckyDraw.addJavascriptInterface(new java2javaScript(), "android");
            wvLuckyDraw.setWebViewClient(new WebViewClient(){
                // Every link is loaded again in this same WebView as it is, so pages reached this
                // way get no token parameter added.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //表示我们自己处理这个url请求，返回false表示由系统处理。
                    wvLuckyDraw.loadUrl(url);
                    return true;
                }
            });

            wvLuckyDraw.setWebChromeClient(new WebChromeClient() {

            });
            // The extra is decoded first, and then ?token=<cookie>&phoneType=android is appended
            // to the decoded address.
            wvLuckyDraw.loadUrl(StringUtils.toURLDecoded(intent.getStringExtra("webURL")) + "?token=" + cookiesValues + "&phoneType=android");


        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_lucky_draw_back:
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Steps back through page history first and closes the activity only when no history is
        // left. The back container always closes the activity directly.
        if (wvLuckyDraw.canGoBack()){
            wvLuckyDraw.goBack();
        }else {
            finish();
        }
    }

    /**
     * Declared non-static so that showToast can call the activity's finish. Despite its name,
     * showToast shows no toast: it opens the main route through Router and then closes this
     * screen.
     */
    public class java2javaScript{
        @JavascriptInterface
        public void showToast(){
            Router.open("activity://main/");
            finish();
        }

    }
}
