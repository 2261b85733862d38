/*
 * Drives the app's screens through Phone and checks what they show: plain routed pages and their
 * titles, the test page's buttons, the map's location, the old registration steps, a nickname
 * change, the group-coupon list behind a login, and the token that the luck-draw page picks.
 * Expected screen texts are either bare or "id=text" pairs, as Phone.texts reports them.
 * StubServer.log lines read "METHOD host/path -> status".
 */
package com.velrafen;

import android.webkit.WebView;
import android.widget.TextView;

import com.privera.android.common.utils.http.Cookies.PersistentCookieStore;
import com.velrafen.activity.ChooseCityActivity;
import com.velrafen.activity.FraphicDetailsActivity;
import com.velrafen.activity.LoginActivity;
import com.velrafen.activity.MapActivity;
import com.velrafen.activity.SetPasswrodActivity;
import com.velrafen.activity.TuanCouponDetailActivity;
import com.velrafen.activity.my.PersonSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void thePlainScreensOpenWithTheirTitles() {
        Phone phone = new Phone();
        // Each pair is a route name and a text its screen must show. The loop uses the route name
        // as the assertion message, so a failure names the screen.
        String[][] screens = {{"advDetail", "活动详情"}, {"message", "tv_personset_title_name=消息列表"}, {"protocol", "用户协议"},
                {"afterSales", "tv_wait_assess_title_name=待评价"}, {"waitAssess", "tv_wait_assess_title_name=待评价"},
                {"waitPay", "tv_wait_assess_title_name=待付款"}, {"waitUse", "tv_wait_assess_title_name=待使用"}};
        for (String[] screen : screens) {
            assertTrue(screen[0], phone.open("activity://" + screen[0]).texts().contains(screen[1]));
        }
        // The message route is opened a second time to check the text it shows for an empty list.
        assertTrue(phone.open("activity://message").texts().contains("tv_no_order_name=您还没有消息"));
        // Only the activity class is checked for this route, as no title is asserted for it.
        assertEquals(FraphicDetailsActivity.class, phone.open("activity://fraphicDetails").current().getClass());
    }

    @Test
    public void theTestPageKeepsATextAsksForAnOrderAndOpensTheCityChooser() {
        Phone phone = new Phone().open("activity://test");
        phone.tap("btn_snappydb");
        assertEquals("小李", ((TextView) phone.view("tv_snappydb")).getText().toString());
        phone.tap("btn_test_cookies");
        // The cookies button must send a GET for the order detail that gets a 200, and no toast
        // may follow it.
        assertTrue(StubServer.log().contains("GET life.shop.example/api/v2/order/getDetail.do -> 200"));
        assertNull(phone.toast());
        // tap returns the Phone, so current is read after the tap has opened the city chooser.
        assertEquals(ChooseCityActivity.class, phone.tap("btn_choose_city").current().getClass());
    }

    @Test
    public void theMapShowsWhereThePhoneIsAndItsWalkRouteIsRefused() {
        // The map is reached through the test page's button rather than by a route of its own.
        Phone phone = new Phone().open("activity://test").tap("btn_show_map");
        assertEquals(MapActivity.class, phone.current().getClass());
        // untilText waits for the location text to appear; the walk route then fails with the
        // toast checked next.
        phone.untilText("tv_show_location=纬度：31.299,经度：120.5853,城市：苏州市虎丘区");
        assertEquals("路线计算失败,检查参数情况", phone.toast());
    }

    @Test
    public void theOldRegistrationStepsWaitForACodeAndMatchThePasswords() {
        Phone phone = new Phone().open("activity://testCode");
        // The send-code button is counting down right on opening. Its label must read 重新发送
        // followed by a two-digit number starting with 5, and the button stays disabled meanwhile.
        assertTrue(phone.texts().toString().matches(".*btn_testcode_sendcode=重新发送5\\d.*"));
        assertFalse(phone.view("btn_testcode_sendcode").isEnabled());
        // 1234 is accepted as the code, which leads on to the password step.
        phone.text("et_testcode_inputcode", "1234").tap("btn_testcode_submit");
        assertEquals(SetPasswrodActivity.class, phone.current().getClass());
        phone.text("et_input_password", "123456").text("et_confirm_password", "654321").tap("btn_set_password_register");
        assertTrue(phone.texts().contains("message=密码不一致"));
        // 确定 closes the mismatch dialog before the confirmation field is corrected. With both
        // fields equal, registering shows the 注册中... toast.
        phone.tapText("确定").text("et_confirm_password", "123456").tap("btn_set_password_register");
        assertEquals("注册中...", phone.toast());
    }

    @Test
    public void aNewNicknameShowsOnTheProfileScreen() {
        // The app is launched and logged in first, so the profile screen has a user whose name can
        // change.
        Phone phone = new Phone().launch().started().login().open("activity://personSet").open("activity://changeUsername");
        phone.text("et_change_username", "小红").tap("btn_change_username_confirm");
        // The test waits until the profile screen is back on top before it reads the new name.
        phone.until(() -> phone.current() instanceof PersonSetActivity);
        assertTrue(phone.texts().contains("tv_personset_username=小红"));
    }

    @Test
    public void myGroupCouponsAskForALogInAndOpenTheirCodes() {
        Phone phone = new Phone().open("activity://tuanCouponList");
        // Opened without a login, the coupon list shows 未登录 and hands over to the login screen.
        assertEquals("未登录", phone.toast());
        assertEquals(LoginActivity.class, phone.current().getClass());
        // After the login the same route is opened again, and untilText waits for the coupon row
        // to be listed.
        phone.login().open("activity://tuanCouponList").untilText("tv_benefit_code_name=双人火锅套餐");
        phone.tapText("双人火锅套餐");
        assertEquals(TuanCouponDetailActivity.class, phone.current().getClass());
    }

    @Test
    public void theLuckDrawRecordPageGetsTheTokenOfItsOwnHost() {
        Phone phone = new Phone();
        // One token cookie is stored per host, each holding its own host name as the value, so the
        // loaded URL shows which host's token was taken.
        for (String site : new String[]{"http://life.shop.example/", "http://192.168.100.239:8060/"}) {
            HttpUrl url = HttpUrl.parse(site);
            new PersistentCookieStore(Phone.app()).add(url, Cookie.parse(url, "token=" + url.host()));
        }
        WebView web = phone.open("activity://luckDrawRecord").current().findViewById(R.id.wv_lucky_draw_record);
        assertEquals("http://192.168.100.239:8060/wap/luck_draw/luckDraw_record.html?token=192.168.100.239&phoneType=android",
                shadowOf(web).getLastLoadedUrl());
    }
}
