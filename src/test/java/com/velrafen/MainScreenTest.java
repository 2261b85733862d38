/*
 * Tests the main screen and how it starts: the splash and guide of a first run, the home, nearby,
 * categories, orders and mine tabs, the advert popup, tab switches driven by EventBus events, the
 * double back press to exit, and the update offer. Screens are opened by route or by launch. Most
 * checks wait on texts, the current activity or an adapter count, and settle lets time pass where
 * nothing can be waited for.
 */
package com.velrafen;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.activity.IndexActivity;
import com.velrafen.activity.LoginActivity;
import com.velrafen.activity.MainActivity;
import com.velrafen.activity.MyAccountActivity;
import com.velrafen.activity.ShopStoreActivity;
import com.velrafen.activity.ShopStoreListListActivity;
import com.velrafen.activity.X5WebViewActivity;
import com.velrafen.entity.Event.GoNearEvent;
import com.velrafen.entity.Event.WebViewGoAppEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static int tab(Phone phone) {
        // The tabs are pages of vp_main: 0 is home, 1 nearby and 3 orders.
        return ((ViewPager) phone.current().findViewById(R.id.vp_main)).getCurrentItem();
    }

    /** The first run: the splash, then the guide, skipped. */
    private static Phone firstRun() {
        Phone phone = new Phone().launch();
        phone.until(() -> phone.current() instanceof IndexActivity);
        // The skip is tapped only once the stored city id is 2, so the tests that follow start
        // with that city chosen.
        phone.until(() -> new SnappyDBUtil(Phone.app()).getDbInteger("choose_city_id") == 2);
        return phone.tap("ib_index_jump");
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheHomeTabWithTheServersBannerAndMenu() {
        Phone phone = firstRun();
        assertTrue(phone.current() instanceof MainActivity);
        phone.untilText("美食").untilText("限时抢购");
        // The banner must end up with three pages.
        phone.until(() -> ((ViewPager) phone.view("banner")).getAdapter().getCount() == 3);
    }

    @Test
    public void theGuidesLastPageTradesSkipForEnterWhichOpensTheMainScreen() {
        Phone phone = new Phone().launch();
        phone.until(() -> phone.current() instanceof IndexActivity);
        ((ViewPager) phone.view("vp_index")).setCurrentItem(2);
        phone.settle(500);
        assertEquals(View.GONE, phone.current().findViewById(R.id.ib_index_jump).getVisibility());
        phone.tap("iv_go_main");
        assertTrue(phone.current() instanceof MainActivity);
    }

    @Test
    public void aHomeTileWithAWebAddressOpensTheWebPageAndOneWithARouteOpensTheRoute() {
        Phone phone = new Phone().open("activity://main/").untilText("领券中心");
        phone.tapText("领券中心");
        assertTrue(phone.current() instanceof X5WebViewActivity);
        assertEquals("http://www.shop.example/wx/coupon/coupon-center.html", ((WebView) phone.current().findViewById(R.id.x5_webview)).getUrl());
        phone.back();
        phone.tapText("美食");
        assertTrue(phone.current() instanceof ShopStoreListListActivity);
        // A web-address tile opens X5WebViewActivity on its URL, while 美食 opens the store list
        // with id 2 in its intent.
        assertEquals(2, phone.current().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void theNearbyTabListsTheCitysMerchantsWithTheirDistanceFiltersThemByCategoryAndARowOpensTheMerchant() {
        Phone phone = firstRun();
        // Distances show in km with two decimals, as in 2.06km.
        phone.tap("ll_table_near").untilText("tv_item_shopstorelist_name=狮山小吃街").untilText("tv_item_shopstorelist_solenum=2.06km");
        phone.tap("ll_near_all").untilText("tv_item_typename=丽人");
        phone.tapText("丽人");
        phone.tapText("全部");
        phone.untilText("tv_item_shopstorelist_name=造型工坊美发");
        assertFalse(phone.texts().contains("tv_item_shopstorelist_name=狮山小吃街"));
        // Picking 丽人 and then 全部 filters to that category; the header's text at index 1 relies on
        // the order in which phone.texts() lists views.
        assertEquals("tv_near_all=丽人", phone.texts().get(1));
        phone.tapText("造型工坊美发");
        assertTrue(phone.current() instanceof ShopStoreActivity);
        // The merchant row opens ShopStoreActivity with the merchant's id 15.
        assertEquals(15, phone.current().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void theCategoriesTabShowsTheServersCategoriesOnNumberedFloorsAndSwitchesBetweenThem() {
        Phone phone = new Phone().open("activity://main/");
        // 2F marks a numbered floor; switching to 休闲零食 must replace 车厘子 with 巴旦木.
        phone.tap("ll_table_class").untilText("生鲜水果").untilText("车厘子").untilText("2F");
        phone.tapText("休闲零食");
        phone.untilText("巴旦木");
        assertFalse(phone.texts().contains("车厘子"));
    }

    @Test
    public void theOrdersTabShowsTheLoggedInUsersOrdersOfTheThreeKinds() {
        Phone phone = new Phone().login();
        phone.tap("ll_table_order").untilText("碧螺春绿茶");
        RecyclerView orders = (RecyclerView) phone.view("rv_order");
        phone.until(() -> {
            // Each poll scrolls to the adapter's last item so its row is laid out, until 家庭保洁3小时
            // shows.
            orders.scrollToPosition(orders.getAdapter().getItemCount() - 1);
            return phone.texts().contains("家庭保洁3小时");
        });
        assertTrue(phone.texts().contains("蜀香火锅(观前店)"));
    }

    @Test
    public void theMineTabShowsTheLoggedInUsersNameAndBalanceWhichOpensTheWalletOrTheLogInEntry() {
        Phone phone = new Phone().open("activity://main/");
        phone.tap("ll_table_person").untilText("tv_person_click_login=登录/注册");
        phone.tap("tv_person_click_login");
        assertTrue(phone.current() instanceof LoginActivity);
        phone.back();
        phone.login().tap("ll_table_person");
        // After login the same button shows the user's name and the 500.0 balance, and tapping the
        // balance opens MyAccountActivity.
        phone.untilText("tv_person_click_login=小明").untilText("tv_money_account=￥500.0");
        phone.tap("ll_now_balance");
        assertTrue(phone.current() instanceof MyAccountActivity);
    }

    @Test
    public void theAdvertPopupOpensItsPageAndStaysAwayOnceToldNotToShowAgain() {
        Phone phone = new Phone().open("activity://main/").untilText("不再提示");
        CheckBox never = (CheckBox) phone.view("不再提示");
        never.performClick();
        ((ViewGroup) never.getParent()).getChildAt(0).performClick();
        phone.settle(1000);
        assertTrue(phone.current() instanceof X5WebViewActivity);
        assertEquals("http://www.shop.example/wx/activity/new-user.html", phone.current().getIntent().getStringExtra("url"));
        phone.open("activity://main/").untilText("美食");
        // With 不再提示 checked, opening main again must not show the popup.
        assertFalse(phone.texts().contains("不再提示"));
    }

    @Test
    public void eventsSwitchTheTabAndTwoBackPressesExit() {
        Phone phone = new Phone().open("activity://main/").settle(2100);
        EventBus.getDefault().post(new GoNearEvent(2001));
        // Each event switches the pager at once: GoNearEvent to 1, orderList to 3 and home to 0.
        assertEquals(1, tab(phone));
        EventBus.getDefault().post(new WebViewGoAppEvent("orderList"));
        assertEquals(3, tab(phone));
        EventBus.getDefault().post(new WebViewGoAppEvent("home"));
        assertEquals(0, tab(phone));
        MainActivity main = (MainActivity) phone.current();
        // The first back only closes the popup, the second only shows the exit hint, and the third
        // finishes MainActivity.
        phone.untilText("不再提示").back();
        assertFalse(phone.texts().contains("不再提示"));
        phone.back();
        assertEquals("再按一次退出应用", phone.toast());
        assertFalse(main.isFinishing());
        phone.back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOlderBuildIsOfferedTheUpdateAndADownloadNotSignedAsTheAppIsNotInstalled() {
        Phone phone = new Phone();
        // A versionCode of 0 makes any offered build newer, so the update dialog appears; storage
        // writing is granted for the download.
        shadowOf(Phone.app().getPackageManager()).getInternalMutablePackageInfo(Phone.app().getPackageName()).versionCode = 0;
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.open("activity://main/").until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationManager notices = (NotificationManager) Phone.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 0 is polled and its content view inflated to read its text, until it reads
        // 生活惠购  下载失败 with two spaces.
        phone.until(() -> {
            Notification notice = shadowOf(notices).getNotification(0);
            View shown = notice == null ? null : notice.contentView.apply(Phone.app(), null);
            return shown != null && ((TextView) shown.findViewById(R.id.content_view_text1)).getText().toString().equals("生活惠购  下载失败");
        });
        assertTrue(StubServer.log().contains("GET life.shop.example/download/shop.apk -> 200"));
        // The APK was requested and answered with 200, yet no shop.apk is left in the public
        // Downloads folder.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "shop.apk").exists());
    }
}
