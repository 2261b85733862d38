/*
 * Wires the fourteen view fields of MyAccountActivity, from the title and balance texts to the row
 * layouts and the ProgressStateLayout, to views found in source, and releases them again. bind
 * works field by field: findRequiredView raises an error naming the field if the id is missing
 * from the layout, and castView confirms the found view fits the field's declared type before it
 * is stored. unbind nulls the same fourteen fields so the activity stops referencing its views.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class MyAccountActivity$$ViewBinder<T extends com.velrafen.activity.MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as scratch for each lookup; nothing reads it after the cast that follows.
    View view;
    // The string argument only labels the field in the error raised when the view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_my_account_title_name, "field 'tvMyAccountTitleName'");
    target.tvMyAccountTitleName = finder.castView(view, R.id.tv_my_account_title_name, "field 'tvMyAccountTitleName'");
    view = finder.findRequiredView(source, R.id.ll_my_account_help, "field 'llMyAccountHelp'");
    target.llMyAccountHelp = finder.castView(view, R.id.ll_my_account_help, "field 'llMyAccountHelp'");
    view = finder.findRequiredView(source, R.id.tv_my_account_money, "field 'tvMyAccountMoney'");
    target.tvMyAccountMoney = finder.castView(view, R.id.tv_my_account_money, "field 'tvMyAccountMoney'");
    view = finder.findRequiredView(source, R.id.ll_my_account_recharge, "field 'llMyAccountRecharge'");
    target.llMyAccountRecharge = finder.castView(view, R.id.ll_my_account_recharge, "field 'llMyAccountRecharge'");
    view = finder.findRequiredView(source, R.id.ll_my_account_cash, "field 'llMyAccountCash'");
    target.llMyAccountCash = finder.castView(view, R.id.ll_my_account_cash, "field 'llMyAccountCash'");
    view = finder.findRequiredView(source, R.id.ll_my_account_password_manage, "field 'llMyAccountPasswordManage'");
    target.llMyAccountPasswordManage = finder.castView(view, R.id.ll_my_account_password_manage, "field 'llMyAccountPasswordManage'");
    view = finder.findRequiredView(source, R.id.ll_my_account_balance_detail, "field 'llMyAccountBalanceDetail'");
    target.llMyAccountBalanceDetail = finder.castView(view, R.id.ll_my_account_balance_detail, "field 'llMyAccountBalanceDetail'");
    view = finder.findRequiredView(source, R.id.ll_my_account_pension_info, "field 'llMyAccountPensionInfo'");
    target.llMyAccountPensionInfo = finder.castView(view, R.id.ll_my_account_pension_info, "field 'llMyAccountPensionInfo'");
    view = finder.findRequiredView(source, R.id.ll_my_account_pension, "field 'llMyAccountPension'");
    target.llMyAccountPension = finder.castView(view, R.id.ll_my_account_pension, "field 'llMyAccountPension'");
    view = finder.findRequiredView(source, R.id.tv_my_account_balance_detail, "field 'tvMyAccountBalanceDetail'");
    target.tvMyAccountBalanceDetail = finder.castView(view, R.id.tv_my_account_balance_detail, "field 'tvMyAccountBalanceDetail'");
    // llPersonBalanceBlack, llMyAccountChongz and llMyAccountWithdrawDeposit are stored as
    // LinearLayouts, and the activity registers click listeners on them, so their ids must be
    // present in the layout.
    view = finder.findRequiredView(source, R.id.ll_person_balance_black, "field 'llPersonBalanceBlack'");
    target.llPersonBalanceBlack = finder.castView(view, R.id.ll_person_balance_black, "field 'llPersonBalanceBlack'");
    view = finder.findRequiredView(source, R.id.ll_my_account_chongz, "field 'llMyAccountChongz'");
    target.llMyAccountChongz = finder.castView(view, R.id.ll_my_account_chongz, "field 'llMyAccountChongz'");
    view = finder.findRequiredView(source, R.id.ll_my_account_withdraw_deposit, "field 'llMyAccountWithdrawDeposit'");
    target.llMyAccountWithdrawDeposit = finder.castView(view, R.id.ll_my_account_withdraw_deposit, "field 'llMyAccountWithdrawDeposit'");
    // pslMyAccount is cast to com.velrafen.view.ProgressStateLayout, so the view under
    // psl_my_account must be of that type or the cast fails.
    view = finder.findRequiredView(source, R.id.psl_my_account, "field 'pslMyAccount'");
    target.pslMyAccount = finder.castView(view, R.id.psl_my_account, "field 'pslMyAccount'");
  }

  /**
   * Clears exactly the fields assigned in bind; the two lists have to be kept in step whenever a
   * field is added or removed.
   */
  @Override public void unbind(T target) {
    target.tvMyAccountTitleName = null;
    target.llMyAccountHelp = null;
    target.tvMyAccountMoney = null;
    target.llMyAccountRecharge = null;
    target.llMyAccountCash = null;
    target.llMyAccountPasswordManage = null;
    target.llMyAccountBalanceDetail = null;
    target.llMyAccountPensionInfo = null;
    target.llMyAccountPension = null;
    target.tvMyAccountBalanceDetail = null;
    target.llPersonBalanceBlack = null;
    target.llMyAccountChongz = null;
    target.llMyAccountWithdrawDeposit = null;
    target.pslMyAccount = null;
  }
}
