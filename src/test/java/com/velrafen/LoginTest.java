/*
 * Tests logging in by password and by SMS code, the picture code demanded for a repeated SMS,
 * refused credentials, and an empty phone number. The SMS and picture codes are read back from
 * StubServer. Success is judged by MainActivity being current and by UserInfo's state.
 */
package com.velrafen;

import com.velrafen.activity.LoginActivity;
import com.velrafen.activity.MainActivity;
import com.velrafen.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsInByPasswordAndFetchesTheUserWithTheNewToken() {
        Phone phone = new Phone().login();
        assertTrue(phone.current() instanceof MainActivity);
        // The user fetched after login carries city id 2.
        assertEquals(Integer.valueOf(2), UserInfo.getInstance().getCityId());
    }

    @Test
    public void logsInByAnSmsCode() {
        Phone phone = new Phone();
        // Phone.sms counts the codes sent to the number; the code typed is StubServer.lastSms().
        phone.open("activity://login/").tap("tv_login_fast_login").text("et_login_phone", "13800000000")
                .tap("btn_login_send_code").until(() -> Phone.sms("13800000000") == 1)
                .text("et_login_password", StubServer.lastSms()).tap("btn_login_login")
                .until(() -> phone.current() instanceof MainActivity);
        assertTrue(UserInfo.getInstance().isLogin());
    }

    @Test
    public void aSecondCodeWithinAMinuteNeedsThePictureCode() {
        Phone phone = new Phone();
        phone.open("activity://login/").tap("tv_login_fast_login").text("et_login_phone", "13800000000")
                .tap("btn_login_send_code").until(() -> Phone.sms("13800000000") == 1).back();
        phone.open("activity://login/").tap("tv_login_fast_login").text("et_login_phone", "13800000000")
                .tap("btn_login_send_code").untilText("请输入图形验证码");
        // The picture code is the last four characters of the first log line starting with
        // "picture code"; a missing line makes get() throw.
        String picture = StubServer.log().stream().filter(line -> line.startsWith("picture code")).findFirst().get();
        phone.text("et_input_graphicVierification", picture.substring(picture.length() - 4)).tap("btn_ok")
                .until(() -> Phone.sms("13800000000") == 2);
    }

    @Test
    public void aWrongPasswordOrCodeShowsTheServersMessageAndLogsNobodyIn() {
        Phone phone = new Phone();
        phone.open("activity://login/").text("et_login_phone", "13800000000").text("et_login_password", "000000")
                .tap("btn_login_login").until(() -> "用户名或密码错误".equals(phone.toast()));
        // In fast-login mode the password field takes the SMS code, so 000000 is tried as a code
        // here.
        phone.tap("tv_login_fast_login").text("et_login_password", "000000").tap("btn_login_login")
                .until(() -> "验证码错误".equals(phone.toast()));
        assertTrue(phone.current() instanceof LoginActivity);
        assertFalse(UserInfo.getInstance().isLogin());
    }

    @Test
    public void anEmptyPhoneNumberIsRefusedByTheScreen() {
        Phone phone = new Phone();
        phone.open("activity://login/").text("et_login_password", "123456").tap("btn_login_login");
        // With no phone number the button is disabled, so the tap sends nothing and the StubServer
        // log stays empty.
        assertFalse(phone.view("btn_login_login").isEnabled());
        assertTrue(StubServer.log().isEmpty());
    }
}
