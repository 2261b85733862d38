/*
 * Attaches the six views of the red-packet amount screen to the fields of
 * RedFaileInsureMoneyAcivity, including the ProgressStateLayout that the submit request is given.
 * unbind nulls the same six fields.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class RedFaileInsureMoneyAcivity$$ViewBinder<T extends com.velrafen.activity.RedFaileInsureMoneyAcivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and cast to its field's declared type. findRequiredView
   * fails if an id is missing from the inflated layout, and the quoted string names the field in
   * that message. The EditText for the deducted amount is not bound here; the activity finds it
   * itself with findViewById.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_redfiale_insure_money_back, "field 'llRedfialeInsureMoneyBack'");
    target.llRedfialeInsureMoneyBack = finder.castView(view, R.id.ll_redfiale_insure_money_back, "field 'llRedfialeInsureMoneyBack'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_insure_redbalance, "field 'tvRedfaileInsureRedbalance'");
    target.tvRedfaileInsureRedbalance = finder.castView(view, R.id.tv_redfaile_insure_redbalance, "field 'tvRedfaileInsureRedbalance'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_insure_input_money, "field 'tvRedfaileInsureInputMoney'");
    target.tvRedfaileInsureInputMoney = finder.castView(view, R.id.tv_redfaile_insure_input_money, "field 'tvRedfaileInsureInputMoney'");
    view = finder.findRequiredView(source, R.id.btn_redfaile_insure_money_OK, "field 'btnRedfaileInsureMoneyOK'");
    target.btnRedfaileInsureMoneyOK = finder.castView(view, R.id.btn_redfaile_insure_money_OK, "field 'btnRedfaileInsureMoneyOK'");
    view = finder.findRequiredView(source, R.id.ll_red_faile_insure_money_father, "field 'llRedFaileInsureMoneyFather'");
    target.llRedFaileInsureMoneyFather = finder.castView(view, R.id.ll_red_faile_insure_money_father, "field 'llRedFaileInsureMoneyFather'");
    view = finder.findRequiredView(source, R.id.psl_insure_money, "field 'pslInsureMoney'");
    target.pslInsureMoney = finder.castView(view, R.id.psl_insure_money, "field 'pslInsureMoney'");
  }

  /**
   * Clearing the fields drops the activity's hold on views that are no longer bound.
   */
  @Override public void unbind(T target) {
    target.llRedfialeInsureMoneyBack = null;
    target.tvRedfaileInsureRedbalance = null;
    target.tvRedfaileInsureInputMoney = null;
    target.btnRedfaileInsureMoneyOK = null;
    target.llRedFaileInsureMoneyFather = null;
    target.pslInsureMoney = null;
  }
}
