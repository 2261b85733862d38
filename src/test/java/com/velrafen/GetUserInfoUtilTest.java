package com.velrafen;

import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.Utils.GetUserInfoUtil;
import com.velrafen.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class GetUserInfoUtilTest {

    @Test
    public void aNotLoggedInAnswerMarksTheUserLoggedOut() {
        Phone phone = new Phone();
        UserInfo.getInstance().setLogin(true);
        HttpMethod.urlParams.put("token", "expired");
        GetUserInfoUtil.getUserInfo(Phone.app());
        phone.until(() -> StubServer.log().size() == 1).settle(200);
        assertFalse(UserInfo.getInstance().isLogin());
    }
}
