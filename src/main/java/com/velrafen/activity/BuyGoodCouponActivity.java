/*
 * Coupon picker that reports the user's choice through setResult. The launching intent's state
 * extra chooses between two coupon queries, which use its goodsId and goodPrice extras, and the
 * returned list fills lvBugoodCoupon. Tapping a coupon whose starting price the goods price meets
 * returns that coupon's id and amount with RESULT_OK. The clear row returns a zero id and a zero
 * amount, and the top area closes the screen with no result data. pslBuyGoodCoupon shows loading
 * while the list is fetched.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.Adapter.BenefitCodeListAdapter;
import com.velrafen.HttpServices.TuanCouponServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.Coupon;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.ProgressStateLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择购买时可用的优惠券
 */
public class BuyGoodCouponActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.ll_buygood_coupon)
    LinearLayout llBuygoodCoupon;
    @Bind(R.id.lv_bugood_coupon)
    ListView lvBugoodCoupon;
    @Bind(R.id.iv_bugood_coupon_clear_icon)
    ImageView ivBugoodCouponClearIcon;
    @Bind(R.id.rl_buygood_coupon_clear)
    RelativeLayout rlBuygoodCouponClear;
    @Bind(R.id.psl_buy_good_coupon)
    ProgressStateLayout pslBuyGoodCoupon;

    /**
     * The launching intent, kept so the click handlers can read state and goodPrice later.
     */
    private Intent intent;
    private UserInfo userInfo;
    private HttpMethod httpMethod;
    /**
     * Sent as the second argument of both coupon queries.
     */
    private String NOTUSE = "notUse";
    /**
     * Created on the first successful load and kept. Later loads pass their list to this existing
     * adapter instead.
     */
    private BenefitCodeListAdapter benefitCodeListAdapter;
    private BenefitBuyActivity benefitBuyActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buygood_coupon);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        userInfo = UserInfo.getInstance();
        intent = getIntent();
        httpMethod = HttpMethod.getInstance(this);
        benefitBuyActivity = new BenefitBuyActivity();
    }

    private void initEvent() {
        llBuygoodCoupon.setOnClickListener(this);
        rlBuygoodCouponClear.setOnClickListener(this);
        getBuyGoodCoupon();
    }

    //得到可用优惠券的列表
    public void getBuyGoodCoupon() {
        // Loading is shown before the state check. A state other than good or shopStore, or no
        // state at all, issues no request and leaves the loading view up.
        pslBuyGoodCoupon.showLoading(null);
        // Both branches are the same apart from the service call: good uses getConpon and
        // shopStore uses getManLiConpon. goodsId and goodPrice default to 0 when the extras are
        // absent.
        if ("good".equals(intent.getStringExtra("state"))) {
            httpMethod.getServices(TuanCouponServices.class).
                    getConpon(intent.getLongExtra("goodsId",0)
                            , NOTUSE, intent.getFloatExtra("goodPrice",0)).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new baseNetwork<ResultData<List<Coupon>>>(this, pslBuyGoodCoupon) {

                        @Override
                        public void onLoadError() {
                            // The retry reruns the whole method, including the state check and a
                            // fresh loading view.
                            getBuyGoodCoupon();
                        }

                        @Override
                        public void onNext(final ResultData<List<Coupon>> buyGoodCouponResultData) {
                            if (buyGoodCouponResultData.getStatusCode() == 200) {
                                // On a later load, isOverCoupon receives the new list on the
                                // adapter that was built from the first one.
                                if (benefitCodeListAdapter == null) {
                                    benefitCodeListAdapter = new BenefitCodeListAdapter(BuyGoodCouponActivity.this,
                                            buyGoodCouponResultData.getData());
                                    lvBugoodCoupon.setAdapter(benefitCodeListAdapter);
                                } else {
                                    benefitCodeListAdapter.isOverCoupon(buyGoodCouponResultData.getData());
                                }
                                // A new listener is set on each success and captures that
                                // response's list, so tapped positions are looked up in the latest
                                // list.
                                lvBugoodCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // Example: a goodPrice of 80 against a beginPrice of 100 shows
                                    // the not-enough toast and keeps the picker open, while a
                                    // goodPrice of 120 returns the coupon. With no goodPrice extra
                                    // the price is 0, so any coupon with a positive beginPrice is
                                    // refused.
                                    if (intent.getFloatExtra("goodPrice", 0) < buyGoodCouponResultData.getData().get(position).getBeginPrice()) {
                                            ToastUtils.showToast(BuyGoodCouponActivity.this, "金额不足,无法使用");
                                        } else {
                                            Intent intent = new Intent();
                                            // The caller receives couponId and couponMoney from
                                            // the tapped coupon.
                                            intent.putExtra("couponId", buyGoodCouponResultData.getData().get(position).getUserCouponId());
                                            intent.putExtra("couponMoney", buyGoodCouponResultData.getData().get(position).getCounponPirce());
                                            setResult(RESULT_OK, intent);
                                            BuyGoodCouponActivity.this.finish();

                                        }

                                    }
                                });
                            } else if (buyGoodCouponResultData.getStatusCode() == 301) {
                                // A 301 status closes the picker and then opens the login route.
                                ToastUtils.showToast(BuyGoodCouponActivity.this, buyGoodCouponResultData.getMessage());
                                BuyGoodCouponActivity.this.finish();
                                Router.open("activity://login/");
                            } else {
                                ToastUtils.showToast(BuyGoodCouponActivity.this, buyGoodCouponResultData.getMessage());
                            }
                            // Reached for every status, including after finish on a 301.
                            super.onNext(buyGoodCouponResultData);
                        }
                    });
        } else if ("shopStore".equals(intent.getStringExtra("state"))) {
            httpMethod.getServices(TuanCouponServices.class).
                    getManLiConpon(intent.getLongExtra("goodsId",0)
                            , NOTUSE, intent.getFloatExtra("goodPrice",0)).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new baseNetwork<ResultData<List<Coupon>>>(this, pslBuyGoodCoupon) {

                        @Override
                        public void onLoadError() {
                            getBuyGoodCoupon();
                        }

                        @Override
                        public void onNext(final ResultData<List<Coupon>> buyGoodCouponResultData) {
                            if (buyGoodCouponResultData.getStatusCode() == 200) {
                                if (benefitCodeListAdapter == null) {
                                    benefitCodeListAdapter = new BenefitCodeListAdapter(BuyGoodCouponActivity.this,
                                            buyGoodCouponResultData.getData());
                                    lvBugoodCoupon.setAdapter(benefitCodeListAdapter);
                                } else {
                                    benefitCodeListAdapter.isOverCoupon(buyGoodCouponResultData.getData());
                                }
                                lvBugoodCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Same price rule as in the good branch.
                                    if (intent.getFloatExtra("goodPrice", 0) < buyGoodCouponResultData.getData().get(position).getBeginPrice()) {
                                            ToastUtils.showToast(BuyGoodCouponActivity.this, "金额不足,无法使用");
                                        } else {
                                            Intent intent = new Intent();
                                            intent.putExtra("couponId", buyGoodCouponResultData.getData().get(position).getUserCouponId());
                                            intent.putExtra("couponMoney", buyGoodCouponResultData.getData().get(position).getCounponPirce());
                                            setResult(RESULT_OK, intent);
                                            BuyGoodCouponActivity.this.finish();

                                        }
                                    }
                                });
                            } else if (buyGoodCouponResultData.getStatusCode() == 301) {
                                ToastUtils.showToast(BuyGoodCouponActivity.this, buyGoodCouponResultData.getMessage());
                                BuyGoodCouponActivity.this.finish();
                                Router.open("activity://login/");
                            } else {
                                ToastUtils.showToast(BuyGoodCouponActivity.this, buyGoodCouponResultData.getMessage());
                            }
                            super.onNext(buyGoodCouponResultData);
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_buygood_coupon:
                // Finishes without setResult, so the caller gets the default result and no coupon
                // data.
                BuyGoodCouponActivity.this.finish();
                break;
            case R.id.rl_buygood_coupon_clear:
                // This check reads the launching intent. The local Intent declared in each branch
                // shadows the field only inside that branch.
                if ("good".equals(intent.getStringExtra("state"))){
                    ivBugoodCouponClearIcon.setImageResource(R.drawable.pitchon);
                    Intent intent = new Intent();
                    // A zero id and a zero amount are returned in place of a coupon, using the
                    // same extra names and types (long and float) as a real pick.
                    intent.putExtra("couponId", 0L);
                    intent.putExtra("couponMoney", (float) 0);
                    setResult(RESULT_OK, intent);
                    BuyGoodCouponActivity.this.finish();
                }else if ("shopStore".equals(intent.getStringExtra("state"))){
                    // Same as the good branch. For any other state, tapping the clear row does
                    // nothing.
                    ivBugoodCouponClearIcon.setImageResource(R.drawable.pitchon);
                    Intent intent = new Intent();
                    intent.putExtra("couponId", 0L);
                    intent.putExtra("couponMoney", (float) 0);
                    setResult(RESULT_OK, intent);
                    BuyGoodCouponActivity.this.finish();
                }

                break;

        }
    }
}
