/*
 * Binds the four view fields of a TuanCouponListAdapter.ViewHolder from a coupon row and clears
 * them on unbind. It is reached through ButterKnife.bind in the holder's constructor.
 */
package com.velrafen.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class TuanCouponListAdapter$ViewHolder$$ViewBinder<T extends TuanCouponListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Field names differ from the ids they read, so tvTuancouponName comes from
   * tv_benefit_code_name. findRequiredView fails with the quoted field name if an id is missing
   * from the row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_benefit_code_name, "field 'tvTuancouponName'");
    target.tvTuancouponName = finder.castView(view, R.id.tv_benefit_code_name, "field 'tvTuancouponName'");
    view = finder.findRequiredView(source, R.id.tv_benefit_code_time, "field 'tvTuancouponTime'");
    target.tvTuancouponTime = finder.castView(view, R.id.tv_benefit_code_time, "field 'tvTuancouponTime'");
    view = finder.findRequiredView(source, R.id.iv_benefit_code_enter, "field 'ivTuancouponEnter'");
    target.ivTuancouponEnter = finder.castView(view, R.id.iv_benefit_code_enter, "field 'ivTuancouponEnter'");
    view = finder.findRequiredView(source, R.id.tv_benefit_code_code, "field 'tvTuancouponCode'");
    target.tvTuancouponCode = finder.castView(view, R.id.tv_benefit_code_code, "field 'tvTuancouponCode'");
  }

  /**
   * Nulls the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvTuancouponName = null;
    target.tvTuancouponTime = null;
    target.ivTuancouponEnter = null;
    target.tvTuancouponCode = null;
  }
}
