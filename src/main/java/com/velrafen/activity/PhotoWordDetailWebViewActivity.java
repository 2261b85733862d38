/*
 * Shows a product detail page built from intent extras. intView reads the price, url, limit, order
 * id and URL-decoded name, and intEvent fills the title and price views and loads the url in a
 * WebView with JavaScript enabled. The buy button opens a buyGood route built from the order id,
 * price and re-encoded name. When limitNum is non-zero, the route also carries limit parameters.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.R;
import com.velrafen.Utils.StringUtils;

public class PhotoWordDetailWebViewActivity extends BaseActivity
        implements View.OnClickListener {

    @Bind(R.id.ll_photo_word_back)
    LinearLayout llPhotoWordBack;
    @Bind(R.id.tv_photo_word_originalPrice)
    TextView tvPhotoWordOriginalPrice;
    @Bind(R.id.tv_photo_word_realityPrice)
    TextView tvPhotoWordRealityPrice;
    @Bind(R.id.btn_photo_word_webview_qiang)
    Button btnPhotoWordWebviewQiang;
    @Bind(R.id.tv_photo_word_table_name)
    TextView tvPhotoWordTableName;
    @Bind(R.id.wv_photo_word_webview)
    WebView wvPhotoWordWebview;
    private Intent intent;
    private float originalPrice;
    private String url;
    private int limitNum;
    private int orderID;
    private float realityPrice;
    private String goodName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_word_webview);
        ButterKnife.bind(this);
        intView();
        intEvent();
    }

    private void intView() {
        intent = getIntent();
        // Missing numeric extras default to 0, which for limitNum selects the plain route in
        // onClick.
        originalPrice = intent.getFloatExtra("originalPrice", 0);
        url = intent.getStringExtra("url");
        limitNum = intent.getIntExtra("limitNum", 0);
        orderID = intent.getIntExtra("orderID", 0);
        realityPrice = intent.getFloatExtra("realityPrice", 0);
        // Decoded here for display; onClick encodes it again before placing it in the route path.
        goodName = StringUtils.toURLDecoded(intent.getStringExtra("goodName"));
    }

    private void intEvent() {
        btnPhotoWordWebviewQiang.setOnClickListener(this);
        llPhotoWordBack.setOnClickListener(this);
        tvPhotoWordTableName.setText(goodName);

        // This view displays realityPrice. For example, 9.9f gives "￥9.9" and 10f gives "￥10.0".
        tvPhotoWordOriginalPrice.setText("￥" + realityPrice);

        // OR-ing the flag keeps the view's existing paint flags and adds strike-through, so
        // originalPrice appears crossed out.
        tvPhotoWordRealityPrice.setPaintFlags(tvPhotoWordRealityPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPhotoWordRealityPrice.setText("(原价￥" + originalPrice + ")");

        wvPhotoWordWebview.loadUrl(url);
        wvPhotoWordWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wvPhotoWordWebview.getSettings().setJavaScriptEnabled(true);
        // Returning true after loading the url keeps link navigation inside this WebView.
        wvPhotoWordWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_photo_word_webview_qiang:
                if (limitNum == 0) {
                    Router.open("activity://buyGood/" + orderID + "/" + realityPrice + "/" + StringUtils.toURLEncoded(goodName));
                } else {
                    ActivityRoute route = (ActivityRoute) Router.getRoute("activity://buyGood/" + orderID + "/" + realityPrice + "/" + StringUtils.toURLEncoded(goodName));
                    route.withParams("limitNum", limitNum);
                    route.withParams("isLimitActivity", "LimitActivity").open();
                }
                break;
            case R.id.ll_photo_word_back:
                finish();
                break;
        }
    }
}
