/*
 * Binds the ten views that RedFaileBalanceActivity's annotated fields need, in one pass over the
 * source. Each step looks up an id with findRequiredView, which fails with the quoted field name
 * if the layout lacks it. castView then turns the view into the field's declared type,
 * LinearLayout or TextView. unbind nulls the same ten fields so the target no longer references
 * the views.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class RedFaileBalanceActivity$$ViewBinder<T extends RedFaileBalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; each result is stored on the target before the next lookup
    // replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.ll_person_balance_black, "field 'llPersonBalanceBlack'");
    target.llPersonBalanceBlack = finder.castView(view, R.id.ll_person_balance_black, "field 'llPersonBalanceBlack'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_balance_money, "field 'tvRedfaileBalanceMoney'");
    target.tvRedfaileBalanceMoney = finder.castView(view, R.id.tv_redfaile_balance_money, "field 'tvRedfaileBalanceMoney'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_yesterday_money, "field 'tvRedfaileYesterdayMoney'");
    target.tvRedfaileYesterdayMoney = finder.castView(view, R.id.tv_redfaile_yesterday_money, "field 'tvRedfaileYesterdayMoney'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_all_money, "field 'tvRedfaileAllMoney'");
    target.tvRedfaileAllMoney = finder.castView(view, R.id.tv_redfaile_all_money, "field 'tvRedfaileAllMoney'");
    // The rows from here through llMyAccountHelp are the clickable entries; the activity attaches
    // its own listener to them after binding, so this binder only assigns them.
    view = finder.findRequiredView(source, R.id.ll_redfaile_withdraw_deposit_form_balance, "field 'llRedfaileWithdrawDepositFormBalance'");
    target.llRedfaileWithdrawDepositFormBalance = finder.castView(view, R.id.ll_redfaile_withdraw_deposit_form_balance, "field 'llRedfaileWithdrawDepositFormBalance'");
    view = finder.findRequiredView(source, R.id.ll_redfaile_penson_pay, "field 'llRedfailePensonPay'");
    target.llRedfailePensonPay = finder.castView(view, R.id.ll_redfaile_penson_pay, "field 'llRedfailePensonPay'");
    view = finder.findRequiredView(source, R.id.ll_redfaile_redf_detailed, "field 'llRedfaileRedfDetailed'");
    target.llRedfaileRedfDetailed = finder.castView(view, R.id.ll_redfaile_redf_detailed, "field 'llRedfaileRedfDetailed'");
    view = finder.findRequiredView(source, R.id.ll_redfaile_insure, "field 'llRedfaileInsure'");
    target.llRedfaileInsure = finder.castView(view, R.id.ll_redfaile_insure, "field 'llRedfaileInsure'");
    view = finder.findRequiredView(source, R.id.ll_my_account_help, "field 'llMyAccountHelp'");
    target.llMyAccountHelp = finder.castView(view, R.id.ll_my_account_help, "field 'llMyAccountHelp'");
    // The title TextView is bound last; the activity sets its text in initView, which runs after
    // bind.
    view = finder.findRequiredView(source, R.id.tv_my_account_title_name, "field 'tvMyAccountTitleName'");
    target.tvMyAccountTitleName = finder.castView(view, R.id.tv_my_account_title_name, "field 'tvMyAccountTitleName'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields does not touch the views themselves, only the activity's references to
    // them.
    target.llPersonBalanceBlack = null;
    target.tvRedfaileBalanceMoney = null;
    target.tvRedfaileYesterdayMoney = null;
    target.tvRedfaileAllMoney = null;
    target.llRedfaileWithdrawDepositFormBalance = null;
    target.llRedfailePensonPay = null;
    target.llRedfaileRedfDetailed = null;
    target.llRedfaileInsure = null;
    target.llMyAccountHelp = null;
    target.tvMyAccountTitleName = null;
  }
}
