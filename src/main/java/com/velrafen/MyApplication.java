package com.velrafen;

import android.app.Activity;
import android.app.Application;

import cn.campusapp.router.Router;

import com.velrafen.Utils.AppUtils;
import com.velrafen.activity.*;
import com.velrafen.activity.AMapRoute.GpsNaviActivity;
import com.velrafen.activity.AMapRoute.RedFaileRedFromBalanceActiviti;
import com.velrafen.activity.AMapRoute.WalkRouteActivity;
import com.velrafen.activity.my.*;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers the route table: each path segment of a route becomes a typed extra
 * (":{x}" String, ":i{x}" int, ":l{x}" long, ":f{x}" float, ":d{x}" double).
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Done first, so code that runs later during startup can already read the context.
        AppUtils.init(this);
        // A LinkedHashMap keeps the routes in the order they are put. A repeated key would replace
        // the earlier activity rather than add a second entry.
        Map<String, Class<? extends Activity>> routes = new LinkedHashMap<>();
        routes.put("activity://main", MainActivity.class);
        routes.put("activity://index", IndexActivity.class);
        routes.put("activity://login", LoginActivity.class);
        routes.put("activity://register", RegisterActivity.class);
        routes.put("activity://lookBackPassword", LookBackPasswordActivity.class);
        routes.put("activity://setPassword", SetPasswrodActivity.class);
        routes.put("activity://benefitCode", BenefitCodeActivity.class);
        routes.put("activity://capture", CaptureActivity.class);
        routes.put("activity://pickOrTaskImage/:i{max}", PickOrTaskImageActivity.class);
        // Two web screens sit under different heads: WebActivity opens X5WebViewActivity, and
        // webView opens WebViewActivity.
        routes.put("activity://WebActivity", X5WebViewActivity.class);
        routes.put("activity://webView", WebViewActivity.class);
        routes.put("activity://goodDetail/:i{id}", GoodDetailActivity.class);
        // There are three typed segments in order, so "…/15/99.5/88" gives orderID 15 as an int
        // and originalPrice 99.5 and realityPrice 88 as floats.
        routes.put("activity://PhotoWordDetailWebViewActivity/:i{orderID}/:f{originalPrice}/:f{realityPrice}", PhotoWordDetailWebViewActivity.class);
        routes.put("activity://buyGood/:i{goodId}/:f{price}/:{name}", BuyGoodActivity.class);
        // goodsId is a long here, so the segment can go beyond the int range.
        routes.put("activity://BuyGoodCouponActivity/:l{goodsId}/:f{goodPrice}", BuyGoodCouponActivity.class);
        // benefitBuy is registered twice, once with a store name and id and once bare, so the
        // screen can be opened with or without them. luckyDrawActivity below does the same.
        routes.put("activity://benefitBuy/:{shopStoreName}/:i{shopStoreId}", BenefitBuyActivity.class);
        routes.put("activity://benefitBuy", BenefitBuyActivity.class);
        // Four segments in a fixed order: no as a String, price as a float, orderId as a long and
        // type as an int.
        routes.put("activity://payOrder/:{no}/:f{price}/:l{orderId}/:i{type}", PayOrderActivity.class);
        routes.put("activity://paySuccess/:l{orderId}/:i{type}", PaySuccessActivity.class);
        // type is a String here, though payOrder and phoneTest take type as an int.
        routes.put("activity://myOrder/:{type}", MyOrderActivity.class);
        // orderId is a long in every route that uses that exact name;
        // PhotoWordDetailWebViewActivity's orderID is an int.
        routes.put("activity://orderDetail/:l{orderId}", OrderDetailActivity.class);
        routes.put("activity://applyRefund/:{mobile}/:{money}/:l{orderId}", ApplyRefundActivity.class);
        routes.put("activity://refundDetaileActivity/:l{refundOrderId}", RefundDetaileActivity.class);
        routes.put("activity://tuanCouponDetail/:l{orderId}", TuanCouponDetailActivity.class);
        routes.put("activity://assess/:l{orderId}", AssessActivity.class);
        // Two int segments, shopStoreId and then goodId, in that order.
        routes.put("activity://assessList/:i{shopStoreId}/:i{goodId}", AssessListActivity.class);
        routes.put("activity://myCollect", MyCollectActivity.class);
        routes.put("activity://MyAllCollectActivity", MyAllCollectActivity.class);
        // NearFragment opens this route with the store id as its int segment.
        routes.put("activity://shopStore/:i{id}", ShopStoreActivity.class);
        routes.put("activity://shopStoreList/:i{id}", ShopStoreListListActivity.class);
        routes.put("activity://search/:i{cityId}", SearchActivity.class);
        routes.put("activity://searchResult/:i{cityId}/:{context}", SearchResultActivity.class);
        routes.put("activity://chooseCity", ChooseCityActivity.class);
        routes.put("activity://LimitScareBuyingActivity", LimitScareBuyingActivity.class);
        routes.put("activity://luckyDrawActivity/:{webURL}", LuckyDrawActivity.class);
        routes.put("activity://luckyDrawActivity", LuckyDrawActivity.class);
        routes.put("activity://message", MessageActivity.class);
        routes.put("activity://advDetail", AdvDetailActivity.class);
        // The coordinates are doubles. gpsNavi and route share the lat/lng segment shape but open
        // different activities.
        routes.put("activity://gpsNavi/:d{lat}/:d{lng}", GpsNaviActivity.class);
        routes.put("activity://SuggestCallBackActivity", SuggestCallBackActivity.class);
        routes.put("activity://ContactUsActivity", ContactUsActivity.class);
        routes.put("activity://InfoInputActivity", InfoInputActivity.class);
        routes.put("activity://personSet", PersonSetActivity.class);
        routes.put("activity://setting", SettingActivity.class);
        routes.put("activity://changePassword", ChangePasswordActivity.class);
        routes.put("activity://changePhone", ChangePhoneActivity.class);
        routes.put("activity://phoneTest/:i{type}", PhoneTestActivity.class);
        routes.put("activity://bindNewMobile", BindNewMobileActivity.class);
        routes.put("activity://tavernActivity", TavernActivity.class);
        routes.put("activity://tavernTimeSelectActivity", TavernTimeSelectActivity.class);
        routes.put("activity://hotelSearchActivity", HotelSearchActivity.class);
        routes.put("activity://tavernListActivity", TavernListActivity.class);
        // Every hotel or hotel-shop id in this table is a long.
        routes.put("activity://tavernShopActivity/:l{hotelShopId}", TavernShopActivity.class);
        routes.put("activity://hotelGalleryActivity/:l{hotelId}", HotelGalleryActivity.class);
        // A String and then a long, so "…/name/7" gives hotelName "name" and hotelShopId 7.
        routes.put("activity://hotelIntrIntroduceActivity/:{hotelName}/:l{hotelShopId}", HotelIntrIntroduceActivity.class);
        routes.put("activity://hotelHouseStyleActivity/:{hotelShopName}/:l{hotelId}", HotelHouseStyleActivity.class);
        routes.put("activity://tavernBuyOrderActivity/:{hotelName}/:l{hotelId}", TavernBuyOrderActivity.class);
        routes.put("activity://tavernMyOrder", TavernMyOrder.class);
        routes.put("activity://tavernOrderDetail/:l{hotelId}", TavernOrderDetail.class);
        routes.put("activity://tavernCollectActivity", TavernCollectActivity.class);
        routes.put("activity://myAccountActivity", MyAccountActivity.class);
        routes.put("activity://balanceInstructionActivity", BalanceInstructionActivity.class);
        // These are also double segments, named latitude and longitude.
        routes.put("activity://tavernShopLocation/:d{latitude}/:d{longitude}", TavernShopLocation.class);
        routes.put("activity://route/:d{lat}/:d{lng}", WalkRouteActivity.class);
        routes.put("activity://PersonWalletBalanceExplainActivity", PersonWalletBalanceExplainActivity.class);
        routes.put("activity://WithdrawDepositActivity", WithdrawDepositActivity.class);
        routes.put("activity://passwordManagerActivity", PasswordManagerActivity.class);
        routes.put("activity://pwdManagerSetPassworActivity", PwdManagerSetPassworActivity.class);
        routes.put("activity://pwdManagerUpdatePasswordActivity", PwdManagerUpdatePasswordActivity.class);
        routes.put("activity://pwdManagerRetrievePasswordActivity", PwdManagerRetrievePasswordActivity.class);
        routes.put("activity://pwdManagerRetrieveSendCpdeActivity", PwdManagerRetrieveSendCpdeActivity.class);
        routes.put("activity://redFaileBalanceActivity", RedFaileBalanceActivity.class);
        routes.put("activity://redFaileRedFromBalanceActiviti", RedFaileRedFromBalanceActiviti.class);
        // A single String segment carries redfailedetail.
        routes.put("activity://redFaileFromBalanceDetailActivity/:{redfailedetail}", RedFaileFromBalanceDetailActivity.class);
        routes.put("activity://redFaileInsureActivity", RedFaileInsureActivity.class);
        // Two String segments, insurename and then insurecard.
        routes.put("activity://redFaileInsureMoneyAcivity/:{insurename}/:{insurecard}", RedFaileInsureMoneyAcivity.class);
        routes.put("activity://redFaileInsureRecordActivity", RedFaileInsureRecordActivity.class);
        // Callers use this path head, which is spelled differently from the class name.
        routes.put("activity://rnsureRecordDetailActivity/:l{insureusernameid}", InsureRecordDetailActivity.class);
        routes.put("activity://redFaileExplainActivity", RedFaileExplainActivity.class);
        routes.put("activity://redFaileMingXActivity", RedFaileMingXActivity.class);
        routes.put("activity://pensionBalanceActivity", PensionBalanceActivity.class);
        // From here on the routes take no segments, so each opens its activity with no extras from
        // the path.
        routes.put("activity://test", TestActivity.class);
        routes.put("activity://protocol", ProtocolActivity.class);
        routes.put("activity://testCode", TestCodeActivity.class);
        routes.put("activity://changeUsername", ChangeUsernameActivity.class);
        routes.put("activity://afterSales", AfterSalesActivity.class);
        routes.put("activity://waitAssess", WaitAssessActivity.class);
        routes.put("activity://waitPay", WaitPayActivity.class);
        routes.put("activity://waitUse", WaitUseActivity.class);
        routes.put("activity://fraphicDetails", FraphicDetailsActivity.class);
        routes.put("activity://tuanCouponList", TuanCouponListActivity.class);
        routes.put("activity://luckDrawRecord", LuckDrawRecordAactivity.class);
        // Called once, after every put, with the finished table.
        Router.initActivityRouter(this, routes);
    }
}
