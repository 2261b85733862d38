/*
 * Fills the six view fields of SetPasswrodActivity from the layout and clears them on unbind:
 * three step labels, two password inputs and the submit button. Each id is looked up as required,
 * cast to the field's declared type and assigned to the target in turn. A missing or wrongly typed
 * view stops binding with an error that names the field. After unbind every field is null, so
 * nothing may touch the views from that point on.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class SetPasswrodActivity$$ViewBinder<T extends SetPasswrodActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_register_flow1, "field 'tvRegisterFlow1'");
    target.tvRegisterFlow1 = (TextView) finder.castView(view, R.id.tv_register_flow1, "field 'tvRegisterFlow1'");
    view = finder.findRequiredView(source, R.id.tv_register_flow2, "field 'tvRegisterFlow2'");
    target.tvRegisterFlow2 = (TextView) finder.castView(view, R.id.tv_register_flow2, "field 'tvRegisterFlow2'");
    view = finder.findRequiredView(source, R.id.tv_register_flow3, "field 'tvRegisterFlow3'");
    target.tvRegisterFlow3 = (TextView) finder.castView(view, R.id.tv_register_flow3, "field 'tvRegisterFlow3'");
    view = finder.findRequiredView(source, R.id.et_input_password, "field 'etInputPassword'");
    target.etInputPassword = (EditText) finder.castView(view, R.id.et_input_password, "field 'etInputPassword'");
    view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'");
    target.etConfirmPassword = (EditText) finder.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'");
    view = finder.findRequiredView(source, R.id.btn_set_password_register, "field 'btnSetPasswordRegister'");
    target.btnSetPasswordRegister = (Button) finder.castView(view, R.id.btn_set_password_register, "field 'btnSetPasswordRegister'");
  }

  /**
   * The fields are cleared in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.tvRegisterFlow1 = null;
    target.tvRegisterFlow2 = null;
    target.tvRegisterFlow3 = null;
    target.etInputPassword = null;
    target.etConfirmPassword = null;
    target.btnSetPasswordRegister = null;
  }
}
