/*
 * Tests the group-deal order screens from start to finish under Robolectric: the list of my
 * orders, an order's detail, the refund request and the review. Each test logs in and makes a paid
 * order through paidOrder. It may then move that order on with GroupOrders.use or
 * GroupOrders.refunded. Finally it opens a screen by its activity route and waits for the texts
 * that the new state should show.
 */
package com.velrafen;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.velrafen.activity.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.GroupOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupOrdersTest {

    /** Buys deal 11 (128 yuan, refundable) and pays it; the phone is back where it was. */
    private static long paidOrder(Phone phone) {
        // The order id is read after the submit tap and before paying, so it names the order that
        // is paid next.
        BuyAndPayTest.buy(phone).tap("btn_buy_good_submit");
        long id = BuyAndPayTest.orderId(phone);
        // Waiting for PaySuccessActivity makes sure the order is paid before its id is returned to
        // the caller.
        BuyAndPayTest.payByBalance(phone, "666666").until(() -> phone.current() instanceof PaySuccessActivity);
        phone.back();
        return id;
    }

    @Test
    public void myOrdersShowEachOrdersStateAndCancelAnUnpaidOne() {
        Phone phone = new Phone().login();
        paidOrder(phone);
        // A second order is submitted but left unpaid, so the list holds one order waiting for
        // payment and one waiting for use.
        BuyAndPayTest.buy(phone).tap("btn_buy_good_submit").back();
        phone.open("activity://myOrder/all").untilText("tv_orderlist_type=待付款");
        assertTrue(phone.texts().contains("tv_orderlist_type=待使用"));
        // The cancel tap is meant for the unpaid order; the wait below checks that its 待付款 row
        // goes while the paid order stays to be opened.
        phone.tap("btn_orderlist_cancel_order");
        assertEquals("订单已取消", phone.toast());
        phone.until(() -> !phone.texts().contains("tv_orderlist_type=待付款"));
        // On the paid order this button opens its coupon detail; the regex waits for a coupon
        // number of exactly twelve digits anywhere in the joined texts.
        phone.tap("btn_orderlist_assess").until(() -> phone.texts().toString().matches(".*tv_tuancoupon_detail_benifit_num=\\d{12}.*"));
        ImageView qr = (ImageView) phone.view("iv_tuancoupon_detail_qr_code");
        // The QR image may be set after the number shows, so its drawable is polled for rather
        // than asserted at once.
        phone.until(() -> qr.getDrawable() != null);
    }

    @Test
    public void theDetailOfAnOrderWhoseCodeWasTakenShowsItUsed() {
        Phone phone = new Phone().login();
        // Once GroupOrders.use marks the code taken, the detail must show it used, keep the 128.0
        // price and offer no refund button.
        GroupOrders.use(paidOrder(phone));
        phone.open("activity://myOrder/all").tap("ll_orderlist_item").untilText("tv_orderdetail_coupon_status=已经使用");
        assertTrue(phone.texts().contains("tv_orderdetail_now_price=￥128.0"));
        assertFalse(phone.texts().contains("btn_orderdetail_apply_refund=申请退款"));
    }

    @Test
    public void aRefundIsAskedFromTheDetailThenGranted() {
        Phone phone = new Phone().login();
        long id = paidOrder(phone);
        phone.open("activity://myOrder/all").tap("ll_orderlist_item").untilText("tv_orderdetail_coupon_status=待使用");
        phone.tap("btn_orderdetail_apply_refund");
        // The refund screen offers the whole 128.0 paid and shows the account with its middle four
        // digits masked.
        assertTrue(phone.texts().contains("tv_apply_refund_money=128.0"));
        assertTrue(phone.texts().contains("tv_apply_refund_account=138****0000"));
        phone.tap("btn_apply_refund").untilText("tv_orderlist_type=待退款");
        phone.tap("ll_orderlist_item").untilText("tv_orderdetail_coupon_status=退款受理中");
        phone.tap("tv_order_detail_refundment_detail").untilText("tv_show_success=处理中");
        // Until GroupOrders.refunded runs, the order stays in 退款受理中 with 处理中; after it, two backs
        // return to the list, which must then read 退款完成.
        GroupOrders.refunded(id);
        phone.back().back().untilText("tv_orderlist_type=退款完成");
        // Paying again shows the balance back at 500.0: 500 less the 128 paid, plus the 128
        // refunded.
        BuyAndPayTest.buy(phone).tap("btn_buy_good_submit").untilText("tv_payorder_yue_pay_money=500.0");
    }

    @Test
    public void aReviewWithAPhotoShowsInTheDealsAndTheMerchantsReviews() throws Exception {
        Phone.camera("锅底");
        Phone phone = new Phone().login();
        GroupOrders.use(paidOrder(phone));
        phone.open("activity://myOrder/all").tap("btn_orderlist_assess").text("et_assess_write", "锅底很香");
        ((RatingBar) phone.view("rb_assess_socre")).setRating(5);
        // Picking the photo adds a delete control for it, which is waited for before the review is
        // submitted.
        phone.tap("iv_assess_add_img").tapText("qr.png").tap("btn_pick_ok").until(() -> phone.view("im_delete_one").isShown());
        phone.tap("ll_wait_assess_edit").until(() -> "评价成功".equals(phone.toast()));
        phone.untilText("tv_orderlist_type=已评价");
        // The review must show in both lists: assessList/0/11 for deal 11 and assessList/1/0 for
        // the merchant.
        phone.open("activity://assessList/0/11").untilText("tv_item_assess_comment=锅底很香");
        phone.open("activity://assessList/1/0").untilText("tv_item_assess_comment=锅底很香");
    }
}
