/*
 * Lets a user choose a quantity of one good, optionally pick a coupon, and submit an order that
 * opens the payment screen. The launching intent supplies the good's id, name, unit price,
 * purchase limit and a flag marking a limited-sale item. initEvent reads these, and onClick routes
 * quantity taps to numChange, the coupon row to a picker whose answer returns through
 * onActivityResult, and the submit button to submitOrder or submitLimitOrder. The fields num,
 * goodCouponId and couponMoney are the shared order state: numChange and onActivityResult write
 * them, and both submit paths and their retry helpers read them.
 */
package com.velrafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.Adapter.BenefitCodeListAdapter;
import com.velrafen.HttpServices.OrderServices;
import com.velrafen.HttpServices.TuanCouponServices;
import com.velrafen.R;
import com.velrafen.Utils.AlertDialogUtil;
import com.velrafen.Utils.BigDecimalUtil;
import com.velrafen.Utils.DialogUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.StringUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.Coupon;
import com.velrafen.entity.LimitBuing;
import com.velrafen.entity.OrderSubmit;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.ProgressStateLayout;

import java.math.BigDecimal;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyGoodActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.tv_buy_good_goodname)
    TextView tvBuyGoodGoodname;
    @Bind(R.id.tv_buy_good_goodprice)
    TextView tvBuyGoodGoodprice;
    @Bind(R.id.ll_chose_num_sub)
    LinearLayout llChoseNumSub;
    @Bind(R.id.tv_buy_good_goodnum)
    TextView tvBuyGoodGoodnum;
    @Bind(R.id.ll_chose_num_add)
    LinearLayout llChoseNumAdd;
    @Bind(R.id.tv_buy_good_price)
    TextView tvBuyGoodPrice;
    @Bind(R.id.iv_buy_good_benefit)
    ImageView ivBuyGoodBenefit;
    @Bind(R.id.tv_buy_good_benefit_num)
    TextView tvBuyGoodBenefitNum;
    @Bind(R.id.tv_buy_good_sum_price)
    TextView tvBuyGoodSumPrice;
    @Bind(R.id.tv_buy_good_phone)
    TextView tvBuyGoodPhone;
    @Bind(R.id.iv_buy_good_bind_phone)
    ImageView ivBuyGoodBindPhone;
    @Bind(R.id.btn_buy_good_submit)
    Button btnBuyGoodSubmit;
    @Bind(R.id.rl_buy_good_coupon)
    RelativeLayout rlBuyGoodCoupon;
    @Bind(R.id.tv_buy_good_coupon_monry)
    TextView tvBuyGoodCouponMonry;
    @Bind(R.id.psl_buy_good)
    ProgressStateLayout pslBuyGood;


    private DialogUtil dialogUtil;
    private AlertDialogUtil alertDialogUtil;

    private UserInfo userInfo;

    private View dialogView;
    private Button btnMyChange;
    private Button btnMyClear;

    private Intent intent;

    private HttpMethod httpMethod;
    private SharedPreferenceUtil sharedPreferenceUtil;
    /**
     * Quantity being ordered. It starts at 1, and numChange never lowers it below 1.
     */
    private int num = 1;
    /**
     * Action codes that onClick passes to numChange to pick increment or decrement.
     */
    private static final int NUM_ADD = 1002;
    private static final int NUM_SUB = 1003;
    /**
     * A value of 0, which is also the default when the intent has no limit, turns the cap off in
     * numChange.
     */
    private int limitNum; //商品限购数量
    private float goodPrice; //商品单价
    /**
     * Stays 0 while no coupon is selected. onActivityResult sets it, and decrementing the quantity
     * resets it.
     */
    private float couponMoney; //展示优惠券价格
    private BenefitCodeListAdapter benefitCodeListAdapter;
    private String NOTUSE = "notUse"; //订单查询优惠卷类型
    /**
     * Stays 0 if the coupon request fails or returns a status other than 200.
     */
    private int goodCouponNum = 0; //优惠卷数量
    private boolean isClickAddAndMinus = true;
    /**
     * 0 means no coupon. Both submit methods then send null instead of an id.
     */
    private long goodCouponId = 0;//当前展示的优惠卷记录ID

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist. initView must run
     * before initEvent, which attaches listeners to the dialog buttons that initView inflates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_good);
        ButterKnife.bind(this);
        intent = this.getIntent();
        initView();
        initEvent();
    }

    private void initView() {
        tvPersonsetTitleName.setText("提交订单");
        httpMethod = HttpMethod.getInstance(this);
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance(this);
        // The dialog layout is inflated once with no parent and reused each time dialogUtil shows
        // the dialog.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success, null);
        btnMyClear = (Button) dialogView.findViewById(R.id.btn_my_clear);
        btnMyChange = (Button) dialogView.findViewById(R.id.btn_my_change);
        alertDialogUtil = new AlertDialogUtil(this);
        dialogUtil = new DialogUtil(this, dialogView);
        userInfo = UserInfo.getInstance();
    }

    private void initEvent() {
        llChoseNumAdd.setOnClickListener(this);
        llChoseNumSub.setOnClickListener(this);
        btnBuyGoodSubmit.setOnClickListener(this);
        rlBuyGoodCoupon.setOnClickListener(this);

        btnMyClear.setOnClickListener(this);
        btnMyChange.setOnClickListener(this);

        // The name extra arrives URL-encoded and is decoded for display.
        tvBuyGoodGoodname.setText(StringUtils.toURLDecoded(intent.getStringExtra("name")));

        // Missing extras fall back to 0, so an intent without a price shows ￥0.0 in all three
        // price fields.
        goodPrice = intent.getFloatExtra("price", 0);
        limitNum = intent.getIntExtra("limitNum", 0);

        tvBuyGoodGoodprice.setText("￥" + goodPrice);
        tvBuyGoodPrice.setText("￥" + goodPrice);
        tvBuyGoodSumPrice.setText("￥" + goodPrice);
        // Three cases: a non-empty flag equal to "LimitActivity" hides the coupon row; a non-empty
        // flag with any other value leaves the row as the layout defines it; an empty or missing
        // flag shows it.
        if(!TextUtils.isEmpty(intent.getStringExtra("isLimitActivity"))) {
            if ("LimitActivity".equals(intent.getStringExtra("isLimitActivity"))) {
                rlBuyGoodCoupon.setVisibility(View.GONE);
            }
        } else {
            rlBuyGoodCoupon.setVisibility(View.VISIBLE);

        }
        // The coupon count is fetched on every start, including when the coupon row is hidden.
        getGoodCouponNum();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy_good_submit:
                // Submitting requires a logged-in user. Otherwise the user is sent to the login
                // route and nothing is submitted.
                if (!userInfo.isLogin()) {
                    ToastUtils.showToast(this, "未登录");
                    Router.open("activity://login/");
                } else {

                    // When the stored isFirst value is 1, this click only shows the dialog and
                    // stores 2, so the order is not submitted until the next click. Any other
                    // stored value goes straight to submission.
                    if (sharedPreferenceUtil.getInt("isFirst", 0) == 1) {
                        dialogUtil.showDialog();
                        sharedPreferenceUtil.saveInt("isFirst", 2);
                    } else {
                        // A selected coupon needs confirmation first, because the warning says
                        // such an order must be verified all at once. Only the confirm button
                        // submits.
                        if(goodCouponId != 0){
                            alertDialogUtil.set2DialogStype("提示", "使用优惠券的订单需一次性全部验证，不能分笔验证，是否确认使用?"
                                    , "确定", "取消",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialogUtil.dismissDialog();
                                            // The confirm button picks the order service the same
                                            // way as the no-coupon path below.
                                            if(!TextUtils.isEmpty(intent.getStringExtra("isLimitActivity"))) {
                                                if ("LimitActivity".equals(intent.getStringExtra("isLimitActivity"))) {
                                                    submitLimitOrder(intent.getIntExtra("goodId", 0), num,goodCouponId);
                                                }
                                            }else {
                                                submitOrder(intent.getIntExtra("goodId", 0), num,goodCouponId);
                                            }
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialogUtil.dismissDialog();
                                        }
                                    });
                            alertDialogUtil.showDialog();
                        } else {
                            // If the flag is non-empty but not "LimitActivity", neither submit
                            // method runs.
                            if(!TextUtils.isEmpty(intent.getStringExtra("isLimitActivity"))) {
                                if ("LimitActivity".equals(intent.getStringExtra("isLimitActivity"))) {
                                    submitLimitOrder(intent.getIntExtra("goodId", 0), num, goodCouponId);
                                }
                            }else {
                                submitOrder(intent.getIntExtra("goodId", 0), num, goodCouponId);
                            }
                        }
                    }
                }
                break;
            case R.id.ll_chose_num_add:
                numChange(NUM_ADD);
                break;
            case R.id.ll_chose_num_sub:
                numChange(NUM_SUB);
                break;
            case R.id.btn_my_clear:
                //清空提示
                dialogUtil.dismissDialog();
                break;
            case R.id.btn_my_change:
                // Opens the route with the page address URL-encoded as one path segment, then
                // closes the dialog.
                Router.open("activity://luckyDrawActivity/" + StringUtils.toURLEncoded("http://wap.shop.example/wap/luck_draw/draw_condition_setting.html"));
                dialogUtil.dismissDialog();
                break;
            case R.id.rl_buy_good_coupon:
                // The product is turned into a string and parsed, so the two-place half-up
                // rounding works on the printed decimal. Example: goodPrice 2.5 and num 3 give
                // 7.5.
                float totalPrice = new BigDecimal("" + (goodPrice * num)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(); // 保留2位小数

                // Request code 200 is what onActivityResult checks for. The rounded total and the
                // good id travel in the route path.
                ActivityRoute activityRoute = (ActivityRoute) Router.getRoute("activity://BuyGoodCouponActivity/" + intent.getIntExtra("goodId", 0) + "/" + totalPrice);
                activityRoute.withParams("state", "good");
                activityRoute.withOpenMethodStartForResult(this, 200).open();
                break;
        }
    }

    /**
     * Retries read num and goodCouponId at retry time, so a quantity or coupon change made before
     * the retry is what gets sent.
     */
    private void loadErrorLimitUpdata() {
        submitLimitOrder(intent.getIntExtra("goodId", 0), num,goodCouponId);
    }

    private void submitLimitOrder(int goodId, int num,long couponId) {//提交订单
        // The popup is shown before the request and passed to the subscriber together with
        // pslBuyGood.
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        // The request runs on the io scheduler, and results are delivered on the main thread, so
        // onNext may update views.
        httpMethod.getServices(OrderServices.class).submitLimitOrder(goodId, num,couponId==0?null:couponId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<LimitBuing>>(this, pslBuyGood, loadTaransparentPopup) {
                    @Override
                    public void onLoadError() {
                        loadErrorLimitUpdata();
                    }

                    @Override
                    public void onNext(ResultData<LimitBuing> resultData) {
                        // Status 200 opens payment and closes this screen, 301 sends the user to
                        // login, and any other status only shows the server message.
                        if (resultData.getStatusCode() == 200) {
                            LimitBuing limitBuing = resultData.getData();
                            // The route path carries order number, pay price, order id and the
                            // fixed 1001, separated by slashes. Images and name go as parameters.
                            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://payOrder/" + limitBuing.getQuotaOrderNo() + "/" + limitBuing.getPayPrice() + "/" + limitBuing.getQuotaOrderId()+"/" + 1001);
                            route.withParams("imgs", limitBuing.getQuotaOrderImg());
                            route.withParams("goodName", limitBuing.getQuotaOrderName()).open();
                            finish();
                        } else if (resultData.getStatusCode() == 301) {
                            ToastUtils.showToast(BuyGoodActivity.this, resultData.getMessage());
                            Router.open("activity://login/");
                        } else {
                            ToastUtils.showToast(BuyGoodActivity.this, resultData.getMessage());
                        }

                        // The base onNext runs after every status branch, including after
                        // finish().
                        super.onNext(resultData);

                    }
                });
    }

    /**
     * Rereads the current quantity and coupon, as loadErrorLimitUpdata does for limited orders.
     */
    private void loadErrorOrderUpdata() {
        submitOrder(intent.getIntExtra("goodId", 0), num,goodCouponId);
    }

    /**
     * Mirrors submitLimitOrder but uses the normal order service and builds the payment route from
     * OrderSubmit fields.
     */
    private void submitOrder(int goodId, int num,long couponId) {//提交订单
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        httpMethod.getServices(OrderServices.class).submitOrder(goodId, num,couponId==0?null:couponId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<OrderSubmit>>(this, pslBuyGood, loadTaransparentPopup) {
                    @Override
                    public void onLoadError() {
                        loadErrorOrderUpdata();
                    }

                    @Override
                    public void onNext(ResultData<OrderSubmit> resultData) {
                        if (resultData.getStatusCode() == 200) {
                            OrderSubmit orderSubmit = resultData.getData();
                            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://payOrder/" + orderSubmit.getNo() + "/" + orderSubmit.getPayPrice() + "/" + orderSubmit.getOrderId()+"/" + 1001);
                            route.withParams("imgs", orderSubmit.getImg());
                            route.withParams("goodName", orderSubmit.getName()).open();
                            finish();
                        } else if (resultData.getStatusCode() == 301) {
                            ToastUtils.showToast(BuyGoodActivity.this, resultData.getMessage());
                            Router.open("activity://login/");
                        } else {
                            ToastUtils.showToast(BuyGoodActivity.this, resultData.getMessage());
                        }

                        super.onNext(resultData);

                    }
                });
    }

    /**
     * Asks for this good's coupons of type "notUse" with amount 0f and keeps only their count.
     * Public, so it can be called again to refresh the row.
     */
    public void getGoodCouponNum() {//获取优惠卷
        httpMethod.getServices(TuanCouponServices.class).getConpon(intent.getIntExtra("goodId", 0),
                NOTUSE, 0f)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<Coupon>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast. goodCouponNum and the coupon row stay as
                        // they were.
                        ToastUtils.showToast(BuyGoodActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");

                    }

                    @Override
                    public void onNext(ResultData<List<Coupon>> listResultData) {
                        if (listResultData.getStatusCode() == 200) {
                            // The count is the size of the returned list, so an empty list yields
                            // "您共有0张优惠券" with the row still enabled.
                            goodCouponNum = listResultData.getData().size();
                            tvBuyGoodCouponMonry.setTextColor(getResources().getColor(R.color.new_theme_color));
                            tvBuyGoodCouponMonry.setText("您共有" + listResultData.getData().size() + "张优惠券");
                        } else {
                            tvBuyGoodCouponMonry.setText("暂无优惠券");
                            tvBuyGoodCouponMonry.setTextColor(getResources().getColor(R.color.nine));
                            // A non-200 status disables the row, so the picker cannot be opened.
                            rlBuyGoodCoupon.setEnabled(false);
                        }

                    }
                });
    }

    /**
     * Updates num and the price views for one tap. Only the decrement path clears the selected
     * coupon.
     */
    private void numChange(int type) {//数量增加和减少
        switch (type) {
            case NUM_ADD:

                LogUtils.i("数量+++");
                // Example with limitNum 3: taps raise num to 2, then 3. A fourth tap shows the
                // limit toast and returns with nothing changed.
                if (limitNum != 0) {
                    LogUtils.i("限购i数量", "当前数量=" + num + "----限购数量" + limitNum);
                    if (num >= limitNum) {
                        ToastUtils.showToast(BuyGoodActivity.this, "您购买的数量已达到上限");
                        return;
                    }
                    num++;
                    tvBuyGoodGoodnum.setText(num + "");
                    tvBuyGoodPrice.setText("￥" + new BigDecimal("" + (goodPrice * num)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()); // 保留2位小数
                    // In the capped branch the sum comes from BigDecimalUtil, and couponMoney is
                    // not subtracted here.
                    tvBuyGoodSumPrice.setText("￥" + BigDecimalUtil.precisionHiatus(goodPrice, (float) num, true));

                } else {
                    num++;
                    LogUtils.i("非限购i数量", "当前数量=" + num);

                    // The sum is first set to the full rounded price and then overwritten below
                    // when a coupon leaves a positive remainder.
                    float returnText = new BigDecimal("" + (goodPrice * num)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(); // 保留2位小数
                    tvBuyGoodGoodnum.setText(num + "");
                    tvBuyGoodPrice.setText("￥" + returnText);
                    tvBuyGoodSumPrice.setText("￥" + returnText);

                    float couponMoneyFloat = new BigDecimal("" + couponMoney).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(); // 保留2位小数
                    float priceFloat = new BigDecimal("" + (goodPrice * num)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(); // 保留2位小数

                    // Example: goodPrice 2.5 and num 3 give 7.5, and a coupon of 2.0 gives 5.5. A
                    // zero or negative result keeps the full price shown above.
                    float totalPrice = priceFloat-couponMoneyFloat;
                    if(totalPrice > 0){
                        tvBuyGoodSumPrice.setText("￥" + totalPrice);
                    }


                }
                break;
            case NUM_SUB:
                // At num 1 the tap still clears the coupon and redraws, but the quantity stays 1.
                if (num > 1) {
                    num--;
                }
                // 减少数量时取消已选优惠券
                goodCouponId = 0;
                couponMoney = 0;

                // Restores the row text according to the count fetched at start.
                if (goodCouponNum != 0){
                    tvBuyGoodCouponMonry.setText("您共有" + goodCouponNum + "张优惠券");
                    tvBuyGoodCouponMonry.setTextColor(getResources().getColor(R.color.new_theme_color));
                }else {
                    tvBuyGoodCouponMonry.setText("暂无优惠券");
                    tvBuyGoodCouponMonry.setTextColor(getResources().getColor(R.color.nine));
                }

                // With the coupon cleared, the sum is always the full rounded price.
                float returnText = new BigDecimal("" + (goodPrice * num)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(); // 保留2位小数
                tvBuyGoodGoodnum.setText(num + "");
                tvBuyGoodPrice.setText("￥" + returnText);
                tvBuyGoodSumPrice.setText("￥" + returnText);
                break;
            default:
                break;
        }
    }

    /**
     * Handles only the coupon picker's answer: request code 200 with RESULT_OK. Cancelling leaves
     * the current coupon in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if(!isClickAddAndMinus){
                isClickAddAndMinus =!isClickAddAndMinus;
            }

            // A missing extra reads as 0, which the check below treats as no coupon.
            goodCouponId = data.getLongExtra("couponId", 0);
            couponMoney = data.getFloatExtra("couponMoney", 0);


            // Both an id and an amount are needed. If either is 0, both are reset, so the submit
            // methods never get an id without a discount.
            if (goodCouponId != 0 && couponMoney != 0) {
                tvBuyGoodCouponMonry.setText("-￥" + couponMoney + "元");
            } else {
                goodCouponId = 0;
                couponMoney = 0;
                if(goodCouponNum == 0){
                    tvBuyGoodCouponMonry.setText("暂无优惠券");
                    tvBuyGoodCouponMonry.setTextColor(getResources().getColor(R.color.nine));
                }else {
                    tvBuyGoodCouponMonry.setText("您共有" + goodCouponNum + "张优惠券");
                    tvBuyGoodCouponMonry.setTextColor(getResources().getColor(R.color.new_theme_color));
                }


            }

            // Both values are rounded to two places the same way numChange does, so the sum shown
            // here matches the one shown after a tap.
            float couponMoneyFloat = new BigDecimal("" + couponMoney).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(); // 保留2位小数
            float priceFloat = new BigDecimal("" + (goodPrice * num)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(); // 保留2位小数

            // Example: goodPrice 12.5, num 2 gives 25.0 - 5.0 = 20.0. A coupon equal to or above
            // the price shows the full price, as numChange does.
            float totalPrice = priceFloat-couponMoneyFloat;
            if(totalPrice > 0){
                tvBuyGoodSumPrice.setText("￥" + totalPrice);
            } else {
                tvBuyGoodSumPrice.setText("￥" + priceFloat);
            }
        }

    }
}
