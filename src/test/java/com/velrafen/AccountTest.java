/*
 * Drives account flows end to end under Robolectric through Phone and StubServer: resetting and
 * changing the password, changing the mobile, avatar and nickname, logging out, choosing a city
 * and sending feedback. Each test starts from a new Phone and acts through view ids or visible
 * texts. It waits with until for asynchronous results and checks them by logging in again,
 * fetching the user again or reading the server's log.
 */
package com.velrafen;

import android.app.Activity;
import android.widget.ListView;

import com.velrafen.Utils.GetUserInfoUtil;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.activity.LoginActivity;
import com.velrafen.activity.MainActivity;
import com.velrafen.activity.my.PersonSetActivity;
import com.velrafen.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** The app started (the splash keeps the cities) and the seeded user logged in. */
    private static Phone loggedIn() {
        return new Phone().launch().started().login();
    }

    /**
     * The log-in counts as passed only once MainActivity is the current screen.
     */
    private static Phone logInWith(Phone phone, String mobile, String password) {
        return phone.text("et_login_phone", mobile).text("et_login_password", password)
                .tap("btn_login_login").until(() -> phone.current() instanceof MainActivity);
    }

    @Test
    public void resetsTheLogInPasswordBySms() {
        Phone phone = new Phone();
        // The code typed in is the last SMS the server recorded, so the send is awaited before the
        // form is filled. The flow ends on the log-in screen, where the new password is then
        // tried.
        phone.open("activity://login/").tap("tv_login_lookback_password").text("et_register_phone", "13800000000")
                .tap("btn_register_send_code").until(() -> StubServer.lastSms() != null)
                .text("et_register_sms_code", StubServer.lastSms()).text("et_register_password", "654321")
                .tap("btn_lookback_password").until(() -> phone.current() instanceof LoginActivity);
        logInWith(phone, "13800000000", "654321");
    }

    @Test
    public void changesTheLogInPassword() {
        Phone phone = loggedIn();
        phone.open("activity://personSet").tap("rl_personset_set_password").text("et_change_pw_now_password", "123456")
                .text("et_change_pw_new_password", "111111").text("et_change_pw_confirm_new_password", "111111")
                .tap("btn_change_pw").until(() -> phone.current() instanceof PersonSetActivity);
        assertTrue(ShadowToast.showedToast("修改成功"));
        logInWith(phone.open("activity://login/"), "13800000000", "111111");
    }

    @Test
    public void changesTheMobileAfterAnSmsToTheOldOneAndLogsInWithTheNewOne() {
        Phone phone = loggedIn();
        // There are two SMS rounds. The first proves the old number; the second waits for an SMS
        // to the new number and then types the latest code. The masked number on the settings
        // screen confirms the change.
        phone.open("activity://personSet").tap("rl_personset_set_phone").tap("ll_change_phone_enter")
                .tap("btn_phone_test_message_send_code").until(() -> StubServer.lastSms() != null)
                .text("et_phone_test_message_input_code", StubServer.lastSms()).tap("btn_phone_test")
                .text("et_bind_phone_input_mobile", "13700000002").tap("btn_bind_phone_send_code")
                .until(() -> Phone.sms("13700000002") > 0)
                .text("et_bind_phone_input_code", StubServer.lastSms()).tap("btn_bind_phone_test")
                .untilText("tv_change_phone_message=通过短信验证码验证").back().untilText("tv_personset_phone=137****0002");
        logInWith(phone.open("activity://login/"), "13700000002", "123456");
    }

    @Test
    public void changesTheAvatarToAnUploadedPicture() throws Exception {
        Phone.camera("头像");
        Phone phone = loggedIn();
        phone.open("activity://personSet").tap("rl_personset_set_avatar").tap("rl_personset_set_avatar")
                .tap("qr.png").tap("btn_pick_ok")
                .until(() -> String.valueOf(UserInfo.getInstance().getHeadUrl()).startsWith("http://life.shop.example/upload/"));
        // Drops the scheme so the expected line matches the server's "GET host/path -> 200"
        // format, which shows that the uploaded picture's URL is served.
        String served = "GET " + UserInfo.getInstance().getHeadUrl().substring("http://".length()) + " -> 200";
        phone.until(() -> StubServer.log().contains(served));
    }

    @Test
    public void changesTheNickname() {
        Phone phone = loggedIn();
        phone.open("activity://personSet").tap("rl_personset_set_username").text("请输入昵称", "大明").tap("保存")
                .untilText("tv_personset_username=大明");
        // Clearing the cached nickname before fetching again means the final wait passes only if
        // the server kept the new name.
        UserInfo.getInstance().setNickname(null);
        GetUserInfoUtil.getUserInfo(Phone.app());
        phone.until(() -> "大明".equals(UserInfo.getInstance().getNickname()));
    }

    @Test
    public void logsOutAndEndsTheToken() {
        Phone phone = loggedIn();
        phone.open("activity://setting").tap("btn_logout").until(() -> ShadowToast.showedToast("您已退出"));
        assertFalse(UserInfo.getInstance().isLogin());
        GetUserInfoUtil.getUserInfo(Phone.app());
        // The token ended by logout must be refused: the last logged request is getUser.do,
        // answered with code 301.
        phone.until(() -> StubServer.log().get(StubServer.log().size() - 1).endsWith("getUser.do -> 200 (301 未登录)"));
    }

    @Test
    public void choosesACityFoundByNameAndKeepsIt() {
        Phone phone = loggedIn();
        phone.open("activity://personSet").tap("rl_personset_set_city").text("et_search", "杭");
        Activity chooser = phone.current();
        ListView found = (ListView) phone.view("lv_search_result");
        // Typing 杭 narrows the search results to a single city before it is clicked.
        phone.until(() -> found.getChildCount() == 1);
        found.performItemClick(found.getChildAt(0), 0, 0);
        phone.until(() -> phone.current() instanceof PersonSetActivity);
        // City id 11 must reach three places: the chooser's result intent, the saved preferences
        // and the user object.
        assertEquals(11, shadowOf(chooser).getResultIntent().getIntExtra("cityId", 0));
        assertEquals("杭州", SharedPreferenceUtil.getInstance(Phone.app()).getString("currentSelectCityName"));
        phone.untilText("tv_personset_city=杭州");
        assertEquals(11, (int) UserInfo.getInstance().getCityId());
    }

    @Test
    public void sendsFeedbackWithAPhoto() throws Exception {
        Phone.camera("意见");
        Phone phone = loggedIn();
        phone.open("activity://SuggestCallBackActivity").text("请输入您的意见和建议", "很好用")
                .tap("iv_item_nine_photo_photo").tap("qr.png").tap("btn_pick_ok").text("请输入您的手机号码", "13800000000")
                .tap("提交").until(() -> ShadowToast.showedToast("提交个人信息成功，请耐心等待"));
        // The server logs the feedback as a JSON body with the text and exactly one uploaded .png
        // URL, sent from user 10001.
        assertTrue(StubServer.log().stream().anyMatch(line -> line.matches("feedback 1 from 10001: \\{\"意见反馈\":\"很好用\"} photos http://www.shop.example/upload/\\w+\\.png")));
    }
}
