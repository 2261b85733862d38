/*
 * Checks sharing from a merchant page. The share button opens a board titled 分享到, and a tap on its
 * background closes it. ShareUtil.share and ShareUtil.loginThree each end in a toast naming a
 * platform: QQ for the share and WEIXIN for the login.
 */
package com.velrafen;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velrafen.Utils.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void theMerchantsShareBoardOpensAndClosesAndAShareReportsItsPlatform() {
        Phone phone = new Phone().open("activity://shopStore/1");
        phone.tap("iv_gooddetail_share");
        assertTrue(phone.texts().contains("分享到"));
        phone.tap("rl_popupwindow_bg");
        assertFalse(phone.texts().contains("分享到"));

        ShareUtil.share(phone.current(), "好店推荐", "http://wap.shop.example/shop/1", "http://img.shop.example/1.png", "人均50");
        // Each toast is read after a 300 ms settle, and the second toast must replace the first as
        // the latest.
        phone.settle(300);
        assertEquals("QQ", phone.toast());
        ShareUtil.loginThree(phone.current(), SHARE_MEDIA.WEIXIN);
        phone.settle(300);
        assertEquals("WEIXIN", phone.toast());
    }
}
