/*
 * Generated binder that fills the view fields of a BenefitCodeActivity from its inflated layout
 * and later clears them. bind looks up each view by its resource id through the finder and casts
 * it to the field's declared type before assigning it. The quoted field description is passed
 * along so that a missing or wrongly typed view can be reported by name. unbind sets the same
 * eleven fields back to null.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class BenefitCodeActivity$$ViewBinder<T extends com.velrafen.activity.BenefitCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from ButterKnife.bind in the activity's onCreate after setContentView, because every
   * lookup needs the layout already inflated. findRequiredView fails instead of returning null
   * when an id is absent, so each field below is set once this returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvMyTuancouponTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'"), R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'");
    target.ivMyTuancouponRefresh = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_my_tuancoupon_refresh, "field 'ivMyTuancouponRefresh'"), R.id.iv_my_tuancoupon_refresh, "field 'ivMyTuancouponRefresh'");
    target.lvBenefitCoupon = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_benefit_coupon, "field 'lvBenefitCoupon'"), R.id.lv_benefit_coupon, "field 'lvBenefitCoupon'");
    target.tvNoOrderName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_order_name, "field 'tvNoOrderName'"), R.id.tv_no_order_name, "field 'tvNoOrderName'");
    target.tvNoOrderContext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_order_context, "field 'tvNoOrderContext'"), R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    target.btnNoOrderAround = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_no_order_around, "field 'btnNoOrderAround'"), R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    target.rlWaitPayNoOrder = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'"), R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    target.llCouponSurplusNum = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_coupon_surplus_num, "field 'llCouponSurplusNum'"), R.id.ll_coupon_surplus_num, "field 'llCouponSurplusNum'");
    target.tvMyTuancouponOver = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_my_tuancoupon_over, "field 'tvMyTuancouponOver'"), R.id.tv_my_tuancoupon_over, "field 'tvMyTuancouponOver'");
    target.llCouponBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_coupon_back, "field 'llCouponBack'"), R.id.ll_coupon_back, "field 'llCouponBack'");
    // ProgressStateLayout is a project view, not a platform widget, but it is cast the same way.
    // The activity passes this one to its network subscribers.
    target.pslBenefitCode = (ProgressStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.psl_benefit_code, "field 'pslBenefitCode'"), R.id.psl_benefit_code, "field 'pslBenefitCode'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity drops its view references. Any code
   * that reads these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.tvMyTuancouponTitleName = null;
    target.ivMyTuancouponRefresh = null;
    target.lvBenefitCoupon = null;
    target.tvNoOrderName = null;
    target.tvNoOrderContext = null;
    target.btnNoOrderAround = null;
    target.rlWaitPayNoOrder = null;
    target.llCouponSurplusNum = null;
    target.tvMyTuancouponOver = null;
    target.llCouponBack = null;
    target.pslBenefitCode = null;
  }
}
