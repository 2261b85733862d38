/*
 * Shows one group-buy coupon fetched by order id. onCreate inflates the layout and binds views
 * before initView reads the "orderId" extra and builds the HTTP helper and a QR renderer.
 * initEvent wires the back button and starts getCouponDetail, which runs the request on an IO
 * thread and delivers the result on the main thread to fill the text views and draw the QR code.
 * The single Subscription field is shared with onDestroy, which cancels the request if it is still
 * running.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.HttpServices.TuanCouponServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.PickImage.CommonUtil;
import com.velrafen.Utils.QrCodeUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TuanCoupon;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnClickListener itself so one onClick method serves every registered view, switching
 * on the view id.
 */
public class TuanCouponDetailActivity extends BaseActivity implements View.OnClickListener {
    private Intent intent;
    @Bind(R.id.tv_my_tuancoupon_title_name)
    TextView tvMyTuancouponTitleName;
    @Bind(R.id.iv_my_tuancoupon_refresh)
    ImageView ivMyTuancouponRefresh;
    @Bind(R.id.iv_tuancoupon_detail_message)
    ImageView ivTuancouponDetailMessage;
    @Bind(R.id.tv_tuancoupon_detail_name)
    TextView tvTuancouponDetailName;
    @Bind(R.id.tv_tuancoupon_detail_time)
    TextView tvTuancouponDetailTime;
    @Bind(R.id.rl_tuancoupon_detail_title)
    RelativeLayout rlTuancouponDetailTitle;
    @Bind(R.id.tv_tuancoupon_detail_order_name)
    TextView tvTuancouponDetailOrderName;
    @Bind(R.id.tv_tuancoupon_detail_order_num)
    TextView tvTuancouponDetailOrderNum;
    @Bind(R.id.tv_tuancoupon_detail_benifit_name)
    TextView tvTuancouponDetailBenifitName;
    @Bind(R.id.tv_tuancoupon_detail_benifit_num)
    TextView tvTuancouponDetailBenifitNum;
    @Bind(R.id.iv_tuancoupon_detail_bar_code)
    ImageView ivTuancouponDetailBarCode;
    @Bind(R.id.iv_tuancoupon_detail_qr_code)
    ImageView ivTuancouponDetailQrCode;
    @Bind(R.id.ll_coupon_back)
    LinearLayout llCouponBack;
    private HttpMethod httpMethod;
    /**
     * Set once from the launching intent and read by getCouponDetail.
     */
    private long orderId;
    private QrCodeUtil qrCodeUtil;
    /**
     * Holds the in-flight request so onDestroy can cancel it; stays null until getCouponDetail
     * runs.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the ids up
        // in the inflated layout.
        setContentView(R.layout.activity_tuancoupon_detail);
        ButterKnife.bind(this);
        // The intent is stored before initView, which reads the order id from it.
        intent = getIntent();
        initView();
        initEvent();
    }

    private void initView() {
        // A missing extra yields 0, and the detail request is still sent with that id.
        orderId = intent.getLongExtra("orderId", 0);
        httpMethod = HttpMethod.getInstance(this);
        // The QR image size is 160 dp converted to pixels for the device density, e.g. 320 px at a
        // density of 2.0.
        qrCodeUtil = new QrCodeUtil(this, CommonUtil.dip2px(this, 160));

        tvMyTuancouponTitleName.setText("团购券");
    }

    private void initEvent() {
        llCouponBack.setOnClickListener(this);
        getCouponDetail();
    }

    /**
     * The service call is subscribed on Schedulers.io() so the network work leaves the UI thread,
     * and observed on the main thread so onNext can touch views directly.
     */
    private void getCouponDetail() {
        subscription = httpMethod.getServices(TuanCouponServices.class)
                .getTuanCouponDetail(this.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<TuanCoupon>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure shows the same network toast; the views
                        // keep their layout defaults.
                        ToastUtils.showToast(TuanCouponDetailActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<TuanCoupon> objectResultData) {
                        // Only status 200 fills the screen; 300 shows the server message, and any
                        // other code changes nothing.
                        if (objectResultData.getStatusCode() == 200) {
                            tvTuancouponDetailName.setText(objectResultData.getData().getTuanCouponName());
                            tvTuancouponDetailTime.setText(objectResultData.getData().getEndTime());
                            tvTuancouponDetailOrderNum.setText(objectResultData.getData().getOrderNo());
                            tvTuancouponDetailBenifitNum.setText(objectResultData.getData().getTuancouponCode());
                            // The QR code encodes the same coupon code that is shown as text in
                            // the line above.
                            qrCodeUtil.showQrCode(objectResultData.getData().getTuancouponCode(), ivTuancouponDetailQrCode);
                        } else if(objectResultData.getStatusCode() == 300){
                            ToastUtils.showToast(TuanCouponDetailActivity.this, objectResultData.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late response from updating the views of a destroyed activity; the
        // isUnsubscribed check skips work when the request has already finished.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back container is registered, so finishing the activity is the single action.
        switch (v.getId()) {
            case R.id.ll_coupon_back:
                finish();
                break;
        }
    }
}
