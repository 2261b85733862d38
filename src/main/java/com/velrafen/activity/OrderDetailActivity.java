/*
 * Shows one order's details. onCreate binds the views, reads the order id and order status from
 * the launching intent, wires click listeners and adapters, then requests the order from
 * OrderServices. A 200 response fills the screen through showView, which chooses the coupon and
 * refund sections from the intent's order status and from the coupon status in the response; a 301
 * response opens the login route. The fields orderId, goodId, mobileNum and money are set at
 * launch or by showView, and onClick reads them to build the routes for refund, refund detail,
 * dialing and the goods page.
 */
package com.velrafen.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.Adapter.OrderDetaiBenefitListAdapter;
import com.velrafen.Adapter.OrderDetailMealListAdapter;
import com.velrafen.Adapter.OrderDetailTagGridAdapter;
import com.velrafen.HttpServices.OrderServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ListViewResrtUtil;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.PickImage.CommonUtil;
import com.velrafen.Utils.ShowMealUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.OrderDetails;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.entityEnum.OrderStatus;
import com.velrafen.entity.entityEnum.TuanCouponStatus;
import com.velrafen.view.ProgressStateLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.iv_orderdetail_image)
    ImageView ivOrderdetailImage;
    @Bind(R.id.tv_orderdetail_name)
    TextView tvOrderdetailName;
    @Bind(R.id.tv_orderdetail_info)
    TextView tvOrderdetailInfo;
    @Bind(R.id.iv_orderdetail_enter)
    ImageView ivOrderdetailEnter;
    @Bind(R.id.tv_orderdetail_now_price)
    TextView tvOrderdetailNowPrice;
    @Bind(R.id.tv_orderdetail_old_price)
    TextView tvOrderdetailOldPrice;
    @Bind(R.id.gv_order_detail_tag)
    GridView gvOrderDetailTag;
    @Bind(R.id.tv_orderdetail_coupon)
    TextView tvOrderdetailCoupon;
    @Bind(R.id.tv_orderdetail_coupon_info)
    TextView tvOrderdetailCouponInfo;
    @Bind(R.id.btn_orderdetail_apply_refund)
    Button btnOrderdetailApplyRefund;
    @Bind(R.id.tv_orderdetail_coupon_name)
    TextView tvOrderdetailCouponName;
    @Bind(R.id.tv_orderdetail_coupon_num)
    TextView tvOrderdetailCouponNum;
    @Bind(R.id.tv_orderdetail_coupon_status)
    TextView tvOrderdetailCouponStatus;
    @Bind(R.id.tv_orderdetail_store_name)
    TextView tvOrderdetailStoreName;
    @Bind(R.id.tv_orderdetail_location)
    TextView tvOrderdetailLocation;
    @Bind(R.id.iv_orderdetail_call)
    ImageView ivOrderdetailCall;
    @Bind(R.id.tv_orderdetail_diatance)
    TextView tvOrderdetailDiatance;
    @Bind(R.id.tv_orderdetail_meal_name)
    TextView tvOrderdetailMealName;
    @Bind(R.id.tv_orderdetail_order)
    TextView tvOrderdetailOrder;
    @Bind(R.id.tv_orderdetail_order_num)
    TextView tvOrderdetailOrderNum;
    @Bind(R.id.tv_orderdetail_phone)
    TextView tvOrderdetailPhone;
    @Bind(R.id.tv_orderdetail_phone_num)
    TextView tvOrderdetailPhoneNum;
    @Bind(R.id.tv_orderdetail_pay)
    TextView tvOrderdetailPay;
    @Bind(R.id.tv_orderdetail_pay_time)
    TextView tvOrderdetailPayTime;
    @Bind(R.id.tv_orderdetail_num)
    TextView tvOrderdetailNum;
    @Bind(R.id.tv_orderdetail_good_num)
    TextView tvOrderdetailGoodNum;
    @Bind(R.id.tv_orderdetail_all_price)
    TextView tvOrderdetailAllPrice;
    @Bind(R.id.tv_orderdetail_price_num)
    TextView tvOrderdetailPriceNum;
    @Bind(R.id.lv_orderdetail_meal)
    ListView lvOrderdetailMeal;
    @Bind(R.id.lv_orderdetail_benefit)
    ListView lvOrderdetailBenefit;
    @Bind(R.id.ll_order_detail_meal_parent)
    LinearLayout llOrderDetailMealParent;
    @Bind(R.id.ll_wait_assess_edit)
    LinearLayout llWaitAssessEdit;
    @Bind(R.id.rl_order_detail_good)
    RelativeLayout rlOrderDetailGood;
    @Bind(R.id.ll_order_detail_tag_parent)
    LinearLayout llOrderDetailTagParent;
    @Bind(R.id.rl_orderdetail_coupon)
    RelativeLayout rlOrderdetailCoupon;
    @Bind(R.id.rl_orderdetail_coupon_name)
    RelativeLayout rlOrderdetailCouponName;
    @Bind(R.id.fl_order_detail)
    FrameLayout flOrderDetail;
    @Bind(R.id.tv_orderdetaile_active_time)
    TextView tvOrderdetaileActiveTime;
    @Bind(R.id.tv_order_detail_refundment_detail)
    TextView tvOrderDetailRefundmentDetail;
    @Bind(R.id.psl_order_detail)
    ProgressStateLayout pslOrderDetail;
    /**
     * httpMethod and imagePicasso come from getInstance in initView; getOrderDetail needs
     * httpMethod, so initView must run before the first request.
     */
    private HttpMethod httpMethod;
    private ImagePicasso imagePicasso;
    private OrderDetaiBenefitListAdapter orderDetaiBenefitListAdapter;
    private OrderDetailMealListAdapter orderDetailMealListAdapter;
    private OrderDetailTagGridAdapter orderDetailTagGridAdapter;
    private Intent intent;
    /**
     * Read from the "orderId" extra and 0 when that extra is absent; it is used for the request,
     * for each retry and in the refund routes.
     */
    private long orderId;
    private long goodId;
    private String mobileNum;
    /**
     * The order total as text from String.valueOf, so a total of 58.5 becomes "58.5"; it is passed
     * as a path segment in the refund route.
     */
    private String money;
    private TuanCouponStatus status;
    /**
     * Comes from the "orderStatus" extra rather than from the server; a missing extra gives null,
     * which matches none of the statuses that showView tests.
     */
    private OrderStatus orderStatus;

    /**
     * The sequence matters: the views must be bound before initView touches them, and orderId must
     * be read before initEvent starts the request with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        intent=getIntent();
        orderId=intent.getLongExtra("orderId",0);
        initView();
        initEvent();
    }

    private void initView() {
        tvWaitAssessEdit.setVisibility(View.GONE);
        tvWaitAssessTitleName.setText("订单详情");
        httpMethod = HttpMethod.getInstance(this);
        imagePicasso = ImagePicasso.getInstance();
        orderStatus=(OrderStatus) intent.getSerializableExtra("orderStatus");
    }

    /**
     * Listeners and adapters are attached before the request starts, so the views are ready when
     * the response arrives. The two list heights are measured here only once, before any data
     * arrives, and are not measured again in this class.
     */
    private void initEvent() {
        btnOrderdetailApplyRefund.setOnClickListener(this);
        ivOrderdetailCall.setOnClickListener(this);
        tvOrderDetailRefundmentDetail.setOnClickListener(this);
        rlOrderDetailGood.setOnClickListener(this);
        orderDetailTagGridAdapter = new OrderDetailTagGridAdapter(this);
        orderDetailMealListAdapter = new OrderDetailMealListAdapter(this);
        orderDetaiBenefitListAdapter = new OrderDetaiBenefitListAdapter(this);
        gvOrderDetailTag.setAdapter(orderDetailTagGridAdapter);
        lvOrderdetailMeal.setAdapter(orderDetailMealListAdapter);
        lvOrderdetailBenefit.setAdapter(orderDetaiBenefitListAdapter);
        ListViewResrtUtil.setListViewHeightBasedOnChildren(lvOrderdetailMeal);
        ListViewResrtUtil.setListViewHeightBasedOnChildren(lvOrderdetailBenefit);
        getOrderDetail(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the loading state, then runs the order-detail call on an IO thread and delivers the
     * result on the main thread, where views may be changed. Callers pass orderId as groupId.
     */
    private void getOrderDetail(long groupId) {
        pslOrderDetail.showLoading(null);
        httpMethod.getServices(OrderServices.class).getOrderDetail(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<OrderDetails>>(this, pslOrderDetail) {
                    // A load error repeats the request with the orderId field, which shows the
                    // loading state again; each failure starts exactly one new request.
                    @Override
                    public void onLoadError() {
                        getOrderDetail(orderId);
                    }

                    @Override
                    public void onNext(ResultData<OrderDetails> data) {
                        // The status code chooses the branch: 200 stores the coupon status and
                        // fills the views, 301 shows the server message and opens the login route,
                        // and any other code only shows the message. super.onNext runs after every
                        // branch.
                        if (data.getStatusCode() == 200) {
                            status = data.getData().getStatus();
                            showView((data.getData()));
                        } else if (data.getStatusCode() == 301) {
                            ToastUtils.showToast(OrderDetailActivity.this, data.getMessage());
                            Router.open("activity://login/");
                        } else {
                            ToastUtils.showToast(OrderDetailActivity.this, data.getMessage());
                        }
                        super.onNext(data);
                    }
                });
    }

    /**
     * The refund button is hidden first, and only setStatus can show it again. For payFinish,
     * finish, waitFinish or commented, both coupon rows show and setStatus picks the label; for
     * any other value, including null, the name row is hidden. waitClose and refundFinish then
     * reach the second block, which shows both rows again along with the refund-detail link.
     * Example: waitClose hides the name row, then the second block makes it visible and sets a
     * refund label.
     */
    private void showView(OrderDetails orderDetails) {
        money = String.valueOf(orderDetails.getAllPrice());
        goodId = orderDetails.getGoodId();
        // The size suffix is appended directly to the image URL string, with no separator added
        // here.
        imagePicasso.loadWithErrorAndHolder(ivOrderdetailImage, this, orderDetails.getGoodImgs() + "w240.h148");
        tvOrderdetailName.setText(orderDetails.getShopStoreName());
        tvOrderdetailInfo.setText(orderDetails.getSubName());
        tvOrderdetailNowPrice.setText("￥" + orderDetails.getPrice());
        tvOrderdetailOldPrice.setText("门市价：" + "￥" + orderDetails.getOriPrice());
        // showTags adds rows to the tag parent without removing its existing children.
        showTags(orderDetails.getTagsList());
        btnOrderdetailApplyRefund.setVisibility(View.GONE);
        if (orderStatus == OrderStatus.payFinish || orderStatus == OrderStatus.finish || orderStatus == OrderStatus.waitFinish || orderStatus == OrderStatus.commented) {
            rlOrderdetailCoupon.setVisibility(View.VISIBLE);
            rlOrderdetailCouponName.setVisibility(View.VISIBLE);
            tvOrderdetailCouponInfo.setText("有效期至:" + orderDetails.getTuanCouponEndTime());
            tvOrderdetailCouponNum.setText(orderDetails.getCouponNum());
            setStatus(orderDetails);
        } else {
            rlOrderdetailCoupon.setVisibility(View.VISIBLE);
            rlOrderdetailCouponName.setVisibility(View.GONE);
        }
        if (orderStatus == OrderStatus.waitClose||orderStatus == OrderStatus.refundFinish){
            rlOrderdetailCouponName.setVisibility(View.VISIBLE);
            rlOrderdetailCoupon.setVisibility(View.VISIBLE);
            tvOrderDetailRefundmentDetail.setVisibility(View.VISIBLE);
            tvOrderdetailCouponInfo.setText("有效期至:" + orderDetails.getTuanCouponEndTime());
            tvOrderdetailCouponNum.setText(orderDetails.getCouponNum());
            setRefundStatus(orderDetails);
        }
        tvOrderdetailStoreName.setText(orderDetails.getShopStoreName());
        tvOrderdetailLocation.setText(orderDetails.getShopStoreAdress());
        mobileNum = orderDetails.getMobile();

        // Existing meal views are removed first, so a later showView does not stack a second copy
        // of the meal list.
        llOrderDetailMealParent.removeAllViews();
        ShowMealUtil.showMeal(this, orderDetails.getSetMeal(), llOrderDetailMealParent);
        tvOrderdetailOrderNum.setText(orderDetails.getOrderNo());
        tvOrderdetailPhoneNum.setText(orderDetails.getMobile());
        tvOrderdetailPayTime.setText(orderDetails.getPayTime());
        // Prefixing an empty string turns the count into text; passing an int straight to setText
        // would be read as a string resource id.
        tvOrderdetailGoodNum.setText("" + orderDetails.getBuyNum());
        tvOrderdetailPriceNum.setText("\u00a5" + orderDetails.getAllPrice());
    }

    /**
     * Builds one horizontal row per string in the first inner list, each row an icon followed by
     * the tag text with an 18dp left margin converted to pixels. Only tags.get(0) is read. An
     * empty outer list adds nothing, and an empty first list runs the loop zero times. Example:
     * [["随时退", "过期退"]] adds two rows.
     */
    private void showTags(List<List<String>> tags) {
        if (tags.size() != 0) {
            for (int i = 0; i < tags.get(0).size(); i++) {
                LinearLayout linearLayout = new LinearLayout(this);
                ImageView imageView = new ImageView(this);
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(CommonUtil.dip2px(this, 18), 0, 0, 0);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setLayoutParams(params);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                imageView.setImageResource(R.drawable.ic_order_detail_yes);
                textView.setText("" + tags.get(0).get(i));
                textView.setTextColor(getResources().getColor(R.color.orderdetail_tag));
                linearLayout.addView(imageView);
                linearLayout.addView(textView);
                llOrderDetailTagParent.addView(linearLayout);
            }
        }
    }
    /**
     * Switches on the order status from the response; only refundFinish and waitClose change
     * anything, each showing a red refund label and hiding the button. Any other value leaves the
     * coupon rows as showView set them.
     */
    private void setRefundStatus(OrderDetails orderDetails){
        switch (orderDetails.getOrderStatus()){
            case refundFinish:
                rlOrderdetailCouponName.setVisibility(View.VISIBLE);
                tvOrderdetailCouponStatus.setVisibility(View.VISIBLE);
                btnOrderdetailApplyRefund.setVisibility(View.GONE);
                tvOrderdetailCouponStatus.setTextColor(getResources().getColor(R.color.red));
                tvOrderdetailCouponStatus.setText("退款已完成");
                break;
            case waitClose:
                rlOrderdetailCouponName.setVisibility(View.VISIBLE);
                tvOrderdetailCouponStatus.setVisibility(View.VISIBLE);
                btnOrderdetailApplyRefund.setVisibility(View.GONE);
                tvOrderdetailCouponStatus.setTextColor(getResources().getColor(R.color.red));
                tvOrderdetailCouponStatus.setText("退款受理中");
                break;
        }
    }
    /**
     * Only notUse can make the refund button visible, and only when some string in the first tag
     * list equals "过期退" or "随时退". Every other case hides the button, and default clears the label.
     * Example: notUse with [["随时退"]] shows the button, while [[]] leaves it hidden from showView.
     */
    private void setStatus(OrderDetails orderDetails) {
        switch (orderDetails.getStatus()) {
            case notUse:
                tvOrderdetailCouponStatus.setText("待使用");
                // The outer size check keeps get(0) from throwing on an empty tag list.
                if (orderDetails.getTagsList().size() != 0) {
                    if (orderDetails.getTagsList().get(0).size() != 0) {
                        for (int i = 0; i < orderDetails.getTagsList().get(0).size(); i++) {
                            // Calling equals on the literal means a null tag fails the match
                            // instead of throwing.
                            if ("过期退".equals(orderDetails.getTagsList().get(0).get(i)) || "随时退".equals(orderDetails.getTagsList().get(0).get(i))) {
                                btnOrderdetailApplyRefund.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            case used:
                btnOrderdetailApplyRefund.setVisibility(View.GONE);
                tvOrderdetailCouponStatus.setText("已经使用");
                break;
            case outTime:
                btnOrderdetailApplyRefund.setVisibility(View.GONE);
                tvOrderdetailCouponStatus.setText("已过期");
                break;
            case cancel:
                btnOrderdetailApplyRefund.setVisibility(View.GONE);
                tvOrderdetailCouponStatus.setText("取消");
                break;
            case waitClose:
                btnOrderdetailApplyRefund.setVisibility(View.GONE);
                tvOrderdetailCouponStatus.setTextColor(getResources().getColor(R.color.red));
                btnOrderdetailApplyRefund.setBackgroundColor(getResources().getColor(R.color.white));
                tvOrderdetailCouponStatus.setText("正在处理");
                break;
            case refundFinish:
                btnOrderdetailApplyRefund.setVisibility(View.GONE);
                tvOrderdetailCouponStatus.setTextColor(getResources().getColor(R.color.red));
                tvOrderdetailCouponStatus.setText("退款已完成");
                break;
            case waitCancel:
                btnOrderdetailApplyRefund.setVisibility(View.GONE);
                tvOrderdetailCouponStatus.setText("等待取消");
                break;
            default:
                btnOrderdetailApplyRefund.setVisibility(View.GONE);
                tvOrderdetailCouponStatus.setText("");
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_orderdetail_apply_refund:
                Router.open("activity://applyRefund/" + mobileNum + "/" + money + "/" + orderId);
                finish();
                break;
            case R.id.tv_order_detail_refundment_detail:
                Router.open("activity://refundDetaileActivity/" + orderId);
                break;
            case R.id.iv_orderdetail_call:
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
                // CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNum));
                startActivity(intent);
                break;
            case R.id.rl_order_detail_good:
                Router.open("activity://goodDetail/" + goodId);
                break;
        }
    }

    /**
     * When the first result is granted for request code 10, the method places the call directly
     * with ACTION_CALL. The checkSelfPermission test returns early if CALL_PHONE is still not
     * held, so startActivity runs only when the permission is present.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10: call-phone permission request
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 10) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobileNum));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        }
    }
}
