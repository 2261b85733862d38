/*
 * Resolves the seven views of the refund screen by id and casts each into the matching
 * ApplyRefundActivity field, including the ProgressStateLayout. findRequiredView makes binding
 * throw, naming the field, if any id is missing from the layout. unbind sets all seven fields back
 * to null.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class ApplyRefundActivity$$ViewBinder<T extends ApplyRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted field description appears only in the error message raised when the view is
    // missing.
    target.tvPersonsetTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'"), R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvApplyRefund = finder.castView((View) finder.findRequiredView(source, R.id.tv_apply_refund, "field 'tvApplyRefund'"), R.id.tv_apply_refund, "field 'tvApplyRefund'");
    target.tvApplyRefundAccount = finder.castView((View) finder.findRequiredView(source, R.id.tv_apply_refund_account, "field 'tvApplyRefundAccount'"), R.id.tv_apply_refund_account, "field 'tvApplyRefundAccount'");
    target.tvApplyRefundMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_apply_refund_money, "field 'tvApplyRefundMoney'"), R.id.tv_apply_refund_money, "field 'tvApplyRefundMoney'");
    target.lvApplyRefund = finder.castView((View) finder.findRequiredView(source, R.id.lv_apply_refund, "field 'lvApplyRefund'"), R.id.lv_apply_refund, "field 'lvApplyRefund'");
    target.btnApplyRefund = finder.castView((View) finder.findRequiredView(source, R.id.btn_apply_refund, "field 'btnApplyRefund'"), R.id.btn_apply_refund, "field 'btnApplyRefund'");
    target.pslRefund = finder.castView((View) finder.findRequiredView(source, R.id.psl_refund, "field 'pslRefund'"), R.id.psl_refund, "field 'pslRefund'");
  }

  @Override public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.tvApplyRefund = null;
    target.tvApplyRefundAccount = null;
    target.tvApplyRefundMoney = null;
    target.lvApplyRefund = null;
    target.btnApplyRefund = null;
    target.pslRefund = null;
  }
}
