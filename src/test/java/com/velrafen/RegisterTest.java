/*
 * Registers a new mobile through the app's screens against the stub server, once from a scanned QR
 * code and once from the register route.
 */
package com.velrafen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {

    /**
     * Sends the code, waits until the stub server has sent an SMS, and types that code in. It then
     * waits for the text "id=text" that texts() reports for btn_p.
     */
    private static Phone register(Phone phone) {
        return phone.text("et_register_phone", "13900000001").tap("btn_register_send_code")
                .until(() -> StubServer.lastSms() != null).text("et_register_sms_code", StubServer.lastSms())
                .tap("btn_register_login").untilText("btn_p=去看看");
    }

    @Test
    public void registersWithTheShopFromAScannedQrCode() throws Exception {
        // The QR picture is set up before the app opens, so the scan screen reads this link.
        Phone.camera("http://www.shop.example/wx/shop.html?shop_id=8");
        Phone phone = new Phone();
        register(phone.open("activity://login/").tap("ll_wait_assess_edit").tap("tv_login_fast_login").tap("iv_register_qr"));
        assertTrue(StubServer.log().contains("registered 13900000001 in city 2 from http://www.shop.example/wx/shop.html?shop_id=8"));
    }

    @Test
    public void theNewUsersCouponsShowAfterRegistering() {
        Phone phone = new Phone();
        register(phone.open("activity://register/")).tap("btn_p").untilText("tv_coupon_item_name=新人专享券");
    }
}
