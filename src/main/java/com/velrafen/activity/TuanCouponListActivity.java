/*
 * Lists the user's group-buy coupons and routes to a coupon's detail screen. onCreate binds the
 * views, then initView sets the fixed texts and click listeners and initEvent starts
 * getAllTuanCoupon. That method fetches the list on an IO thread and, on the main thread, either
 * shows the empty-state panel or hands the list to showView, which builds the adapter and item
 * clicks. onDestroy cancels the stored Subscription if the request is still pending.
 */
package com.velrafen.activity;

import android.os.Bundle;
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

import com.velrafen.Adapter.TuanCouponListAdapter;
import com.velrafen.HttpServices.TuanCouponServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.Event.GoNearEvent;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TuanCoupon;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TuanCouponListActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_my_tuancoupon_title_name)
    TextView tvMyTuancouponTitleName;
    @Bind(R.id.iv_my_tuancoupon_refresh)
    ImageView ivMyTuancouponRefresh;
    @Bind(R.id.lv_tuancoupon)
    ListView lvTuancoupon;
    @Bind(R.id.tv_no_order_name)
    TextView tvNoOrderName;
    @Bind(R.id.tv_no_order_context)
    TextView tvNoOrderContext;
    @Bind(R.id.btn_no_order_around)
    Button btnNoOrderAround;
    @Bind(R.id.rl_wait_pay_no_order)
    RelativeLayout rlWaitPayNoOrder;
    @Bind(R.id.ll_coupon_back)
    LinearLayout llCouponBack;
    private HttpMethod httpMethod;
    private TuanCouponListAdapter tuanCouponListAdapter;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, since the view ids are resolved in the inflated
        // layout.
        setContentView(R.layout.activity_my_tuancoupon);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        tvMyTuancouponTitleName.setText("团购券");
        httpMethod = HttpMethod.getInstance(this);
        // The shared empty-state panel gets coupon-specific wording, and its secondary text is
        // hidden.
        tvNoOrderName.setText("您还没有团购券");
        tvNoOrderContext.setVisibility(View.GONE);
        btnNoOrderAround.setOnClickListener(this);
        llCouponBack.setOnClickListener(this);
    }

    private void initEvent() {
        this.getAllTuanCoupon();
    }


    /**
     * The request runs on Schedulers.io() and its result is observed on the main thread, so onNext
     * can change view visibility directly.
     */
    private void getAllTuanCoupon() {
        subscription = httpMethod.getServices(TuanCouponServices.class)
                .getTuanCouponList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<TuanCoupon>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(TuanCouponListActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<List<TuanCoupon>> objectResultData) {
                        if (objectResultData.getStatusCode() == 200) {
                            // A null list and an empty list are treated alike: the placeholder
                            // panel shows and the ListView is hidden.
                            if (objectResultData.getData() == null || objectResultData.getData().size() == 0) {
                                rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                                lvTuancoupon.setVisibility(View.GONE);
                            } else {
                                rlWaitPayNoOrder.setVisibility(View.GONE);
                                showView(objectResultData.getData());
                            }
                        } else {
                            ToastUtils.showToast(TuanCouponListActivity.this, objectResultData.getMessage());
                            Router.open("activity://login/");
                        }
                    }
                });
    }

    private void showView(final List<TuanCoupon> data) {
        // A new adapter is built for each successful response rather than reusing the field.
        tuanCouponListAdapter = new TuanCouponListAdapter(TuanCouponListActivity.this, data);
        lvTuancoupon.setAdapter(tuanCouponListAdapter);
        lvTuancoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Router.open("activity://tuanCouponDetail/" + data.get(position).getOrderId());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no_order_around:
                // The event is posted before finish so subscribers elsewhere receive it as this
                // screen closes.
                EventBus.getDefault().post(new GoNearEvent(2001));
                finish();
                break;
            case R.id.ll_coupon_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a late response from touching views after destruction.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
