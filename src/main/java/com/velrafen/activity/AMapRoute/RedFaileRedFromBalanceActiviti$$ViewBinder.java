/*
 * Binds the eight views of the transfer-into-balance screen onto the matching fields of its
 * activity and clears them again. bind is called with the activity as target. It looks up each
 * layout id and stores the cast view in the field of the same name. unbind sets the same eight
 * fields back to null.
 */
package com.velrafen.activity.AMapRoute;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class RedFaileRedFromBalanceActiviti$$ViewBinder<T extends RedFaileRedFromBalanceActiviti> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each view is found, then cast and assigned
    // before the next id is looked up.
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // inflated layout, so every one of these views must exist in the activity's content view.
    view = finder.findRequiredView(source, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
    target.tvRedfaileFromBalanceTitlenaem = finder.castView(view, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_input_money, "field 'tvRedfaileInputMoney'");
    target.tvRedfaileInputMoney = finder.castView(view, R.id.tv_redfaile_input_money, "field 'tvRedfaileInputMoney'");
    view = finder.findRequiredView(source, R.id.btn_redfaile_entet, "field 'btnRedfaileEntet'");
    target.btnRedfaileEntet = finder.castView(view, R.id.btn_redfaile_entet, "field 'btnRedfaileEntet'");
    view = finder.findRequiredView(source, R.id.et_redfaile_input_money, "field 'etRedfaileInputMoney'");
    target.etRedfaileInputMoney = finder.castView(view, R.id.et_redfaile_input_money, "field 'etRedfaileInputMoney'");
    view = finder.findRequiredView(source, R.id.ll_redfaile_father, "field 'llRedfaileFather'");
    target.llRedfaileFather = finder.castView(view, R.id.ll_redfaile_father, "field 'llRedfaileFather'");
    view = finder.findRequiredView(source, R.id.ll_redfaile_clear_input_money, "field 'llRedfaileClearInputMoney'");
    target.llRedfaileClearInputMoney = finder.castView(view, R.id.ll_redfaile_clear_input_money, "field 'llRedfaileClearInputMoney'");
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    target.llPwdmanagerBalanceExplainBlack = finder.castView(view, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_balance_money1, "field 'tvRedfaileBalanceMoney1'");
    target.tvRedfaileBalanceMoney1 = finder.castView(view, R.id.tv_redfaile_balance_money1, "field 'tvRedfaileBalanceMoney1'");
  }

  /**
   * Nulls exactly the fields set in bind, so after this call no field refers to the old view tree.
   */
  @Override
  public void unbind(T target) {
    target.tvRedfaileFromBalanceTitlenaem = null;
    target.tvRedfaileInputMoney = null;
    target.btnRedfaileEntet = null;
    target.etRedfaileInputMoney = null;
    target.llRedfaileFather = null;
    target.llRedfaileClearInputMoney = null;
    target.llPwdmanagerBalanceExplainBlack = null;
    target.tvRedfaileBalanceMoney1 = null;
  }
}
