/*
 * Generated ButterKnife binder that wires the four views of the hotel favourites screen into the
 * target's annotated fields and clears them again.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class TavernCollectActivity$$ViewBinder<T extends TavernCollectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id as required, so a missing view fails with the quoted field name
   * in the message; the view is then cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    target.llPwdmanagerBalanceExplainBlack = finder.castView(view, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
    target.tvRedfaileFromBalanceTitlenaem = finder.castView(view, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
    view = finder.findRequiredView(source, R.id.lv_tavern_collect, "field 'lvTavernCollect'");
    target.lvTavernCollect = finder.castView(view, R.id.lv_tavern_collect, "field 'lvTavernCollect'");
    view = finder.findRequiredView(source, R.id.srv_tavern_collect, "field 'srvTavernCollect'");
    target.srvTavernCollect = finder.castView(view, R.id.srv_tavern_collect, "field 'srvTavernCollect'");
  }

  /**
   * Drops the target's references to all four views so they can be released.
   */
  @Override public void unbind(T target) {
    target.llPwdmanagerBalanceExplainBlack = null;
    target.tvRedfaileFromBalanceTitlenaem = null;
    target.lvTavernCollect = null;
    target.srvTavernCollect = null;
  }
}
