/*
 * Exercises the group-buy screens through Phone: the merchant lists and their category filter,
 * search with history, merchant and deal pages, reviews, favourites, the flash sale and the
 * lucky-draw prompt. Most checks read the visible texts as "id=text" entries and wait with
 * untilText for data from the stub server. Some screens are opened through Router routes that
 * carry parameters.
 */
package com.velrafen;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.activity.AMapRoute.GpsNaviActivity;
import com.velrafen.activity.BenefitBuyActivity;
import com.velrafen.activity.BuyGoodActivity;
import com.velrafen.activity.LoginActivity;
import com.velrafen.activity.PhotoWordDetailWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group-buy browsing, on a tall screen so that whole pages show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupBuyTest {

    @Test
    public void aCategorysMerchantsShowTheirDistanceAndTheCategoryFilterNarrowsThem() {
        // The distance text is awaited on its own after the merchant's name has shown.
        Phone phone = new Phone().launch().settle(1000).open("activity://shopStoreList/2").untilText("tv_item_shopstorelist_name=蜀香火锅(观前店)");
        phone.until(() -> phone.texts().contains("tv_item_shopstorelist_solenum=3.59km"));
        // Choosing 苏帮菜 in the category filter swaps the list to that category's merchants and puts
        // the choice in the title.
        phone.tap("ll_shopstorelist_title_all").tapText("苏帮菜").untilText("tv_item_shopstorelist_name=松鹤楼(观前店)");
        assertTrue(phone.texts().containsAll(Arrays.asList("tv_shopstorelist_title_all=苏帮菜", "tv_item_shopstorelist_name=木渎石家饭店")));
        assertFalse(phone.texts().contains("tv_item_shopstorelist_name=蜀香火锅(观前店)"));
    }

    @Test
    public void theSearchFindsMerchantsAsTypedListsTheResultAndKeepsTheOpenedOnes() {
        Phone phone = new Phone().launch().settle(1000).open("activity://search/2").text("et_search_search", "生煎");
        // Matching merchants show in the suggestion list while typing. The IME search action then
        // lists the full results.
        phone.untilText("tv_item_search_history=平江路生煎");
        ((TextView) phone.view("et_search_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.untilText("tv_item_shopstorelist_name=平江路生煎").tap("rl_shopstore_shop").untilText("tv_shopstore_name=平江路生煎");
        // The opened merchant is kept in the history. Tapping it reopens the merchant, and a new
        // search screen still lists it.
        phone.back().tap("tv_item_search_history").untilText("tv_shopstore_name=平江路生煎");
        phone.back().open("activity://search/2").untilText("tv_item_search_history=平江路生煎");
    }

    @Test
    public void aMerchantShowsItsDealsLatestReviewsAndOpensCallNavigationAndPayingABill() {
        Phone phone = new Phone().open("activity://shopStore/1").untilText("tv_item_my_collect_goodname=双人火锅套餐");
        assertTrue(phone.texts().containsAll(Arrays.asList("tv_shopstore_name=蜀香火锅(观前店)", "tv_item_my_collect_goodname=100元代金券",
                "tv_shopstore_assess_num=5条评论", "tv_item_assess_name=阿明")));
        // The page counts five reviews, but Lily's review is not among those it shows.
        assertFalse(phone.texts().contains("tv_item_assess_name=Lily"));
        phone.view("iv_shopstore_call").performClick();
        // The call button starts a dial intent, which is read from the next started activity
        // rather than from the current screen.
        assertEquals("tel:0512-65550001", shadowOf(Phone.app()).getNextStartedActivity().getDataString());
        phone.tap("btn_shopstore_benefit_buy");
        Intent bill = phone.current().getIntent();
        assertEquals(BenefitBuyActivity.class, phone.current().getClass());
        assertEquals("蜀香火锅(观前店)", bill.getStringExtra("shopStoreName"));
        assertEquals(1, bill.getIntExtra("shopStoreId", 0));
        // The bill screen receives the merchant's name, id 1 and its 0.85 discount as extras.
        assertEquals(0.85f, bill.getFloatExtra("discount", 0), 0);
        // Tapping the address opens navigation with the merchant's coordinates as the destination.
        phone.back().tap("tv_shopstore_address").untilText("tv_gps_navi_destination=目的地：31.3103,120.6206");
        assertEquals(GpsNaviActivity.class, phone.current().getClass());
    }

    @Test
    public void afterAPaymentAMerchantOffersTheUsersLuckyDraws() {
        Phone phone = new Phone().login();
        // With the luckDraw preference set, the merchant page shows a lucky-draw prompt with one
        // draw.
        SharedPreferenceUtil.getInstance(Phone.app()).saveBoolean("luckDraw", true);
        phone.open("activity://shopStore/1").untilText("tv_popup_luckdraw_num=1");
    }

    @Test
    public void aDealShowsPricesTagsNotesSetMealOtherDealsAndReviewsAndOpensItsDetailAndBuying() {
        Phone phone = new Phone().open("activity://goodDetail/11").untilText("tv_gooddetail_goodname=双人火锅套餐");
        assertTrue(phone.texts().containsAll(Arrays.asList("tv_gooddetail_goodmoney=128.0", "tv_gooddetail_goodprice=￥168.0", "免预约",
                "有效期", "购买后90天内有效", "鸳鸯锅底  1份  ￥48.0", "tv_item_my_collect_goodname=100元代金券",
                "tvgooddetail_assess_num=3条评论", "tv_item_assess_comment=锅底够辣，肥牛新鲜")));
        phone.tap("rl_gooddetail_Graphic_details");
        assertEquals(PhotoWordDetailWebViewActivity.class, phone.current().getClass());
        assertTrue(phone.texts().containsAll(Arrays.asList("tv_photo_word_table_name=双人火锅套餐", "tv_photo_word_originalPrice=￥128.0")));
        // The buy button on the detail page opens the order screen with deal 11's id and name.
        phone.tap("btn_photo_word_webview_qiang");
        assertEquals(BuyGoodActivity.class, phone.current().getClass());
        assertEquals(11, phone.current().getIntent().getIntExtra("goodId", 0));
        assertEquals("双人火锅套餐", phone.current().getIntent().getStringExtra("name"));
    }

    @Test
    public void theFlashSaleShowsItsAdvertAndCountdownsAndOpensTheDealWithItsCountdown() {
        Phone phone = new Phone().launch().settle(1000);
        // Opens the route with id 2 passed as a long parameter.
        phone.open(((ActivityRoute) Router.getRoute("activity://LimitScareBuyingActivity")).withParams("id", 2L));
        phone.untilText("iv_item_limit_name=双人观影套餐");
        assertTrue(phone.view("iv_limit_title").isShown());
        assertTrue(phone.texts().contains("btn_item_limit_buy=99.0元抢"));
        // The regexes allow for the seconds that pass while loading: 05:5x:xx left in the list,
        // and 29:5x:xx on the deal page.
        assertTrue(phone.texts().stream().anyMatch(t -> t.matches("tv_item_limit_time=剩余05:5\\d:\\d\\d")));
        phone.tap("ll_item_limit_father").untilText("tv_gooddetail_goodname=咖啡甜点双人套餐");
        assertTrue(phone.texts().stream().anyMatch(t -> t.matches("tv_gooddetail_endtime=29:5\\d:\\d\\d")));
    }

    @Test
    public void aStoredCityThatTheCityListNoLongerHasLeavesTheListsAndSettingsWorking() {
        // Waits until the launch stores a chosen city, then overwrites it with 999, a city the
        // list lacks. The lists, flash sale, hotels and settings must still load, and settings
        // must show no city name.
        Phone phone = new Phone().launch().started().until(() -> new SnappyDBUtil(Phone.app()).getDbInteger("choose_city_id") != 0).login();
        new SnappyDBUtil(Phone.app()).putInteger("choose_city_id", 999);
        phone.open("activity://shopStoreList/2").untilText("tv_item_shopstorelist_name=蜀香火锅(观前店)");
        phone.tap("ll_shopstorelist_title_all").tapText("苏帮菜").untilText("tv_item_shopstorelist_name=松鹤楼(观前店)");
        phone.open(((ActivityRoute) Router.getRoute("activity://LimitScareBuyingActivity")).withParams("id", 2L)).untilText("tv_limit_ZNPX=智能排序");
        phone.open(((ActivityRoute) Router.getRoute("activity://tavernListActivity")).withParams("cityId", 2)).untilText("tv_tavern_item_shopname=苏州狮山假日酒店");
        phone.open("activity://personSet").untilText("tv_personset_title_name=个人信息");
        assertFalse(phone.texts().stream().anyMatch(t -> t.startsWith("tv_personset_city_name=")));
    }

    @Test
    public void theReviewListShowsAMerchantsOrADealsReviews() {
        Phone phone = new Phone().open("activity://assessList/1/0").untilText("tv_item_assess_name=老张");
        // assessList/1/0 lists merchant 1's five reviews, and assessList/0/11 lists deal 11's
        // three.
        assertEquals(5, phone.texts().stream().filter(t -> t.startsWith("tv_item_assess_name=")).count());
        phone.back().open("activity://assessList/0/11").untilText("tv_item_assess_name=老张");
        assertEquals(3, phone.texts().stream().filter(t -> t.startsWith("tv_item_assess_name=")).count());
    }

    @Test
    public void aFavouriteAddedShowsInTheFavouritesUntilRemoved() {
        Phone phone = new Phone().login().open("activity://goodDetail/11").untilText("tv_gooddetail_goodname=双人火锅套餐");
        // The deal page and the merchant page use the same collect button id. Each add is
        // confirmed by a toast.
        phone.tap("iv_gooddetail_collect").until(() -> "收藏成功".equals(phone.toast()));
        phone.open("activity://shopStore/2").untilText("tv_shopstore_name=松鹤楼(观前店)");
        phone.tap("iv_gooddetail_collect").until(() -> "收藏成功".equals(phone.toast()));
        phone.open("activity://MyAllCollectActivity").untilText("阳澄湖大闸蟹礼盒").untilText("双人火锅套餐");
        phone.tapText("双人火锅套餐").untilText("tv_gooddetail_goodname=双人火锅套餐");
        phone.back().tapText("团购收藏").untilText("tv_item_like_name=双人火锅套餐");
        phone.tap("ll_my_collect_shopstore").untilText("tv_item_shopstorelist_name=松鹤楼(观前店)");
        // Removing the only merchant favourite leaves the empty message; the deal tab is then
        // emptied the same way.
        phone.tap("btn_my_collect_cancel").until(() -> "取消收藏成功".equals(phone.toast())).untilText("tv_no_order_name=您没有收藏的内容");
        phone.tap("ll_my_collect_good").untilText("tv_item_like_name=双人火锅套餐");
        phone.tap("btn_my_collect_cancel").untilText("tv_no_order_name=您没有收藏的内容");
    }

    @Test
    public void aFavouriteWithoutLogInOpensTheLogInScreen() {
        Phone phone = new Phone().open("activity://shopStore/1").untilText("tv_shopstore_name=蜀香火锅(观前店)");
        // Without a log-in, collecting opens the log-in screen.
        phone.tap("iv_gooddetail_collect").until(() -> phone.current() instanceof LoginActivity);
    }
}
