/*
 * Tests the hotel flows under Robolectric: searching and filtering the list, a hotel's rooms and
 * pages, booking and paying, and changing, cancelling, deleting, favouriting and reviewing hotel
 * orders. Dates are local midnights built by day and monday. They reach screens as millisecond
 * strings in routes, or are picked on the calendar by tapDay, which touches computed points. Order
 * tests start from the hotel screen's order list through order. Money checks read the Mine tab
 * through balance, with refunds taken from the dialog text by refund.
 */
package com.velrafen;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.activity.AMapRoute.GpsNaviActivity;
import com.velrafen.activity.TavernBuyOrderActivity;
import com.velrafen.activity.TavernShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Hotels: search, detail, booking and the hotel orders, on a tall screen so that whole pages show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HotelTest {
    /**
     * A long, so nights * DAY and its sums with epoch times are computed in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Local midnight, days from today. */
    private static long day(int days) {
        Calendar c = Calendar.getInstance();
        // This set leaves the millisecond field as it was, hence the separate clear on the next
        // line.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        // add rolls month and year over, so day(1) is tomorrow at 00:00:00.000 local time even on
        // a month's last day.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** The next Monday: its night has the weekday price. */
    private static long monday() {
        // Starts at tomorrow so today is never chosen: if today is Monday the result is day(7), if
        // Saturday it is day(2).
        int days = 1;
        while (dayOfWeek(day(days)) != Calendar.MONDAY) days++;
        return day(days);
    }

    /**
     * Uses the default time zone; Calendar.SUNDAY is 1 and SATURDAY 7.
     */
    private static int dayOfWeek(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /** Opens the hotel for a stay as the hotel list does. */
    private static Phone hotel(Phone phone, int id, long in, int nights) {
        // Checkout is in plus whole nights; for example, in = day(1) with nights = 1 gives day(2).
        ActivityRoute route = (ActivityRoute) Router.getRoute("activity://tavernShopActivity/" + id);
        return phone.open(route.withParams("startTime", String.valueOf(in)).withParams("endTime", String.valueOf(in + nights * DAY)));
    }

    /** Opens the hotel order shown with this status from the hotel screen's order list. */
    private static Phone order(Phone phone, String status) {
        // The wait keeps the tap from running before a row with this status is shown; tapText
        // opens the first view showing that text, and the second wait checks that the detail has
        // the same status.
        phone.open("activity://tavernActivity").tap("ll_tavern_my_order").untilText("tv_tavern_my_order_shop_status=" + status);
        return phone.tapText(status).untilText("tv_tavern_order_detail_order_status=" + status);
    }

    private static Phone balance(Phone phone, String money) {
        // The balance text has a fullwidth yen sign and one decimal, as in "132.0".
        return phone.open("activity://main/").tap("ll_table_person").untilText("tv_money_account=￥" + money);
    }

    /** The refund that the server's message names: "...¥<refund>将退至您的钱包...". */
    private static float refund(String message) {
        // The whole message is replaced by the captured number, so "...¥100.0将退至您的钱包..." gives
        // 100.0. A message without the pattern comes back unchanged, and parseFloat then throws.
        return Float.parseFloat(message.replaceAll(".*¥([0-9.]+)将退至.*", "$1"));
    }

    /** Taps a day on the open calendar (three months from this one). */
    private static void tapDay(Phone phone, long time) {
        Calendar now = Calendar.getInstance(), c = Calendar.getInstance();
        c.setTimeInMillis(time);
        ListView months = (ListView) phone.view("dpv_calendar");
        // The child index is the number of months from now to the target, since the list is
        // expected to start at the current month. Example: now in month 10 and the target in month
        // 0 of next year gives 0 − 10 + 12 = 2, the third month view.
        View month = months.getChildAt(c.get(Calendar.MONTH) - now.get(Calendar.MONTH) + 12 * (c.get(Calendar.YEAR) - now.get(Calendar.YEAR)));
        // Cells are a seventh of the month view's width; rows are 44dp converted to pixels by the
        // screen density.
        float row = 44 * month.getResources().getDisplayMetrics().density, cell = month.getWidth() / 7f;
        // The grid index is the day's offset plus the weekday of the month's first day counted
        // from Sunday, found by stepping back day-of-month − 1 days. Example: a month starting on
        // Wednesday (offset 3) puts day 10 at 9 + 3 = 12, column 5, grid row 1.
        int index = c.get(Calendar.DAY_OF_MONTH) - 1 + (dayOfWeek(time - (c.get(Calendar.DAY_OF_MONTH) - 1) * DAY) - Calendar.SUNDAY);
        // An ACTION_UP at the cell's centre: for grid row 1 the y is 3.5 rows (154dp) down, that
        // is two rows above the grid plus half a row.
        month.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cell * (index % 7) + cell / 2, row * (index / 7 + 2.5f), 0));
    }

    @Test
    public void theSearchFormAndTheListFiltersNarrowTheHotels() {
        // The search form must show 苏州 as its location before the filters are chosen.
        Phone phone = new Phone().launch().settle(1000).open("activity://tavernActivity").untilText("tv_location=苏州");
        phone.tap("tv_tavern_filter_condition").untilText("tv_hotel_search_area=平江路").tapText("姑苏区");
        // The area 姑苏区 with the third price choice must keep 石路如家快捷酒店 and drop 平江路花间客栈.
        phone.tap("tv_tavern_filter_money").tap("tv_select_third").tap("btn_search");
        assertTrue(phone.texts().contains("tv_tavern_filter_money=二星/经济,价格0-1000+"));
        phone.tap("btn_tavern_search").untilText("tv_tavern_item_shopname=石路如家快捷酒店");
        assertFalse(phone.texts().contains("tv_tavern_item_shopname=平江路花间客栈"));
        // The second distance choice then narrows the results further and drops 石路如家快捷酒店 as well.
        phone.tap("ll_tavern_list_title_distance").tap("tv_tavern_distance_second").tap("btn_tavern_distance_ok");
        phone.until(() -> !phone.texts().contains("tv_tavern_item_shopname=石路如家快捷酒店"));
    }

    @Test
    public void aNewStarChoiceOnTheListReplacesTheLastOne() {
        ActivityRoute route = (ActivityRoute) Router.getRoute("activity://tavernListActivity");
        // An empty hotelStar gives a first list that includes 苏州狮山假日酒店.
        Phone phone = new Phone().open(route.withParams("cityId", 2).withParams("hotelStar", "")
                .withParams("startTime", String.valueOf(day(1))).withParams("endTime", String.valueOf(day(2))));
        phone.untilText("tv_tavern_item_shopname=苏州狮山假日酒店").tap("ll_tavern_list_title_money").tap("tv_select_third").tap("btn_search");
        phone.until(() -> !phone.texts().contains("tv_tavern_item_shopname=苏州狮山假日酒店"));
        // The fifth choice must replace the third, not add to it: 苏州狮山假日酒店 returns and 石路如家快捷酒店
        // drops out.
        phone.tap("ll_tavern_list_title_money").tap("tv_select_fifth").tap("btn_search").untilText("tv_tavern_item_shopname=苏州狮山假日酒店");
        assertFalse(phone.texts().contains("tv_tavern_item_shopname=石路如家快捷酒店"));
    }

    @Test
    public void theListKeepsItsAreaWhenNewDatesAreChosen() {
        ActivityRoute route = (ActivityRoute) Router.getRoute("activity://tavernListActivity");
        // areaId 2001 keeps 石路如家快捷酒店 on the list, and after new dates it must still exclude
        // 苏州狮山假日酒店.
        Phone phone = new Phone().open(route.withParams("cityId", 2).withParams("areaId", 2001)
                .withParams("startTime", String.valueOf(day(1))).withParams("endTime", String.valueOf(day(2))));
        phone.untilText("tv_tavern_item_shopname=石路如家快捷酒店").tap("ll_tavern_listi_time_select");
        // Check-in is in seven days and check-out in nine; ll_wait_assess_edit is tapped after the
        // dates to confirm them.
        tapDay(phone, day(7));
        tapDay(phone, day(9));
        phone.tap("ll_wait_assess_edit").untilText("tv_tavern_item_shopname=石路如家快捷酒店");
        assertFalse(phone.texts().contains("tv_tavern_item_shopname=苏州狮山假日酒店"));
    }

    @Test
    public void theHotelShowsItsRoomsLeftForTheChosenDates() {
        // Hotel 1 for one night from tomorrow offers three room types, none sold out.
        Phone phone = hotel(new Phone(), 1, day(1), 1).untilText("tv_tavern_shop_reservation=预定房型(3)");
        assertTrue(phone.texts().contains("tv_tavern_shop_lv_name=豪华双床房"));
        assertFalse(phone.texts().contains("tv_tavern_shop_lv_OK=已售完"));
        phone.tap("rl_tavern_shop_select_time");
        tapDay(phone, day(7));
        tapDay(phone, day(9));
        // For the two nights from day(7) to day(9), a room type must read 已售完 and the stay 共2晚.
        phone.tap("ll_wait_assess_edit").untilText("tv_tavern_shop_lv_OK=已售完");
        assertTrue(phone.texts().contains("tv_tavern_shop_day=共2晚"));
    }

    @Test
    public void theHotelsPagesShowItsPhotosIntroductionRoomAndWay() {
        Phone phone = hotel(new Phone(), 1, day(1), 1).untilText("tv_tavern_shop_lv_name=高级大床房");
        phone.tap("iv_tavern_shop_photo").untilText("tv_num=9");
        assertTrue(phone.texts().contains("tv_tag=外景"));
        // Hotel 99 must fail with the 酒店不存在 toast while the gallery shows its load-failed text.
        phone.open("activity://hotelGalleryActivity/99").untilText("加载失败,请检查您的网络");
        assertEquals("酒店不存在", phone.toast());
        phone.back();
        // The first back leaves the failed gallery and the second leaves hotel 1's gallery.
        phone.back().tap("rl_tavern_shop_detail").untilText("tv_hotelFacilityName=游泳池");
        phone.tap("btn_hotelCall").tap("call_now");
        // The phone permission is not granted here, so calling must end in the permission toast.
        assertEquals("请开启电话权限", phone.toast());
        phone.back().tap("tv_tavern_shop_lv_name").untilText("tv_facility=28㎡");
        phone.tap("btn_reserve");
        assertTrue(phone.current() instanceof TavernBuyOrderActivity);
        // Walking directions from these coordinates must fail with the route toast while the start
        // address shows; driving opens GpsNaviActivity instead.
        phone.open("activity://tavernShopLocation/31.2965/120.58").tap("btn_hotel_shop_location_foot").untilText("tv_show_location=步行出发:苏州市虎丘区");
        assertEquals("路线计算失败,检查参数情况", phone.toast());
        phone.back().tap("btn_hotel_shop_location_car");
        assertTrue(phone.current() instanceof GpsNaviActivity);
    }

    @Test
    public void aRoomIsBookedAndPaidByBalance() {
        // monday() gives one weekday night, the price asserted below.
        Phone phone = hotel(new Phone().login(), 1, monday(), 1).untilText("tv_tavern_shop_lv_name=高级大床房");
        assertTrue(phone.texts().contains("tv_tavern_shop_lv_info=含早 |大床 |28㎡"));
        phone.tap("tv_tavern_shop_lv_OK").untilText("tv_tanvern_buy_order_monry=¥368.0");
        assertTrue(phone.texts().toString().contains("间 | 可取消"));
        phone.text("et_tavern_buy_order_write_name", "张三").text("et_tavern_buy_order_mobile", "13800000000");
        phone.tap("btn_tavern_buy_order_confirm").untilText("tv_payorder_order_price=￥368.0");
        BuyAndPayTest.payByBalance(phone, "666666").tap("btn_pay_hotel_order").untilText("tv_tavern_order_detail_order_status=支付完成");
        assertTrue(phone.texts().contains("tv_tavern_order_detail_user_name=张三"));
        phone.tap("tv_tavern_order_detail_cancel_order").untilText("tv_dialog_message=您确定取消订单吗?").tap("btn_dialog_second");
        assertTrue(phone.texts().contains("tv_tavern_order_detail_order_status=支付完成"));
        // 500.0 less the 368.0 paid leaves 132.0; the dialog's second button keeps the paid order,
        // so nothing comes back.
        balance(phone, "132.0");
    }

    @Test
    public void theRoomsNamesAreOnePerRoom() {
        Phone phone = hotel(new Phone(), 1, day(1), 1).untilText("tv_tavern_shop_lv_name=高级大床房").tap("tv_tavern_shop_lv_OK");
        phone.tap("iv_tavern_buy_order_add_name");
        // With one room only one guest name is allowed.
        assertEquals("添加房间入住人姓名已达上限", phone.toast());
        phone.tap("rl_tavern_buy_order_room_select").tap("tv_tavern_buy_order_two").tap("iv_tavern_buy_order_add_name");
        // After two rooms are chosen and a name is added, there are two entries equal to the bare
        // label 入住人, one per room.
        assertEquals(2, phone.texts().stream().filter("入住人"::equals).count());
    }

    @Test
    public void moreRoomsThanLeftAreRefusedWithTheServersMessage() {
        Phone phone = hotel(new Phone().login(), 2, day(1), 1).untilText("tv_tavern_shop_lv_name=庭院大床房").tap("tv_tavern_shop_lv_OK");
        // Three rooms of hotel 2's 庭院大床房 exceed those left, so the price line shows 在该时间段无房间
        // instead of an amount.
        phone.tap("rl_tavern_buy_order_room_select").tap("tv_tavern_buy_order_three").untilText("tv_tanvern_buy_order_monry=¥在该时间段无房间");
        phone.text("et_tavern_buy_order_write_name", "张三").text("et_tavern_buy_order_mobile", "13800000000").tap("btn_tavern_buy_order_confirm");
        assertEquals("该时间段房间不足", phone.toast());
        // The confirm is still sent, is refused with the server's message, and the buy screen
        // stays open.
        assertTrue(phone.current() instanceof TavernBuyOrderActivity);
    }

    @Test
    public void myHotelOrdersAreListedDeletedBookedAgainAndShowTheirRoom() {
        Phone phone = new Phone().login().open("activity://tavernActivity").tap("ll_tavern_my_order").untilText("tv_tavern_my_order_shop_status=已确认");
        assertTrue(phone.texts().contains("tv_tavern_my_order_shop_name=石路如家快捷酒店"));
        // tapText hits the first 删除 shown, which must belong to 石路如家快捷酒店, as that is the row
        // expected to go.
        phone.tapText("删除");
        assertEquals("删除成功", phone.toast());
        phone.until(() -> !phone.texts().contains("tv_tavern_my_order_shop_name=石路如家快捷酒店"));
        // A remaining order's first button books again by opening its hotel.
        phone.tap("btn_tavern_my_order_first").untilText("tv_tavern_shop_name=苏州狮山假日酒店");
        assertTrue(phone.current() instanceof TavernShopActivity);
        phone.back().tapText("已确认").untilText("tv_tavern_order_detail_order_status=已确认");
        // The order's room detail opens the room page, whose reserve button leads to the buy
        // screen.
        phone.tap("el_tavern_order_detail_room_detail").untilText("tv_facility=32㎡").tap("btn_reserve");
        assertTrue(phone.current() instanceof TavernBuyOrderActivity);
    }

    @Test
    public void aCancelledOrderIsRefundedToTheBalanceLessTheFirstNight() {
        Phone phone = order(new Phone().login(), "已确认").tap("tv_tavern_order_detail_cancel_order").untilText("btn_dialog_first=确定");
        // The whole dialog text is kept because the refund named in it is what the balance must
        // grow by.
        String remind = ((android.widget.TextView) phone.view("tv_dialog_message")).getText().toString();
        assertTrue(remind, remind.startsWith("该房型取消需扣除首晚房费"));
        phone.tap("btn_dialog_first").untilText("tv_dialog_message=您已成功取消订单,退款已至我的钱包");
        phone.untilText("tv_tavern_order_detail_order_status=退款完成");
        // Example: if the dialog names ¥100.0, the expected balance is String.valueOf(500 +
        // 100.0f) = "600.0", in the one-decimal form that balance waits for.
        balance(phone, String.valueOf(500 + refund(remind)));
    }

    @Test
    public void anOrderChangedToFewerRoomsRefundsTheDifference() {
        Phone phone = order(new Phone().login(), "已确认").tap("tv_tavern_order_detail_revise_order");
        phone.tap("rl_tavern_buy_order_room_select").tap("tv_tavern_buy_order_one");
        phone.text("et_tavern_buy_order_write_name", "小明").text("et_tavern_buy_order_mobile", "13800000000");
        phone.tap("btn_tavern_buy_order_confirm").untilText("btn_dialog_first=确认修改");
        String confirm = ((android.widget.TextView) phone.view("tv_dialog_message")).getText().toString();
        // The dialog states the change from two rooms to one together with the refund that
        // refund() extracts for the balance check.
        assertTrue(confirm, confirm.startsWith("房间数由2间改为1间"));
        phone.tap("btn_dialog_first").untilText("tv_tavern_myorder_detail_roon_num=1");
        balance(phone, String.valueOf(500 + refund(confirm)));
    }

    @Test
    public void aFavouriteHotelIsListedUntilRemoved() {
        Phone phone = hotel(new Phone().login(), 1, day(1), 1).untilText("tv_tavern_shop_name=苏州狮山假日酒店").tap("iv_tavern_shop_collect");
        assertEquals("收藏成功", phone.toast());
        phone.open("activity://tavernActivity").tap("ll_tavern_my_collect").untilText("tv_tavetn_collect_shop_name=苏州狮山假日酒店");
        phone.tap("tv_tavetn_collect_shop_name").untilText("tv_tavern_shop_name=苏州狮山假日酒店").tap("iv_tavern_shop_collect");
        assertEquals("取消收藏成功", phone.toast());
        // Absence cannot be waited for with untilText, so settle gives the list time to load
        // before the check.
        phone.open("activity://tavernCollectActivity").settle(1000);
        assertFalse(phone.texts().contains("tv_tavetn_collect_shop_name=苏州狮山假日酒店"));
    }

    @Test
    public void aFinishedStayIsReviewedOnceAndTheReviewShowsAtTheHotel() {
        // On a 完成 order the revise button opens the review form; afterwards it reads 已评价 and is
        // disabled, so there is no second review.
        Phone phone = order(new Phone().login(), "完成").tap("tv_tavern_order_detail_revise_order");
        phone.text("et_assess_write", "安静干净");
        ((RatingBar) phone.view("rb_assess_socre")).setRating(4);
        phone.tap("ll_wait_assess_edit").untilText("tv_tavern_order_detail_revise_order=已评价");
        assertFalse(phone.view("tv_tavern_order_detail_revise_order").isEnabled());
        // The review must then appear among hotel 3's reviews.
        hotel(phone, 3, day(1), 1).tap("rl_tavern_shop_assess").untilText("tv_item_assess_comment=安静干净");
    }
}
