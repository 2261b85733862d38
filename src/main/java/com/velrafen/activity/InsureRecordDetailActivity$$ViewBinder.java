/*
 * Connects InsureRecordDetailActivity's annotated fields to views in its layout: bind looks up
 * each id, casts the view into the matching field, and attaches the back row's click handler;
 * unbind nulls every field. Each lookup is required, so a layout missing any of these ids fails
 * during bind with the quoted field description in the message.
 */
package com.velrafen.activity;

import android.view.View;

import com.velrafen.R;

public class InsureRecordDetailActivity$$ViewBinder<T extends com.velrafen.activity.InsureRecordDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick method because this one view serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.ll_insure_record_detail_back, "field 'llInsureRecordDetailBack' and method 'onClick'");
    target.llInsureRecordDetailBack = finder.castView(view, R.id.ll_insure_record_detail_back, "field 'llInsureRecordDetailBack'");
    // A debouncing listener keeps a burst of taps on the back row from calling target.onClick
    // repeatedly; target is a final parameter so the anonymous class can capture it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick();
      }
    });
    // The remaining text fields and the state layout follow the same find-then-cast pattern;
    // castView fails with the description if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.tv_insure_record_detail_number, "field 'tvInsureRecordDetailNumber'");
    target.tvInsureRecordDetailNumber = finder.castView(view, R.id.tv_insure_record_detail_number, "field 'tvInsureRecordDetailNumber'");
    view = finder.findRequiredView(source, R.id.tv_insure_record_detail_time, "field 'tvInsureRecordDetailTime'");
    target.tvInsureRecordDetailTime = finder.castView(view, R.id.tv_insure_record_detail_time, "field 'tvInsureRecordDetailTime'");
    view = finder.findRequiredView(source, R.id.tv_insure_record_detail_money, "field 'tvInsureRecordDetailMoney'");
    target.tvInsureRecordDetailMoney = finder.castView(view, R.id.tv_insure_record_detail_money, "field 'tvInsureRecordDetailMoney'");
    view = finder.findRequiredView(source, R.id.tv_insure_record_detail_name, "field 'tvInsureRecordDetailName'");
    target.tvInsureRecordDetailName = finder.castView(view, R.id.tv_insure_record_detail_name, "field 'tvInsureRecordDetailName'");
    view = finder.findRequiredView(source, R.id.tv_insure_record_detail_idcard, "field 'tvInsureRecordDetailIdcard'");
    target.tvInsureRecordDetailIdcard = finder.castView(view, R.id.tv_insure_record_detail_idcard, "field 'tvInsureRecordDetailIdcard'");
    view = finder.findRequiredView(source, R.id.tv_insure_record_detail_child_money, "field 'tvInsureRecordDetailChildMoney'");
    target.tvInsureRecordDetailChildMoney = finder.castView(view, R.id.tv_insure_record_detail_child_money, "field 'tvInsureRecordDetailChildMoney'");
    view = finder.findRequiredView(source, R.id.psl_record_detail, "field 'pslRecordDetail'");
    target.pslRecordDetail = finder.castView(view, R.id.psl_record_detail, "field 'pslRecordDetail'");
  }

  /**
   * Only the fields are cleared here; the click listener set in bind is left attached to the view.
   */
  @Override public void unbind(T target) {
    target.llInsureRecordDetailBack = null;
    target.tvInsureRecordDetailNumber = null;
    target.tvInsureRecordDetailTime = null;
    target.tvInsureRecordDetailMoney = null;
    target.tvInsureRecordDetailName = null;
    target.tvInsureRecordDetailIdcard = null;
    target.tvInsureRecordDetailChildMoney = null;
    target.pslRecordDetail = null;
  }
}
