/*
 * Binds a refund-reason row's text view and check box into a RefundReasonAdapter.ViewHolder. The
 * source is the inflated row view that the holder's constructor passes to ButterKnife.bind. unbind
 * clears both references.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class ApplyRefundActivity$RefundReasonAdapter$ViewHolder$$ViewBinder<T extends ApplyRefundActivity.RefundReasonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvItemRefundReason = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_refund_reason, "field 'tvItemRefundReason'"), R.id.tv_item_refund_reason, "field 'tvItemRefundReason'");
    target.cbItemRefundReason = finder.castView((View) finder.findRequiredView(source, R.id.cb_item_refund_reason, "field 'cbItemRefundReason'"), R.id.cb_item_refund_reason, "field 'cbItemRefundReason'");
  }

  @Override public void unbind(T target) {
    target.tvItemRefundReason = null;
    target.cbItemRefundReason = null;
  }
}
