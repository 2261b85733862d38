/*
 * Wires the three views that PwdManagerUpdatePasswordActivity's bound fields need. Each id is
 * looked up in the source, cast to the field's type and stored on the target. unbind sets the same
 * fields back to null.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.velrafen.R;

public class PwdManagerUpdatePasswordActivity$$ViewBinder<T extends PwdManagerUpdatePasswordActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack'");
    target.llPwdmanagerBalanceBlack = finder.castView(view, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack'");
    view = finder.findRequiredView(source, R.id.gpv_update_password, "field 'gpvUpdatePassword'");
    target.gpvUpdatePassword = finder.castView(view, R.id.gpv_update_password, "field 'gpvUpdatePassword'");
    view = finder.findRequiredView(source, R.id.btn_update_password_next, "field 'btnUpdatePasswordNext'");
    target.btnUpdatePasswordNext = finder.castView(view, R.id.btn_update_password_next, "field 'btnUpdatePasswordNext'");
  }

  @Override
  public void unbind(T target) {
    target.llPwdmanagerBalanceBlack = null;
    target.gpvUpdatePassword = null;
    target.btnUpdatePasswordNext = null;
  }
}
