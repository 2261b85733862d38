/*
 * Shows the result screen after a payment and chooses its content from the integer "type" extra of
 * the launching intent. For types 1002 and 1001 it shows a loading state, fetches the order or its
 * group-buy coupons by the "orderId" extra on an IO thread, and fills the views on the main
 * thread. Type 2001 only switches to the hotel panel and wires its button. The back row, the OK
 * row, back() and the system back key each store true under the "luckDraw" preference before
 * finishing. Each network callback restarts its own fetch on a load error.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.Adapter.NewPaySuccessOrderAdapter;
import com.velrafen.HttpServices.OrderServices;
import com.velrafen.HttpServices.TuanCouponServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.QrCodeUtil;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.StringUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.BenefitSuccess;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TuanCoupon;
import com.velrafen.view.LuckDrawPopup;
import com.velrafen.view.ProgressStateLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_pay_success_goodname)
    TextView tvPaySuccessGoodname;
    @Bind(R.id.ll_pay_success_to_order_detail)
    LinearLayout llPaySuccessToOrderDetail;
    @Bind(R.id.tv_pay_success_coupon_num)
    TextView tvPaySuccessCouponNum;
    @Bind(R.id.iv_pay_success_qr)
    ImageView ivPaySuccessQr;
    @Bind(R.id.btn_pay_success_to_orderdetail)
    Button btnPaySuccessToOrderdetail;
    @Bind(R.id.fl_pay_success)
    FrameLayout flPaySuccess;
    @Bind(R.id.ll_pay_success_good_info)
    LinearLayout llPaySuccessGoodInfo;
    @Bind(R.id.tv_pay_success_order_no)
    TextView tvPaySuccessOrderNo;
    @Bind(R.id.tv_pay_success_order_money)
    TextView tvPaySuccessOrderMoney;
    @Bind(R.id.tv_pay_success_order_mobile)
    TextView tvPaySuccessOrderMobile;
    @Bind(R.id.tv_pay_success_order_pay_time)
    TextView tvPaySuccessOrderPayTime;
    @Bind(R.id.ll_pay_success_shopstore_info)
    LinearLayout llPaySuccessShopstoreInfo;
    @Bind(R.id.lv_pay_success)
    ListView lvPaySuccess;
    @Bind(R.id.ll_pay_success_back)
    LinearLayout llPaySuccessBack;
    @Bind(R.id.ll_pay_success_ok)
    LinearLayout llPaySuccessOk;
    @Bind(R.id.rl_pay_success_title)
    RelativeLayout rlPaySuccessTitle;
    @Bind(R.id.btn_pay_hotel_order)
    Button btnPayHotelOrder;
    @Bind(R.id.ll_hotel_pay_success)
    LinearLayout llHotelPaySuccess;
    @Bind(R.id.psl_pay_success)
    ProgressStateLayout pslPaySuccess;
    /**
     * Kept so that click handlers and callbacks can read the "orderId" extra later. It is always
     * read as a long with 0 as the fallback.
     */
    private Intent intent;
    private HttpMethod httpMethod;
    private QrCodeUtil qrCodeUtil;
    private SharedPreferenceUtil sharedPreferenceUtil;

    private LuckDrawPopup luckDrawPopup;

    private boolean select = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must follow setContentView and come before initEvent, because initEvent uses the
        // bound views at once.
        ButterKnife.bind(this);
        intent = getIntent();
        initView();
        initEvent();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
        qrCodeUtil = new QrCodeUtil(this, 90.0F);
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance(this);
        luckDrawPopup = LuckDrawPopup.getSingle(this);
    }

    private void initEvent() {
        btnPaySuccessToOrderdetail.setOnClickListener(this);
        llPaySuccessBack.setOnClickListener(this);
        llPaySuccessOk.setOnClickListener(this);
        // The extra is read again in each condition, with 0 as the default. Any value other than
        // 1002, 1001 or 2001, including a missing extra, matches no branch, so no request is made
        // and the views keep their layout visibility.
        if (intent.getIntExtra("type", 0) == 1002) {//商城订单支付成功
            lvPaySuccess.setVisibility(View.GONE);
            llHotelPaySuccess.setVisibility(View.GONE);
            // Unlike the other two branches, this one leaves the order-detail row visible. Its
            // click target is set only once the order response arrives.
            llPaySuccessShopstoreInfo.setVisibility(View.VISIBLE);
            getOrderDetail();
        } else if (intent.getIntExtra("type", 0) == 1001) {//团购订单支付成功
            lvPaySuccess.setVisibility(View.VISIBLE);
            llPaySuccessShopstoreInfo.setVisibility(View.GONE);
            llPaySuccessToOrderDetail.setVisibility(View.GONE);
            llHotelPaySuccess.setVisibility(View.GONE);
            getTuanCouponInfo();
        } else if (intent.getIntExtra("type", 0) == 2001) {//酒店订单支付成功
            llPaySuccessShopstoreInfo.setVisibility(View.GONE);
            llPaySuccessToOrderDetail.setVisibility(View.GONE);
            lvPaySuccess.setVisibility(View.GONE);
            // The title bar is hidden only for hotel payments, and this branch makes no network
            // request.
            rlPaySuccessTitle.setVisibility(View.GONE);
            llHotelPaySuccess.setVisibility(View.VISIBLE);
            btnPayHotelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Router.open("activity://tavernOrderDetail/"+intent.getLongExtra("orderId",0));
                }
            });
        }
    }

    //获取商城订单支付成功信息
    private void getOrderDetail() {
        pslPaySuccess.showLoading(null);
        // The request is subscribed on Schedulers.io() and observed on the Android main thread, so
        // onNext can touch views directly.
        httpMethod.getServices(OrderServices.class).getBuyGoods(intent.getLongExtra("orderId", 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<BenefitSuccess>>(this, pslPaySuccess) {
                    @Override
                    public void onLoadError() {
                        // On a load error the method calls itself, which shows the loading state
                        // again and sends a fresh request.
                        getOrderDetail();
                    }

                    @Override
                    public void onNext(final ResultData<BenefitSuccess> result) {
                        // Only status 200 fills the views. Any other status leaves them unchanged
                        // and shows the server message as a toast.
                        if (result.getStatusCode() == 200) {
                            tvPaySuccessGoodname.setText(result.getData().getShopStoreName());
                            tvPaySuccessOrderNo.setText(result.getData().getOrderNo());
                            // The price gets a yuan-sign prefix, so a price of 12.5 is shown as
                            // ￥12.5.
                            tvPaySuccessOrderMoney.setText("￥" + result.getData().getPrice());
                            tvPaySuccessOrderMobile.setText(StringUtils.showPhone(result.getData().getMobile()));
                            tvPaySuccessOrderPayTime.setText(result.getData().getPayTime());
                            llPaySuccessToOrderDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Router.open("activity://shopStore/" + result.getData().getGoodId());
                                }
                            });
                        } else {
                            ToastUtils.showToast(PaySuccessActivity.this, result.getMessage());
                        }
                        // The base handler's onNext runs after both branches, so it sees every
                        // response whatever its status.
                        super.onNext(result);
                    }
                });
    }

    // 获取团购订单支付成功信息
    private void getTuanCouponInfo() {
        // Follows the same steps as getOrderDetail: loading state, an IO-thread request by order
        // id, and a main-thread callback that restarts itself on a load error.
        pslPaySuccess.showLoading(null);
        httpMethod.getServices(TuanCouponServices.class).getNewTuanCouponDetail(intent.getLongExtra("orderId",
                0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<List<TuanCoupon>>>(this, pslPaySuccess) {
                    @Override
                    public void onLoadError() {
                        getTuanCouponInfo();
                    }

                    @Override
                    public void onNext(ResultData<List<TuanCoupon>> listResultData) {
                        if (listResultData.getStatusCode() == 200) {
                            // On status 200 the coupon list goes to the list view through
                            // showView.
                            showView(listResultData.getData());
                        } else {
                            ToastUtils.showToast(PaySuccessActivity.this, listResultData.getMessage());
                        }
                        super.onNext(listResultData);
                    }
                });
    }

    private void showView(List<TuanCoupon> list) {
        // Each call creates a new adapter, so a later response fully replaces the coupons shown.
        lvPaySuccess.setAdapter(new NewPaySuccessOrderAdapter(this, list));
    }

    /**
     * Does the same two steps as the back and OK rows in onClick: sets the "luckDraw" preference
     * to true, then finishes.
     */
    public void back() {
        sharedPreferenceUtil.saveBoolean("luckDraw", true);//不再提示抽奖信息
        finish();
    }


    @Override
    public void onClick(View view) {
        // Only the three views registered in initEvent reach this switch. The hotel button and the
        // order-detail row have their own listeners.
        switch (view.getId()) {
            case R.id.ll_pay_success_back:
                sharedPreferenceUtil.saveBoolean("luckDraw", true);//不再提示抽奖信息
                finish();
                break;
            case R.id.ll_pay_success_ok: //返回确认按钮
                sharedPreferenceUtil.saveBoolean("luckDraw", true);//不再提示抽奖信息
                finish();
                break;
            case R.id.btn_pay_success_to_orderdetail:
                Router.open("activity://orderDetail/" + intent.getLongExtra("orderId", 0));
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The preference is written after the superclass has handled the back press, and finish is
        // then called here as well.
        super.onBackPressed();
        sharedPreferenceUtil.saveBoolean("luckDraw", true);//不再提示抽奖信息
        finish();
    }
}
