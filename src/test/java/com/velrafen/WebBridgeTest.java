/*
 * Checks the two web pages that talk to the app. Each loads its page with the token and
 * phoneType=android appended. A call on the JavaScript interface named android then finishes the
 * page and goes to the main screen. LuckyDrawActivity takes its page from the URL-encoded route
 * segment and its token from a stored cookie. X5WebViewActivity is reached from the person tab,
 * and its expected token is the one in HttpMethod.urlParams.
 */
package com.velrafen;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.privera.android.common.utils.http.Cookies.PersistentCookieStore;
import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.Utils.StringUtils;
import com.velrafen.activity.LuckyDrawActivity;
import com.velrafen.activity.MainActivity;
import com.velrafen.activity.X5WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void theLuckyDrawPageGetsTheTokenCookieAndGoesToTheMainScreen() {
        Phone phone = new Phone();
        HttpUrl site = HttpUrl.parse("http://luckyshop.example/");
        // The cookie is stored for luckyshop.example, a host other than the page's own, and its
        // value t1 must still end up in the URL.
        new PersistentCookieStore(Phone.app()).add(site, Cookie.parse(site, "token=t1"));
        String page = "http://wap.shop.example/wap/luck_draw/draw_condition_setting.html";
        // The page URL is encoded so its slashes stay inside one path segment of the route.
        phone.open("activity://luckyDrawActivity/" + StringUtils.toURLEncoded(page));
        LuckyDrawActivity draw = (LuckyDrawActivity) phone.current();
        WebView web = draw.findViewById(R.id.wv_lucky_draw);
        assertEquals(page + "?token=t1&phoneType=android", shadowOf(web).getLastLoadedUrl());

        ((LuckyDrawActivity.java2javaScript) shadowOf(web).getJavascriptInterface("android")).showToast();
        // showToast is called directly on the interface object, then 1000 ms pass before the test
        // checks that the page finished and MainActivity is on top.
        phone.settle(1000);
        assertTrue(draw.isFinishing());
        assertEquals(MainActivity.class, phone.current().getClass());
    }

    @Test
    public void theMallPageGetsTheTokenAndItsWordSwitchesTheMainScreensTab() {
        Phone phone = new Phone().login();
        phone.tap("ll_table_person").tap("ll_shopping_cart");
        X5WebViewActivity page = (X5WebViewActivity) phone.current();
        // The X5 view's getView gives the platform WebView, whose loaded URL Robolectric's shadow
        // can read.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.x5_webview)).getView();
        assertEquals("https://www.mall.example/wx/goods-shop/shopping-cart.html?token="
                + HttpMethod.urlParams.get("token") + "&phoneType=android", shadowOf(web).getLastLoadedUrl());

        ((X5WebViewActivity.java2javaScript) shadowOf(web).getJavascriptInterface("android")).goApp("orderList");
        // goApp("orderList") must finish the page and leave the main screen's pager on item 3.
        phone.settle(1000);
        assertTrue(page.isFinishing());
        assertEquals(3, ((ViewPager) phone.current().findViewById(R.id.vp_main)).getCurrentItem());
    }
}
