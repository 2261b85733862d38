/*
 * Checks that fetching the user with an expired token clears the app's logged-in flag once the
 * server answers "not logged in".
 */
package com.velrafen;

import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.Utils.GetUserInfoUtil;
import com.velrafen.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class GetUserInfoUtilTest {

    @Test
    public void aNotLoggedInAnswerMarksTheUserLoggedOut() {
        Phone phone = new Phone();
        // Sets the flag first, so the test can see the fetch switch it off.
        UserInfo.getInstance().setLogin(true);
        HttpMethod.urlParams.put("token", "expired");
        GetUserInfoUtil.getUserInfo(Phone.app());
        phone.until(() -> !UserInfo.getInstance().isLogin());
        assertFalse(UserInfo.getInstance().isLogin());
    }
}
