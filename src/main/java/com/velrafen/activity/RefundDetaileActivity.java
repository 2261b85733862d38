/*
 * Shows the progress of one refund. The order id arrives as an Intent extra, one request fetches
 * that order's details, and the reply fills and recolors a two-step progress display. onCreate
 * binds views before initView and initEvent because initView attaches the back listener to a bound
 * view, and initEvent reads the Intent that initView stored. The request's Subscription is kept so
 * onDestroy can cancel it, and a reply with code 301 sends the user to the login route instead.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.OrderServices;
import com.velrafen.R;
import com.velrafen.Utils.AddTimeUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.OrderDetails;
import com.velrafen.entity.ResultData;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 退款详情界面
 */

public class RefundDetaileActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_refund_detaile_success)
    TextView tvRefundDetaileSuccess;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_refund_detaile_success_being_processed)
    TextView tvRefundDetaileSuccessBeingProcessed;
    private Intent intent;
    private HttpMethod httpMethod;
    @Bind(R.id.iv_dian1)
    ImageView ivDian1;
    @Bind(R.id.iv_dian2)
    ImageView ivDian2;
    /**
     * Id taken from the "refundOrderId" extra; it is 0 when the extra is missing, and that 0 is
     * still sent in the request.
     */
    private long refundOrderId;
    /**
     * Held only so onDestroy can unsubscribe; it stays null until getRefundOrderDetail runs.
     */
    private Subscription subscription;
    @Bind(R.id.tv_show_success)
    TextView tvShowSuccess;
    @Bind(R.id.tv_show_being_processed)
    TextView tvShowBeingProcessed;
    @Bind(R.id.tv_refund_detail_money)
    TextView tvRefundDetailMoney;
    @Bind(R.id.tv_refund_detail_expect_refundtime)
    TextView tvRefundDetailExpectRefundtime;
    @Bind(R.id.tv_refund_detail_refundtime)
    TextView tvRefundDetailRefundtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detaile_refund_detaile);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        intent = getIntent();
        httpMethod = HttpMethod.getInstance(this);
        llBack.setOnClickListener(this);
    }

    private void initEvent() {
        refundOrderId = intent.getLongExtra("refundOrderId", 0);
        getRefundOrderDetail();
    }

    public void getRefundOrderDetail() {
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // which the view updates in showView need. Only codes 200 and 301 change anything; any
        // other code leaves the screen as laid out, and a failed request shows a network toast.
        subscription = httpMethod.getServices(OrderServices.class).getOrderDetail(refundOrderId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResultData<OrderDetails>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(RefundDetaileActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<OrderDetails> resultData) {
                        if (resultData.getStatusCode() == 200) {
                            showView(resultData.getData());
                        } else if (resultData.getStatusCode() == 301) {
                            ToastUtils.showToast(RefundDetaileActivity.this, resultData.getMessage());
                            Router.open("activity://login/");
                        }
                    }
                });
    }

    /**
     * 更改界面显示
     */
    private void showView(OrderDetails orderDetails) {
        if (!TextUtils.isEmpty(orderDetails.getOriPrice() + "")) {
            tvRefundDetailMoney.setText(orderDetails.getPrice() + "");
        }
        // Only the two listed statuses change the progress display. waitClose marks step one as
        // reached, while refundFinish repeats those same step-one changes and then marks step two
        // with the refunded price. Any other status leaves both steps in their layout colors.
        switch (orderDetails.getOrderStatus()) {
            case waitClose:  //退款待处理
                tvShowSuccess.setText("处理中");
                ivDian1.setImageResource(R.drawable.fruit);
                tvRefundDetaileSuccessBeingProcessed.setTextColor(getResources().getColor(R.color.three));
                tvShowBeingProcessed.setTextColor(getResources().getColor(R.color.three));
                tvShowBeingProcessed.setText("退款申请以受理,乐购优选会在72小时内完成审核");
                if (!TextUtils.isEmpty(orderDetails.getCancelTime())) {
                    tvRefundDetailRefundtime.setTextColor(getResources().getColor(R.color.three));
                    tvRefundDetailRefundtime.setText(orderDetails.getCancelTime() + "");
                }
                break;
            case refundFinish:  //退款已完成
                ivDian1.setImageResource(R.drawable.fruit);
                tvRefundDetaileSuccessBeingProcessed.setTextColor(getResources().getColor(R.color.three));
                tvShowBeingProcessed.setTextColor(getResources().getColor(R.color.three));
                tvShowBeingProcessed.setText("退款申请审以受理,乐购优选会在72小时内完成审核");
                if (!TextUtils.isEmpty(orderDetails.getCancelTime())) {
                    tvRefundDetailRefundtime.setTextColor(getResources().getColor(R.color.three));
                    tvRefundDetailRefundtime.setText(orderDetails.getCancelTime() + "");
                }
                ivDian2.setImageResource(R.drawable.fruit);
                tvRefundDetaileSuccess.setTextColor(getResources().getColor(R.color.three));
                tvShowSuccess.setTextColor(getResources().getColor(R.color.three));
                tvShowSuccess.setText("乐购优选审核通过," + orderDetails.getPrice() + "元已退至您的乐购优选账户");
                break;
            default:
                break;
        }

        // For every status, the expected-time line is filled whenever a cancel time is present.
        // The cancel time goes through AddTimeUtil.getDateStr with the argument 3, and the result
        // is reformatted by getDateStringAndMonthAndDay and placed inside the "expected before"
        // wording.
        if (!TextUtils.isEmpty(orderDetails.getCancelTime())) {
            String time = AddTimeUtil.getDateStringAndMonthAndDay(AddTimeUtil.getDateStr(orderDetails.getCancelTime(), 3));
            tvRefundDetailExpectRefundtime.setText("预计" + time + "前");
        }


    }


    /**
     * Only llBack registers this listener, so any click closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Unsubscribing before super.onDestroy drops a reply still in flight, so onNext never touches
     * views of a destroyed activity; the null check covers the case where no subscription was
     * stored.
     */
    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
