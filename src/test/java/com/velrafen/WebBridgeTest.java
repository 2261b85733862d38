package com.velrafen;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.privera.android.common.utils.http.Cookies.PersistentCookieStore;
import com.velrafen.Utils.StringUtils;
import com.velrafen.activity.LuckyDrawActivity;
import com.velrafen.activity.MainActivity;
import com.velrafen.entity.Event.WebViewGoAppEvent;

import org.greenrobot.eventbus.EventBus;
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
    public void theLuckyDrawPageGoesToTheMainScreenWhosePagesSwitchItsTabs() {
        Phone phone = new Phone();
        HttpUrl site = HttpUrl.parse("http://luckyshop.example/");
        new PersistentCookieStore(Phone.app()).add(site, Cookie.parse(site, "token=t1"));
        String page = "http://wap.shop.example/wap/luck_draw/draw_condition_setting.html";
        phone.open("activity://luckyDrawActivity/" + StringUtils.toURLEncoded(page));
        LuckyDrawActivity draw = (LuckyDrawActivity) phone.current();
        WebView web = draw.findViewById(R.id.wv_lucky_draw);
        assertEquals(page + "?token=t1&phoneType=android", shadowOf(web).getLastLoadedUrl());

        ((LuckyDrawActivity.java2javaScript) shadowOf(web).getJavascriptInterface("android")).showToast();
        phone.settle(1000);
        assertTrue(draw.isFinishing());
        assertEquals(MainActivity.class, phone.current().getClass());

        ViewPager pager = phone.current().findViewById(R.id.vp_main);
        EventBus.getDefault().post(new WebViewGoAppEvent("orderList"));
        assertEquals(3, pager.getCurrentItem());
        EventBus.getDefault().post(new WebViewGoAppEvent("home"));
        assertEquals(0, pager.getCurrentItem());
    }
}
