/*
 * Looks up each view of the refund detail screen by resource id and assigns it to the matching
 * field of RefundDetaileActivity, then clears those same fields on unbind. bind has to run after
 * the layout is inflated, because every lookup is required and fails when its id is absent, which
 * is why RefundDetaileActivity.onCreate calls ButterKnife.bind right after setContentView.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class RefundDetaileActivity$$ViewBinder<T extends RefundDetaileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fetches the view or throws with the quoted field
   * name when the id is missing, and castView converts it to the field's declared type, again
   * naming the field if the type does not match. The order of the fields has no effect on the
   * result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dian1, "field 'ivDian1'");
    target.ivDian1 = finder.castView(view, R.id.iv_dian1, "field 'ivDian1'");
    view = finder.findRequiredView(source, R.id.iv_dian2, "field 'ivDian2'");
    target.ivDian2 = finder.castView(view, R.id.iv_dian2, "field 'ivDian2'");
    view = finder.findRequiredView(source, R.id.tv_show_success, "field 'tvShowSuccess'");
    target.tvShowSuccess = finder.castView(view, R.id.tv_show_success, "field 'tvShowSuccess'");
    view = finder.findRequiredView(source, R.id.tv_refund_detaile_success, "field 'tvRefundDetaileSuccess'");
    target.tvRefundDetaileSuccess = finder.castView(view, R.id.tv_refund_detaile_success, "field 'tvRefundDetaileSuccess'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tv_refund_detaile_success_being_processed, "field 'tvRefundDetaileSuccessBeingProcessed'");
    target.tvRefundDetaileSuccessBeingProcessed = finder.castView(view, R.id.tv_refund_detaile_success_being_processed, "field 'tvRefundDetaileSuccessBeingProcessed'");
    view = finder.findRequiredView(source, R.id.tv_show_being_processed, "field 'tvShowBeingProcessed'");
    target.tvShowBeingProcessed = finder.castView(view, R.id.tv_show_being_processed, "field 'tvShowBeingProcessed'");
    view = finder.findRequiredView(source, R.id.tv_refund_detail_money, "field 'tvRefundDetailMoney'");
    target.tvRefundDetailMoney = finder.castView(view, R.id.tv_refund_detail_money, "field 'tvRefundDetailMoney'");
    view = finder.findRequiredView(source, R.id.tv_refund_detail_expect_refundtime, "field 'tvRefundDetailExpectRefundtime'");
    target.tvRefundDetailExpectRefundtime = finder.castView(view, R.id.tv_refund_detail_expect_refundtime, "field 'tvRefundDetailExpectRefundtime'");
    view = finder.findRequiredView(source, R.id.tv_refund_detail_refundtime, "field 'tvRefundDetailRefundtime'");
    target.tvRefundDetailRefundtime = finder.castView(view, R.id.tv_refund_detail_refundtime, "field 'tvRefundDetailRefundtime'");
  }

  /**
   * Sets every field assigned in bind back to null so the activity no longer holds its views; code
   * that reads these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.ivDian1 = null;
    target.ivDian2 = null;
    target.tvShowSuccess = null;
    target.tvRefundDetaileSuccess = null;
    target.llBack = null;
    target.tvRefundDetaileSuccessBeingProcessed = null;
    target.tvShowBeingProcessed = null;
    target.tvRefundDetailMoney = null;
    target.tvRefundDetailExpectRefundtime = null;
    target.tvRefundDetailRefundtime = null;
  }
}
