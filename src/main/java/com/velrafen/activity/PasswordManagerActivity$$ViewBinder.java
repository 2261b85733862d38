/*
 * Connects PasswordManagerActivity's four clickable layouts to the inflated views by resource id,
 * and clears the same four fields on unbind.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velrafen.R;

public class PasswordManagerActivity$$ViewBinder<T extends PasswordManagerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the id is missing from the source or the view
   * is not the expected layout class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back control is a LinearLayout and the three menu rows are RelativeLayouts, so changing
    // either type in the layout makes the cast fail.
    view = (View) finder.findRequiredView(source, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack'");
    target.llPwdmanagerBalanceBlack = (LinearLayout) finder.castView(view, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack'");
    view = (View) finder.findRequiredView(source, R.id.rl_set_pay_password, "field 'rlSetPayPassword'");
    target.rlSetPayPassword = (RelativeLayout) finder.castView(view, R.id.rl_set_pay_password, "field 'rlSetPayPassword'");
    view = (View) finder.findRequiredView(source, R.id.rl_update_password, "field 'rlUpdatePassword'");
    target.rlUpdatePassword = (RelativeLayout) finder.castView(view, R.id.rl_update_password, "field 'rlUpdatePassword'");
    view = (View) finder.findRequiredView(source, R.id.rl_retrieve_pay_password, "field 'rlRetrievePayPassword'");
    target.rlRetrievePayPassword = (RelativeLayout) finder.castView(view, R.id.rl_retrieve_pay_password, "field 'rlRetrievePayPassword'");
  }

  /**
   * Releases the four view references, so reading these fields afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.llPwdmanagerBalanceBlack = null;
    target.rlSetPayPassword = null;
    target.rlUpdatePassword = null;
    target.rlRetrievePayPassword = null;
  }
}
