/*
 * Binds thirteen views from the coupon detail layout into package-visible fields of
 * TuanCouponDetailActivity, and clears them again later. bind works through the views in pairs of
 * calls. findRequiredView looks an id up in source, then castView converts the result to the
 * field's declared type. The quoted field description goes into ButterKnife's error message if a
 * view is absent or of the wrong type. unbind nulls the same thirteen fields, so bind only
 * succeeds once the layout holding these ids has been set.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * ButterKnife finds this class by the name of the activity plus the $$ViewBinder suffix, so
 * renaming either side breaks the pairing; T lets subclasses of the activity reuse it.
 */
public class TuanCouponDetailActivity$$ViewBinder<T extends TuanCouponDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only between its find and
    // its cast.
    View view;
    // The id passed to castView must match the one passed to findRequiredView, or a failure
    // message would name the wrong view.
    view = finder.findRequiredView(source, R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'");
    target.tvMyTuancouponTitleName = finder.castView(view, R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'");
    view = finder.findRequiredView(source, R.id.iv_my_tuancoupon_refresh, "field 'ivMyTuancouponRefresh'");
    target.ivMyTuancouponRefresh = finder.castView(view, R.id.iv_my_tuancoupon_refresh, "field 'ivMyTuancouponRefresh'");
    view = finder.findRequiredView(source, R.id.iv_tuancoupon_detail_message, "field 'ivTuancouponDetailMessage'");
    target.ivTuancouponDetailMessage = finder.castView(view, R.id.iv_tuancoupon_detail_message, "field 'ivTuancouponDetailMessage'");
    view = finder.findRequiredView(source, R.id.tv_tuancoupon_detail_name, "field 'tvTuancouponDetailName'");
    target.tvTuancouponDetailName = finder.castView(view, R.id.tv_tuancoupon_detail_name, "field 'tvTuancouponDetailName'");
    view = finder.findRequiredView(source, R.id.tv_tuancoupon_detail_time, "field 'tvTuancouponDetailTime'");
    target.tvTuancouponDetailTime = finder.castView(view, R.id.tv_tuancoupon_detail_time, "field 'tvTuancouponDetailTime'");
    view = finder.findRequiredView(source, R.id.rl_tuancoupon_detail_title, "field 'rlTuancouponDetailTitle'");
    target.rlTuancouponDetailTitle = finder.castView(view, R.id.rl_tuancoupon_detail_title, "field 'rlTuancouponDetailTitle'");
    view = finder.findRequiredView(source, R.id.tv_tuancoupon_detail_order_name, "field 'tvTuancouponDetailOrderName'");
    target.tvTuancouponDetailOrderName = finder.castView(view, R.id.tv_tuancoupon_detail_order_name, "field 'tvTuancouponDetailOrderName'");
    view = finder.findRequiredView(source, R.id.tv_tuancoupon_detail_order_num, "field 'tvTuancouponDetailOrderNum'");
    target.tvTuancouponDetailOrderNum = finder.castView(view, R.id.tv_tuancoupon_detail_order_num, "field 'tvTuancouponDetailOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_tuancoupon_detail_benifit_name, "field 'tvTuancouponDetailBenifitName'");
    target.tvTuancouponDetailBenifitName = finder.castView(view, R.id.tv_tuancoupon_detail_benifit_name, "field 'tvTuancouponDetailBenifitName'");
    view = finder.findRequiredView(source, R.id.tv_tuancoupon_detail_benifit_num, "field 'tvTuancouponDetailBenifitNum'");
    target.tvTuancouponDetailBenifitNum = finder.castView(view, R.id.tv_tuancoupon_detail_benifit_num, "field 'tvTuancouponDetailBenifitNum'");
    view = finder.findRequiredView(source, R.id.iv_tuancoupon_detail_bar_code, "field 'ivTuancouponDetailBarCode'");
    target.ivTuancouponDetailBarCode = finder.castView(view, R.id.iv_tuancoupon_detail_bar_code, "field 'ivTuancouponDetailBarCode'");
    view = finder.findRequiredView(source, R.id.iv_tuancoupon_detail_qr_code, "field 'ivTuancouponDetailQrCode'");
    target.ivTuancouponDetailQrCode = finder.castView(view, R.id.iv_tuancoupon_detail_qr_code, "field 'ivTuancouponDetailQrCode'");
    // The back container is bound last; the activity attaches its click listener to it after
    // binding.
    view = finder.findRequiredView(source, R.id.ll_coupon_back, "field 'llCouponBack'");
    target.llCouponBack = finder.castView(view, R.id.ll_coupon_back, "field 'llCouponBack'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to the view tree; any code touching
    // these fields after unbind gets a NullPointerException.
    target.tvMyTuancouponTitleName = null;
    target.ivMyTuancouponRefresh = null;
    target.ivTuancouponDetailMessage = null;
    target.tvTuancouponDetailName = null;
    target.tvTuancouponDetailTime = null;
    target.rlTuancouponDetailTitle = null;
    target.tvTuancouponDetailOrderName = null;
    target.tvTuancouponDetailOrderNum = null;
    target.tvTuancouponDetailBenifitName = null;
    target.tvTuancouponDetailBenifitNum = null;
    target.ivTuancouponDetailBarCode = null;
    target.ivTuancouponDetailQrCode = null;
    target.llCouponBack = null;
  }
}
