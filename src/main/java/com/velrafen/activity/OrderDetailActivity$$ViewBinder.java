/*
 * Connects each annotated view field of OrderDetailActivity to the matching view in the inflated
 * layout, and later clears those fields. ButterKnife.bind(this) in the activity finds this class
 * by the activity's class name plus the $$ViewBinder suffix and calls bind. bind looks up
 * forty-two ids in a fixed sequence and assigns each result to the field of the same name, and
 * unbind nulls the same forty-two fields. The fields are package-private, so this class must stay
 * in the activity's package. A field added to or removed from the activity needs a matching change
 * in both methods.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

/**
 * The type parameter lets one binder serve OrderDetailActivity or any subclass of it, since every
 * assignment goes through fields declared on OrderDetailActivity itself.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, which for an activity is the activity itself,
   * and finder decides how to search it. Every lookup is required, so a layout without one of
   * these ids makes findRequiredView throw an exception naming the field from its quoted
   * description. Fields assigned before that point stay set, and the later ones stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // into the cast on the following line.
    View view;
    // Each pair of lines takes the same two steps: find the view by id, then castView converts it
    // to the declared field type. The cast fails with the same field description when the layout's
    // view is of another class, for example a TextView where the field expects an ImageView.
    view = finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessTitleName = finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    view = finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    target.tvWaitAssessEdit = finder.castView(view, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.iv_orderdetail_image, "field 'ivOrderdetailImage'");
    target.ivOrderdetailImage = finder.castView(view, R.id.iv_orderdetail_image, "field 'ivOrderdetailImage'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_name, "field 'tvOrderdetailName'");
    target.tvOrderdetailName = finder.castView(view, R.id.tv_orderdetail_name, "field 'tvOrderdetailName'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_info, "field 'tvOrderdetailInfo'");
    target.tvOrderdetailInfo = finder.castView(view, R.id.tv_orderdetail_info, "field 'tvOrderdetailInfo'");
    view = finder.findRequiredView(source, R.id.iv_orderdetail_enter, "field 'ivOrderdetailEnter'");
    target.ivOrderdetailEnter = finder.castView(view, R.id.iv_orderdetail_enter, "field 'ivOrderdetailEnter'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_now_price, "field 'tvOrderdetailNowPrice'");
    target.tvOrderdetailNowPrice = finder.castView(view, R.id.tv_orderdetail_now_price, "field 'tvOrderdetailNowPrice'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_old_price, "field 'tvOrderdetailOldPrice'");
    target.tvOrderdetailOldPrice = finder.castView(view, R.id.tv_orderdetail_old_price, "field 'tvOrderdetailOldPrice'");
    // The grid view is bound like the text views; the activity attaches its adapter in initEvent,
    // after this method has run.
    view = finder.findRequiredView(source, R.id.gv_order_detail_tag, "field 'gvOrderDetailTag'");
    target.gvOrderDetailTag = finder.castView(view, R.id.gv_order_detail_tag, "field 'gvOrderDetailTag'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_coupon, "field 'tvOrderdetailCoupon'");
    target.tvOrderdetailCoupon = finder.castView(view, R.id.tv_orderdetail_coupon, "field 'tvOrderdetailCoupon'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_coupon_info, "field 'tvOrderdetailCouponInfo'");
    target.tvOrderdetailCouponInfo = finder.castView(view, R.id.tv_orderdetail_coupon_info, "field 'tvOrderdetailCouponInfo'");
    // The refund button's field is typed Button, so the view with this id must be a Button or a
    // subclass of it, or the cast fails.
    view = finder.findRequiredView(source, R.id.btn_orderdetail_apply_refund, "field 'btnOrderdetailApplyRefund'");
    target.btnOrderdetailApplyRefund = finder.castView(view, R.id.btn_orderdetail_apply_refund, "field 'btnOrderdetailApplyRefund'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_coupon_name, "field 'tvOrderdetailCouponName'");
    target.tvOrderdetailCouponName = finder.castView(view, R.id.tv_orderdetail_coupon_name, "field 'tvOrderdetailCouponName'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_coupon_num, "field 'tvOrderdetailCouponNum'");
    target.tvOrderdetailCouponNum = finder.castView(view, R.id.tv_orderdetail_coupon_num, "field 'tvOrderdetailCouponNum'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_coupon_status, "field 'tvOrderdetailCouponStatus'");
    target.tvOrderdetailCouponStatus = finder.castView(view, R.id.tv_orderdetail_coupon_status, "field 'tvOrderdetailCouponStatus'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_store_name, "field 'tvOrderdetailStoreName'");
    target.tvOrderdetailStoreName = finder.castView(view, R.id.tv_orderdetail_store_name, "field 'tvOrderdetailStoreName'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_location, "field 'tvOrderdetailLocation'");
    target.tvOrderdetailLocation = finder.castView(view, R.id.tv_orderdetail_location, "field 'tvOrderdetailLocation'");
    // ivOrderdetailCall is an ImageView that the activity uses only as a click target for dialing
    // the store number.
    view = finder.findRequiredView(source, R.id.iv_orderdetail_call, "field 'ivOrderdetailCall'");
    target.ivOrderdetailCall = finder.castView(view, R.id.iv_orderdetail_call, "field 'ivOrderdetailCall'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_diatance, "field 'tvOrderdetailDiatance'");
    target.tvOrderdetailDiatance = finder.castView(view, R.id.tv_orderdetail_diatance, "field 'tvOrderdetailDiatance'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_meal_name, "field 'tvOrderdetailMealName'");
    target.tvOrderdetailMealName = finder.castView(view, R.id.tv_orderdetail_meal_name, "field 'tvOrderdetailMealName'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_order, "field 'tvOrderdetailOrder'");
    target.tvOrderdetailOrder = finder.castView(view, R.id.tv_orderdetail_order, "field 'tvOrderdetailOrder'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_order_num, "field 'tvOrderdetailOrderNum'");
    target.tvOrderdetailOrderNum = finder.castView(view, R.id.tv_orderdetail_order_num, "field 'tvOrderdetailOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_phone, "field 'tvOrderdetailPhone'");
    target.tvOrderdetailPhone = finder.castView(view, R.id.tv_orderdetail_phone, "field 'tvOrderdetailPhone'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_phone_num, "field 'tvOrderdetailPhoneNum'");
    target.tvOrderdetailPhoneNum = finder.castView(view, R.id.tv_orderdetail_phone_num, "field 'tvOrderdetailPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_pay, "field 'tvOrderdetailPay'");
    target.tvOrderdetailPay = finder.castView(view, R.id.tv_orderdetail_pay, "field 'tvOrderdetailPay'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_pay_time, "field 'tvOrderdetailPayTime'");
    target.tvOrderdetailPayTime = finder.castView(view, R.id.tv_orderdetail_pay_time, "field 'tvOrderdetailPayTime'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_num, "field 'tvOrderdetailNum'");
    target.tvOrderdetailNum = finder.castView(view, R.id.tv_orderdetail_num, "field 'tvOrderdetailNum'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_good_num, "field 'tvOrderdetailGoodNum'");
    target.tvOrderdetailGoodNum = finder.castView(view, R.id.tv_orderdetail_good_num, "field 'tvOrderdetailGoodNum'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_all_price, "field 'tvOrderdetailAllPrice'");
    target.tvOrderdetailAllPrice = finder.castView(view, R.id.tv_orderdetail_all_price, "field 'tvOrderdetailAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_orderdetail_price_num, "field 'tvOrderdetailPriceNum'");
    target.tvOrderdetailPriceNum = finder.castView(view, R.id.tv_orderdetail_price_num, "field 'tvOrderdetailPriceNum'");
    // Both list views must be non-null before initEvent runs, because that method sets their
    // adapters and measures their heights straight away.
    view = finder.findRequiredView(source, R.id.lv_orderdetail_meal, "field 'lvOrderdetailMeal'");
    target.lvOrderdetailMeal = finder.castView(view, R.id.lv_orderdetail_meal, "field 'lvOrderdetailMeal'");
    view = finder.findRequiredView(source, R.id.lv_orderdetail_benefit, "field 'lvOrderdetailBenefit'");
    target.lvOrderdetailBenefit = finder.castView(view, R.id.lv_orderdetail_benefit, "field 'lvOrderdetailBenefit'");
    // The containers are cast to LinearLayout, RelativeLayout and FrameLayout, so each id must
    // name a view group of that class. At runtime the activity clears the meal parent and adds tag
    // rows to the tag parent.
    view = finder.findRequiredView(source, R.id.ll_order_detail_meal_parent, "field 'llOrderDetailMealParent'");
    target.llOrderDetailMealParent = finder.castView(view, R.id.ll_order_detail_meal_parent, "field 'llOrderDetailMealParent'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_tag_parent, "field 'llOrderDetailTagParent'");
    target.llOrderDetailTagParent = finder.castView(view, R.id.ll_order_detail_tag_parent, "field 'llOrderDetailTagParent'");
    view = finder.findRequiredView(source, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    target.llWaitAssessEdit = finder.castView(view, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.rl_order_detail_good, "field 'rlOrderDetailGood'");
    target.rlOrderDetailGood = finder.castView(view, R.id.rl_order_detail_good, "field 'rlOrderDetailGood'");
    view = finder.findRequiredView(source, R.id.rl_orderdetail_coupon, "field 'rlOrderdetailCoupon'");
    target.rlOrderdetailCoupon = finder.castView(view, R.id.rl_orderdetail_coupon, "field 'rlOrderdetailCoupon'");
    view = finder.findRequiredView(source, R.id.rl_orderdetail_coupon_name, "field 'rlOrderdetailCouponName'");
    target.rlOrderdetailCouponName = finder.castView(view, R.id.rl_orderdetail_coupon_name, "field 'rlOrderdetailCouponName'");
    // The frame layout is cast to FrameLayout, so the layout must declare this id on a FrameLayout
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.fl_order_detail, "field 'flOrderDetail'");
    target.flOrderDetail = finder.castView(view, R.id.fl_order_detail, "field 'flOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_orderdetaile_active_time, "field 'tvOrderdetaileActiveTime'");
    target.tvOrderdetaileActiveTime = finder.castView(view, R.id.tv_orderdetaile_active_time, "field 'tvOrderdetaileActiveTime'");
    // The refund-detail text view is registered by the activity as a click target, so this binding
    // must finish before initEvent attaches listeners.
    view = finder.findRequiredView(source, R.id.tv_order_detail_refundment_detail, "field 'tvOrderDetailRefundmentDetail'");
    target.tvOrderDetailRefundmentDetail = finder.castView(view, R.id.tv_order_detail_refundment_detail, "field 'tvOrderDetailRefundmentDetail'");
    // The last lookup is the custom ProgressStateLayout, which the activity uses to show the
    // loading state before each request. Because it is bound last, a failed lookup anywhere
    // earlier leaves it null.
    view = finder.findRequiredView(source, R.id.psl_order_detail, "field 'pslOrderDetail'");
    target.pslOrderDetail = finder.castView(view, R.id.psl_order_detail, "field 'pslOrderDetail'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same sequence, so the activity no
   * longer reaches those views through these fields. It touches only the fields and does not
   * detach the listeners or adapters that the activity set on the views.
   */
  @Override public void unbind(T target) {
    // After unbind, code that reads one of these fields, such as a late network callback writing
    // to a text view, sees null.
    target.tvWaitAssessTitleName = null;
    target.tvWaitAssessEdit = null;
    target.ivOrderdetailImage = null;
    target.tvOrderdetailName = null;
    target.tvOrderdetailInfo = null;
    target.ivOrderdetailEnter = null;
    target.tvOrderdetailNowPrice = null;
    target.tvOrderdetailOldPrice = null;
    target.gvOrderDetailTag = null;
    target.tvOrderdetailCoupon = null;
    target.tvOrderdetailCouponInfo = null;
    target.btnOrderdetailApplyRefund = null;
    target.tvOrderdetailCouponName = null;
    target.tvOrderdetailCouponNum = null;
    target.tvOrderdetailCouponStatus = null;
    target.tvOrderdetailStoreName = null;
    target.tvOrderdetailLocation = null;
    target.ivOrderdetailCall = null;
    target.tvOrderdetailDiatance = null;
    target.tvOrderdetailMealName = null;
    target.tvOrderdetailOrder = null;
    target.tvOrderdetailOrderNum = null;
    target.tvOrderdetailPhone = null;
    target.tvOrderdetailPhoneNum = null;
    target.tvOrderdetailPay = null;
    target.tvOrderdetailPayTime = null;
    target.tvOrderdetailNum = null;
    target.tvOrderdetailGoodNum = null;
    target.tvOrderdetailAllPrice = null;
    target.tvOrderdetailPriceNum = null;
    target.lvOrderdetailMeal = null;
    target.lvOrderdetailBenefit = null;
    target.llOrderDetailMealParent = null;
    target.llOrderDetailTagParent = null;
    target.llWaitAssessEdit = null;
    target.rlOrderDetailGood = null;
    target.rlOrderdetailCoupon = null;
    target.rlOrderdetailCouponName = null;
    target.flOrderDetail = null;
    target.tvOrderdetaileActiveTime = null;
    target.tvOrderDetailRefundmentDetail = null;
    // The list ends with the progress layout, matching the final assignment in bind; each field
    // assigned in bind is cleared exactly once here.
    target.pslOrderDetail = null;
  }
}
