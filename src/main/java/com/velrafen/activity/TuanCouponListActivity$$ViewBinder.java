/*
 * Binds the coupon list screen's eight views into TuanCouponListActivity fields and nulls them
 * again. bind pairs findRequiredView, which requires each id to exist in source, with castView,
 * which converts it to the field's type. The quoted field name appears in the error if either step
 * fails. unbind clears the same fields, dropping the activity's hold on the view tree.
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

/**
 * Matched to TuanCouponListActivity by its class name plus the $$ViewBinder suffix.
 */
public class TuanCouponListActivity$$ViewBinder<T extends TuanCouponListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'");
    target.tvMyTuancouponTitleName = finder.castView(view, R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'");
    view = finder.findRequiredView(source, R.id.iv_my_tuancoupon_refresh, "field 'ivMyTuancouponRefresh'");
    target.ivMyTuancouponRefresh = finder.castView(view, R.id.iv_my_tuancoupon_refresh, "field 'ivMyTuancouponRefresh'");
    view = finder.findRequiredView(source, R.id.lv_tuancoupon, "field 'lvTuancoupon'");
    target.lvTuancoupon = finder.castView(view, R.id.lv_tuancoupon, "field 'lvTuancoupon'");
    view = finder.findRequiredView(source, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    target.tvNoOrderName = finder.castView(view, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    view = finder.findRequiredView(source, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    target.tvNoOrderContext = finder.castView(view, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    view = finder.findRequiredView(source, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    target.btnNoOrderAround = finder.castView(view, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    view = finder.findRequiredView(source, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    target.rlWaitPayNoOrder = finder.castView(view, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    // The back container is bound last, before the activity sets its click listener.
    view = finder.findRequiredView(source, R.id.ll_coupon_back, "field 'llCouponBack'");
    target.llCouponBack = finder.castView(view, R.id.ll_coupon_back, "field 'llCouponBack'");
  }

  @Override
  public void unbind(T target) {
    // Each field that bind sets is cleared here, one for one.
    target.tvMyTuancouponTitleName = null;
    target.ivMyTuancouponRefresh = null;
    target.lvTuancoupon = null;
    target.tvNoOrderName = null;
    target.tvNoOrderContext = null;
    target.btnNoOrderAround = null;
    target.rlWaitPayNoOrder = null;
    target.llCouponBack = null;
  }
}
