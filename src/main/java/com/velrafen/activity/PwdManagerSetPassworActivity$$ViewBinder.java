/*
 * Finds the five views of the set-password screen, casts each one to its field's type and stores
 * it on the activity; unbind clears all five. No listeners are attached here. The activity sets
 * them itself in intEvent, which only works because onCreate calls it after ButterKnife.bind.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.velrafen.R;

public class PwdManagerSetPassworActivity$$ViewBinder<T extends PwdManagerSetPassworActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack'");
    target.llPwdmanagerBalanceBlack = finder.castView(view, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack'");
    view = finder.findRequiredView(source, R.id.tv_set_pay_password, "field 'tvSetPayPassword'");
    target.tvSetPayPassword = finder.castView(view, R.id.tv_set_pay_password, "field 'tvSetPayPassword'");
    // castView to GridPasswordView fails at this call if the view with this id is of another type.
    view = finder.findRequiredView(source, R.id.gpv_input_password, "field 'gpvInputPassword'");
    target.gpvInputPassword = finder.castView(view, R.id.gpv_input_password, "field 'gpvInputPassword'");
    view = finder.findRequiredView(source, R.id.btn_set_password_next, "field 'btnSetPasswordNext'");
    target.btnSetPasswordNext = finder.castView(view, R.id.btn_set_password_next, "field 'btnSetPasswordNext'");
    // The root layout is bound because onCreate passes it to showSoftInput to request the
    // keyboard.
    view = finder.findRequiredView(source, R.id.rl_pwdmanager_father, "field 'rlPwdmanagerFather'");
    target.rlPwdmanagerFather = finder.castView(view, R.id.rl_pwdmanager_father, "field 'rlPwdmanagerFather'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fields are null, so a server reply that arrives later must not reach these
    // views.
    target.llPwdmanagerBalanceBlack = null;
    target.tvSetPayPassword = null;
    target.gpvInputPassword = null;
    target.btnSetPasswordNext = null;
    target.rlPwdmanagerFather = null;
  }
}
