/*
 * Connects each @Bind field of the password-recovery activity to its view. ButterKnife.bind(this)
 * in the activity's onCreate finds this class by name and runs bind, which looks up every id in
 * the source, casts it to the field's type and stores it on the target. unbind later clears the
 * same ten fields, so the fields are only usable between the two calls.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, since it only
 * touches fields declared on the activity.
 */
public class LookBackPasswordActivity$$ViewBinder<T extends com.velrafen.activity.LookBackPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.iv_register_lock, "field 'ivRegisterLock'");
    target.ivRegisterLock = finder.castView(view, R.id.iv_register_lock, "field 'ivRegisterLock'");
    view = finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'");
    target.etRegisterPhone = finder.castView(view, R.id.et_register_phone, "field 'etRegisterPhone'");
    view = finder.findRequiredView(source, R.id.btn_register_send_code, "field 'btnRegisterSendCode'");
    target.btnRegisterSendCode = finder.castView(view, R.id.btn_register_send_code, "field 'btnRegisterSendCode'");
    view = finder.findRequiredView(source, R.id.iv_register_code, "field 'ivRegisterCode'");
    target.ivRegisterCode = finder.castView(view, R.id.iv_register_code, "field 'ivRegisterCode'");
    view = finder.findRequiredView(source, R.id.et_register_sms_code, "field 'etRegisterSmsCode'");
    target.etRegisterSmsCode = finder.castView(view, R.id.et_register_sms_code, "field 'etRegisterSmsCode'");
    view = finder.findRequiredView(source, R.id.iv_register_possword, "field 'ivRegisterPossword'");
    target.ivRegisterPossword = finder.castView(view, R.id.iv_register_possword, "field 'ivRegisterPossword'");
    view = finder.findRequiredView(source, R.id.et_register_password, "field 'etRegisterPassword'");
    target.etRegisterPassword = finder.castView(view, R.id.et_register_password, "field 'etRegisterPassword'");
    view = finder.findRequiredView(source, R.id.btn_lookback_password, "field 'btnLookbackPassword'");
    target.btnLookbackPassword = finder.castView(view, R.id.btn_lookback_password, "field 'btnLookbackPassword'");
    view = finder.findRequiredView(source, R.id.psl_lookback, "field 'pslLookback'");
    target.pslLookback = finder.castView(view, R.id.psl_lookback, "field 'pslLookback'");
  }

  @Override
  public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.ivRegisterLock = null;
    target.etRegisterPhone = null;
    target.btnRegisterSendCode = null;
    target.ivRegisterCode = null;
    target.etRegisterSmsCode = null;
    target.ivRegisterPossword = null;
    target.etRegisterPassword = null;
    target.btnLookbackPassword = null;
    target.pslLookback = null;
  }
}
