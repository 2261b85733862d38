/*
 * Fills the title and body text views of one balance-info row's ViewHolder from that row's view,
 * and nulls both fields on unbind. If either id is missing or has another type, it fails with the
 * field's name.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class BalanceInstructionActivity$BalanceInfoListAdapter$ViewHolder$$ViewBinder<T extends com.velrafen.activity.BalanceInstructionActivity.BalanceInfoListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_balance_title, "field 'tvItemBalanceTitle'");
    target.tvItemBalanceTitle = finder.castView(view, R.id.tv_item_balance_title, "field 'tvItemBalanceTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_balance_context, "field 'tvItemBalanceContext'");
    target.tvItemBalanceContext = finder.castView(view, R.id.tv_item_balance_context, "field 'tvItemBalanceContext'");
  }

  @Override
  public void unbind(T target) {
    target.tvItemBalanceTitle = null;
    target.tvItemBalanceContext = null;
  }
}
