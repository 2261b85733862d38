/*
 * Runs buying and paying flows against the stub server. They cover a deal bought with a coupon, a
 * bill paid at a merchant's discount, the Alipay and WeChat outcomes, balance-payment failures, a
 * flash-sale limit, the lucky-draw page and the hotel payment deadline. The helpers open the order
 * screen by route and pay by balance. Tests then read the screen texts as "id=text" entries.
 */
package com.velrafen;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.StringUtils;
import com.velrafen.activity.MainActivity;
import com.velrafen.activity.PayOrderActivity;
import com.velrafen.activity.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyAndPayTest {

    /** Opens the order screen of deal 11 (128 yuan, refundable) as the deal screen does. */
    static Phone buy(Phone phone) {
        // The route carries the deal id, the unit price and the URL-encoded name.
        return phone.open("activity://buyGood/11/128.0/" + StringUtils.toURLEncoded("双人火锅套餐"));
    }

    /** Pays the order on the pay screen by balance with this pay password. */
    static Phone payByBalance(Phone phone, String pwd) {
        return phone.tap("rl_payorder_yuepay").tap("btn_pay_order_pay").payPassword(pwd).settle(1500);
    }

    static long orderId(Phone phone) {
        // Returns 0 when the current screen was started without an orderId extra.
        return phone.current().getIntent().getLongExtra("orderId", 0);
    }

    @Test
    public void aDealBoughtWithACouponAndPaidByBalanceGetsItsCodes() {
        Phone phone = buy(new Phone().login()).tap("ll_chose_num_add").tap("rl_buy_good_coupon").tapText("全场通用券");
        // Two units at 128 make 256, and the coupon takes 10 off, giving 246.0.
        assertTrue(phone.texts().contains("tv_buy_good_sum_price=￥246.0"));
        phone.tap("btn_buy_good_submit").tap("btn_dialog_first");
        assertTrue(phone.texts().contains("btn_pay_order_pay=确认支付：￥246.0"));
        ListView codes = (ListView) payByBalance(phone, "666666").view("lv_pay_success");
        phone.until(() -> codes.getAdapter() != null && codes.getAdapter().getCount() == 2);
        assertTrue(phone.texts().toString().matches(".*tv_pay_success_coupon_num_listview=\\d{12}.*"));
        ImageView qr = (ImageView) phone.view("iv_pay_success_qr_listview");
        phone.until(() -> qr.getDrawable() != null);
        // On a new order the used coupon is gone, so the count of coupons shows zero.
        buy(phone.back()).untilText("tv_buy_good_coupon_monry=您共有0张优惠券");
        phone.tap("btn_buy_good_submit").untilText("tv_payorder_yue_pay_money=254.0");
    }

    @Test
    public void aBillAtAMerchantIsPaidAtItsDiscountOrEveryXOffY() {
        Phone phone = new Phone().login().open("activity://shopStore/1").tap("btn_shopstore_benefit_buy");
        phone.text("et_benefit_buy_input", "100").tap("btn_benefit_buy_confirm");
        // Merchant 1's 0.85 discount turns 100 into 85.0. Merchant 2 charges 390.0 for 450. At
        // merchant 1, 19 becomes 16.15, so the amount keeps two decimals.
        assertTrue(phone.texts().contains("btn_pay_order_pay=确认支付：￥85.0"));
        payByBalance(phone, "666666").untilText("tv_pay_success_order_money=￥85.0");
        assertTrue(phone.texts().contains("tv_pay_success_order_mobile=138****0000"));
        phone.tap("btn_pay_success_to_orderdetail").untilText("tv_orderdetail_name=蜀香火锅(观前店)");
        phone.back().open("activity://shopStore/2").tap("btn_shopstore_benefit_buy").text("et_benefit_buy_input", "450");
        assertTrue(phone.texts().contains("tv_benefit_buy_pay=￥390.0"));
        phone.tap("btn_benefit_buy_confirm").untilText("btn_pay_order_pay=确认支付：￥390.0");
        phone.open("activity://shopStore/1").tap("btn_shopstore_benefit_buy").text("et_benefit_buy_input", "19");
        assertTrue(phone.texts().contains("tv_benefit_buy_pay=￥16.15"));
    }

    @Test
    public void alipayAndWechatEndUnpaidUnlessWechatSaysPaid() {
        Phone phone = buy(new Phone().login()).tap("btn_buy_good_submit");
        phone.tap("rl_payorder_zhifbpay").tap("btn_pay_order_pay").settle(1000);
        // Alipay leaves the pay screen open.
        assertTrue(phone.current() instanceof PayOrderActivity);
        phone.tap("rl_payorder_weixbpay").tap("btn_pay_order_pay");
        assertEquals("支付未完成", phone.toast());
        assertTrue(phone.current() instanceof PayOrderActivity);
        // WeChat stays unpaid until the SDK's test switch answers paid. The switch is reset in
        // finally so that later tests get the unpaid answer again.
        WXAPIFactory.answerPaidForTest(true);
        try {
            phone.tap("btn_pay_order_pay").until(() -> phone.current() instanceof PaySuccessActivity);
        } finally {
            WXAPIFactory.answerPaidForTest(false);
        }
        // The full order list still shows an entry awaiting payment.
        phone.back().open("activity://myOrder/all").untilText("tv_orderlist_type=待付款");
    }

    @Test
    public void balancePaymentNeedsThePayPasswordAndEnoughMoney() {
        Phone phone = buy(new Phone().login()).tap("btn_buy_good_submit");
        payByBalance(phone, "123456");
        assertEquals("支付密码错误", phone.toast());
        // A wrong pay password ends on the result screen, marked as failed.
        assertTrue(phone.texts().contains("tv_success_and_fail=失败"));
        phone.back().back();
        buy(phone);
        // Four units (512) bring the "余额不足" toast when balance is chosen. Paying with no method
        // chosen then asks the user to choose one.
        for (int i = 0; i < 3; i++) phone.tap("ll_chose_num_add");
        phone.tap("btn_buy_good_submit").tap("rl_payorder_yuepay");
        assertEquals("余额不足", phone.toast());
        phone.tap("btn_pay_order_pay");
        assertEquals("请选择支付方式", phone.toast());
    }

    @Test
    public void aFlashSaleDealIsBoughtWithinItsLimit() {
        Phone phone = new Phone().login().open("activity://goodDetail/41").tap("btn_gooddetail_buynow");
        phone.tap("ll_chose_num_add");
        // Deal 41 allows one unit, so adding is refused and the count stays at 1. After one order
        // of it, a second order is refused too. Deal 111 allows two units at 99.0 each, making
        // 198.0.
        assertEquals("您购买的数量已达到上限", phone.toast());
        assertTrue(phone.texts().contains("tv_buy_good_goodnum=1"));
        phone.tap("btn_buy_good_submit");
        assertTrue(phone.current() instanceof PayOrderActivity);
        phone.back().open("activity://goodDetail/41").tap("btn_gooddetail_buynow").tap("btn_buy_good_submit");
        assertEquals("您购买的数量已达到上限", phone.toast());
        phone.open("activity://goodDetail/111").tap("btn_gooddetail_buynow").tap("ll_chose_num_add");
        assertTrue(phone.texts().contains("tv_buy_good_sum_price=￥198.0"));
    }

    @Test
    public void theFirstOrderAndAPaymentOfferTheLuckyDrawPage() throws Exception {
        Phone phone = new Phone().login();
        // With isFirst set to 1, the order screen offers the lucky-draw conditions button.
        SharedPreferenceUtil.getInstance(Phone.app()).saveInt("isFirst", 1);
        phone.open("activity://goodDetail/11").tap("btn_gooddetail_buynow").tap("btn_buy_good_submit");
        assertTrue(phone.texts().contains("btn_my_change=查看抽奖条件"));
        phone.tap("btn_my_clear").tap("btn_buy_good_submit");
        payByBalance(phone, "666666").until(() -> phone.current() instanceof PaySuccessActivity);
        phone.back().untilText("tv_popup_luckdraw_num=1").tap("iv_popup_luckdraw_go");
        WebView page = (WebView) phone.view("wv_lucky_draw");
        // The page URL must carry the session token held in HttpMethod's shared URL parameters.
        String token = com.privera.android.common.utils.http.HttpMethod.urlParams.get("token");
        assertEquals("http://wap.shop.example/wap/luck_draw/draw_condition_setting.html?token=" + token + "&phoneType=android",
                shadowOf(page).getLastLoadedUrl());
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // Calls the "android" JavaScript bridge as the page would, which leads back to the main
        // screen.
        bridge.getClass().getMethod("showToast").invoke(bridge);
        phone.until(() -> phone.current() instanceof MainActivity);
    }

    @Test
    public void aHotelOrderIsPaidWithinTenMinutesOfBooking() {
        // The time parameter is the booking time. With the current time the countdown shows.
        // 600001 ms ago is just over ten minutes, so the timeout dialog opens, and its button
        // destroys that screen.
        Phone phone = new Phone().open("activity://payOrder/H1/300.0/1/2001?time=" + System.currentTimeMillis());
        assertTrue(phone.view("cv_payorder_time").isShown());
        assertFalse(phone.texts().contains("tv_dialog_message=支付超时"));
        Activity late = phone.open("activity://payOrder/H1/300.0/1/2001?time=" + (System.currentTimeMillis() - 600001)).current();
        assertTrue(phone.texts().contains("tv_dialog_message=支付超时"));
        phone.tap("btn_dialog_first");
        assertTrue(late.isDestroyed());
    }
}
