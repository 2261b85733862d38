/*
 * Shows the user's coupons as two alternative lists in one ListView: unused ones, requested with
 * "notUse", and expired ones, requested with "timeOut". benefitStatus records which list the user
 * last asked for. onClick sets it before starting a request, and each response handler checks it
 * first, so a late reply for the other list is dropped. Both lists share the allCoupon buffer and
 * a single adapter, created on the first non-empty result. A request error re-fetches whichever
 * list benefitStatus names. Leaving the screen opens the main route instead of just finishing when
 * the activity was started with a LoginSuccessCoupon extra.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.Adapter.BenefitCodeListAdapter;
import com.velrafen.HttpServices.TuanCouponServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ListViewResrtUtil;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.Coupon;
import com.velrafen.entity.ResultData;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * function:优惠码
 */

public class BenefitCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are assigned by the generated ViewBinder during ButterKnife.bind and are null
     * until then.
     */
    @Bind(R.id.tv_my_tuancoupon_title_name)
    TextView tvMyTuancouponTitleName;
    @Bind(R.id.iv_my_tuancoupon_refresh)
    ImageView ivMyTuancouponRefresh;
    @Bind(R.id.lv_benefit_coupon)
    ListView lvBenefitCoupon;
    @Bind(R.id.tv_no_order_name)
    TextView tvNoOrderName;
    @Bind(R.id.tv_no_order_context)
    TextView tvNoOrderContext;
    @Bind(R.id.btn_no_order_around)
    Button btnNoOrderAround;
    @Bind(R.id.rl_wait_pay_no_order)
    RelativeLayout rlWaitPayNoOrder;
    @Bind(R.id.ll_coupon_surplus_num)
    LinearLayout llCouponSurplusNum;
    @Bind(R.id.tv_my_tuancoupon_over)
    TextView tvMyTuancouponOver;
    @Bind(R.id.ll_coupon_back)
    LinearLayout llCouponBack;
    @Bind(R.id.psl_benefit_code)
    ProgressStateLayout pslBenefitCode;
    /**
     * Created by the first non-empty response of either list and reused afterwards. Later results
     * reach it through isOverCoupon with allCoupon.
     */
    private BenefitCodeListAdapter benefitCodeListAdapter;
    /**
     * Cleared and refilled on each non-empty response, so it holds the items of the list loaded
     * last.
     */
    private List<Coupon> allCoupon = new ArrayList<>();
    private HttpMethod httpMethod;
    /**
     * Tags for benefitStatus: 1 selects the unused list, 2 the expired list.
     */
    private int NOT_USER = 1,TIME_OUT = 2;
    /**
     * Starts on the unused list, matching the request initEvent issues at creation.
     */
    private int benefitStatus = NOT_USER;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefit_code_list);
        // Must come after setContentView and before initView and initEvent, because both of those
        // dereference bound fields.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    /**
     * Shows the empty-state panel with its message before any data arrives, so the screen is not
     * blank while loading. It also keeps the launching intent for the back handling.
     */
    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
        intent = getIntent();
        tvMyTuancouponTitleName.setText("优惠券");
        tvMyTuancouponOver.setVisibility(View.VISIBLE);
        tvMyTuancouponOver.setEnabled(true);
        rlWaitPayNoOrder.setVisibility(View.VISIBLE);
        tvNoOrderName.setText("您还没有优惠券");
        tvNoOrderContext.setVisibility(View.GONE);
        btnNoOrderAround.setVisibility(View.GONE);
        // Registered while the button is still hidden; the unused-list response makes it visible.
        btnNoOrderAround.setOnClickListener(this);
    }

    /**
     * Listeners are attached before the first request, so the user can switch lists while it is
     * still loading.
     */
    private void initEvent() {
        tvMyTuancouponOver.setOnClickListener(this);
        tvMyTuancouponTitleName.setOnClickListener(this);
        llCouponBack.setOnClickListener(this);
        //获取没过期的优惠券
        getNotOverConpon();
        // Item taps on the unused list do nothing; getOverCoupon later replaces this with another
        // no-op listener.
        lvBenefitCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //点击优惠券无任何操作
            }
        });
    }

    //获取没过期的优惠券
    public void getNotOverConpon() {
        // Only this request shows the loading state; getOverCoupon does not.
        pslBenefitCode.showLoading(null);
        // The request runs on the io scheduler, and results come back on the main thread so the
        // handlers can touch views.
        httpMethod.getServices(TuanCouponServices.class).getAllConpon("notUse")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<List<Coupon>>>(BenefitCodeActivity.this,pslBenefitCode) {
                    // Retries by the current benefitStatus, not by the list that failed. Example:
                    // the unused request fails after the user tapped the expired label; status is
                    // 2, so getOverCoupon runs.
                    @Override
                    public void onLoadError() {
                        if(benefitStatus == TIME_OUT){
                            getOverCoupon();
                        }else {
                            getNotOverConpon();
                        }
                    }

                    @Override
                    public void onNext(ResultData<List<Coupon>> listResultData) {
                        // Example: the user tapped the expired label (status 2) before this reply
                        // arrived, so it returns without touching any view.
                        if (benefitStatus != NOT_USER) {
                            return;
                        }
                        // Any code other than 200 shows the empty panel with the button hidden.
                        if(listResultData.getStatusCode() == 200){
                            // While the unused list is shown, the expired label takes the theme
                            // colour and the title R.color.three. getOverCoupon gives both
                            // R.color.three.
                            tvMyTuancouponOver.setTextColor(getResources().getColor(R.color.new_theme_color));
                            tvMyTuancouponTitleName.setTextColor(getResources().getColor(R.color.three));
                            if (listResultData.getData() != null && listResultData.getData().size() != 0) {
                                rlWaitPayNoOrder.setVisibility(View.GONE);
                                tvNoOrderContext.setVisibility(View.GONE);
                                btnNoOrderAround.setVisibility(View.VISIBLE);
                                btnNoOrderAround.setText("查看失效优惠券");
                                if (allCoupon != null)
                                    allCoupon.clear();
                                allCoupon.addAll(listResultData.getData());
                                if (benefitCodeListAdapter == null) {
                                    // The adapter is built on the response list itself; later
                                    // updates pass allCoupon through isOverCoupon instead.
                                    benefitCodeListAdapter = new BenefitCodeListAdapter(BenefitCodeActivity.this, listResultData.getData());
                                    lvBenefitCoupon.setAdapter(benefitCodeListAdapter);
                                } else {
                                    benefitCodeListAdapter.isOverCoupon(allCoupon);
                                }
                            } else {
                                // For an empty unused list the button is still offered, so the
                                // user can reach the expired list.
                                rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                                tvNoOrderName.setText("您还没有优惠券");
                                tvNoOrderContext.setVisibility(View.GONE);
                                btnNoOrderAround.setVisibility(View.VISIBLE);
                                btnNoOrderAround.setText("查看失效优惠券");
                            }
                            // Runs for both empty and non-empty results after the adapter data may
                            // have changed.
                            ListViewResrtUtil.setListViewHeightBasedOnChildren(lvBenefitCoupon);
                            // The base subscriber's onNext is reached only on the 200 path.
                            super.onNext(listResultData);
                        }else {
                            rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                            tvNoOrderName.setText("您还没有优惠券");
                            tvNoOrderContext.setVisibility(View.GONE);
                            btnNoOrderAround.setVisibility(View.GONE);
                        }
                    }
                });
    }

    //获取过期的优惠券
    public void getOverCoupon() {
        // No showLoading here, unlike the unused-list request.
        httpMethod.getServices(TuanCouponServices.class).getAllConpon("timeOut")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<List<Coupon>>>(BenefitCodeActivity.this,pslBenefitCode) {
                    @Override
                    public void onLoadError() {
                        if(benefitStatus == TIME_OUT){
                            getOverCoupon();
                        }else {
                            getNotOverConpon();
                        }
                    }
                    @Override
                    public void onNext(ResultData<List<Coupon>> listResultData) {
                        // Same stale-reply guard, keyed to status 2.
                        if (benefitStatus != TIME_OUT) {
                            return;
                        }
                        if(listResultData.getStatusCode() == 200){
                            tvMyTuancouponTitleName.setTextColor(getResources().getColor(R.color.three));
                            tvMyTuancouponOver.setTextColor(getResources().getColor(R.color.three));
                            if (listResultData.getData() != null && listResultData.getData().size() != 0) {
                                rlWaitPayNoOrder.setVisibility(View.GONE);
                                tvNoOrderContext.setVisibility(View.GONE);
                                // The button is hidden on the expired list.
                                btnNoOrderAround.setVisibility(View.GONE);
                                if (allCoupon != null)
                                    allCoupon.clear();
                                allCoupon.addAll(listResultData.getData());
                                if (benefitCodeListAdapter == null) {
                                    benefitCodeListAdapter = new BenefitCodeListAdapter(BenefitCodeActivity.this, listResultData.getData());
                                    lvBenefitCoupon.setAdapter(benefitCodeListAdapter);
                                } else {
                                    benefitCodeListAdapter.isOverCoupon(allCoupon);
                                }
                                // Unlike the unused list, this runs only when the expired list is
                                // non-empty.
                                ListViewResrtUtil.setListViewHeightBasedOnChildren(lvBenefitCoupon);
                                // getNotOverConpon never sets the listener back, so this one stays
                                // after switching lists.
                                lvBenefitCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                        /*已失效优惠券不可点击*/
                                    }
                                });
                            } else {
                                // An empty expired list reuses the general no-coupon text; only a
                                // non-200 reply shows the expired-specific text.
                                rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                                tvNoOrderName.setText("您还没有优惠券");
                                tvNoOrderContext.setVisibility(View.GONE);
                                btnNoOrderAround.setVisibility(View.GONE);
                            }
                            super.onNext(listResultData);
                        }else {
                            rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                            tvNoOrderName.setText("暂无失效优惠券");
                            tvNoOrderContext.setVisibility(View.GONE);
                            btnNoOrderAround.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * TextUtils.isEmpty is true for a missing extra, so without LoginSuccessCoupon the activity
     * just finishes. Otherwise the main route opens with the LoginCoupon parameter.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (!TextUtils.isEmpty(intent.getStringExtra("LoginSuccessCoupon")))
            ((ActivityRoute) Router.getRoute("activity://main/")).withParams("LoginCoupon","LoginCoupon").open();
        else
            finish();
    }

    @Override
    public void onClick(View view) {
        // Four views share this listener and are told apart by id.
        switch (view.getId()) {
            case R.id.tv_my_tuancoupon_over:       //失效优惠券
                // The status is set before the request, so that request's response passes its own
                // guard.
                benefitStatus = TIME_OUT;
                getOverCoupon();
                break;
            case R.id.tv_my_tuancoupon_title_name:     //优惠券
                benefitStatus = NOT_USER;
                getNotOverConpon();
                break;
            case R.id.ll_coupon_back:
            // Same routing as onBackPressed, but without the super.onBackPressed call.
            if (!TextUtils.isEmpty(intent.getStringExtra("LoginSuccessCoupon")))
                ((ActivityRoute) Router.getRoute("activity://main/")).withParams("LoginCoupon","LoginCoupon").open();
            else
                finish();
            break;
            case R.id.btn_no_order_around:
                // This button loads the expired list with TIME_OUT, matching the text it shows.
                benefitStatus = TIME_OUT;
                getOverCoupon();
                break;
        }
    }
}
