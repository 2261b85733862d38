/*
 * Finds the six views of the SMS-code screen by id, casts each one to its field's type and stores
 * it on the activity; unbind clears all six. No click listeners are attached here; the activity
 * registers itself as the listener in initEvent, which it calls after bind. The lookups do not
 * depend on one another, but every field stays null until bind returns.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class PwdManagerRetrieveSendCpdeActivity$$ViewBinder<T extends PwdManagerRetrieveSendCpdeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail here at once, instead of leaving a null field to
    // fail later.
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack'");
    target.llPwdmanagerBalanceBlack = finder.castView(view, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack'");
    view = finder.findRequiredView(source, R.id.et_retrieve_pwd_phone, "field 'etRetrievePwdPhone'");
    target.etRetrievePwdPhone = finder.castView(view, R.id.et_retrieve_pwd_phone, "field 'etRetrievePwdPhone'");
    view = finder.findRequiredView(source, R.id.btn_select_retreve_pwd_sendcode, "field 'btnSelectRetrevePwdSendcode'");
    target.btnSelectRetrevePwdSendcode = finder.castView(view, R.id.btn_select_retreve_pwd_sendcode, "field 'btnSelectRetrevePwdSendcode'");
    view = finder.findRequiredView(source, R.id.et_input_code, "field 'etInputCode'");
    target.etInputCode = finder.castView(view, R.id.et_input_code, "field 'etInputCode'");
    view = finder.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode'");
    target.btnSendCode = finder.castView(view, R.id.btn_send_code, "field 'btnSendCode'");
    // castView converts the view to the field's declared type, here ProgressStateLayout, and fails
    // at this call if the layout holds a view of another type.
    view = finder.findRequiredView(source, R.id.psl_retrievepwd, "field 'pslRetrievepwd'");
    target.pslRetrievepwd = finder.castView(view, R.id.psl_retrievepwd, "field 'pslRetrievepwd'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so a network callback that arrives later and touches
    // a view would throw.
    target.llPwdmanagerBalanceBlack = null;
    target.etRetrievePwdPhone = null;
    target.btnSelectRetrevePwdSendcode = null;
    target.etInputCode = null;
    target.btnSendCode = null;
    target.pslRetrievepwd = null;
  }
}
