/*
 * Connects the seven view fields of BindNewMobileActivity to their layout views and clears them
 * again. bind looks up each id in source as a required view and casts it to the field's type.
 * unbind sets the same seven fields to null, so the target stops holding the views.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class BindNewMobileActivity$$ViewBinder<T extends BindNewMobileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes the target field's name, so an error about a missing or wrongly typed view
   * names the field it was meant for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.et_bind_phone_input_mobile, "field 'etBindPhoneInputMobile'");
    target.etBindPhoneInputMobile = finder.castView(view, R.id.et_bind_phone_input_mobile, "field 'etBindPhoneInputMobile'");
    view = finder.findRequiredView(source, R.id.btn_bind_phone_send_code, "field 'btnBindPhoneSendCode'");
    target.btnBindPhoneSendCode = finder.castView(view, R.id.btn_bind_phone_send_code, "field 'btnBindPhoneSendCode'");
    view = finder.findRequiredView(source, R.id.ll_phone_test_message_send_code, "field 'llPhoneTestMessageSendCode'");
    target.llPhoneTestMessageSendCode = finder.castView(view, R.id.ll_phone_test_message_send_code, "field 'llPhoneTestMessageSendCode'");
    view = finder.findRequiredView(source, R.id.et_bind_phone_input_code, "field 'etBindPhoneInputCode'");
    target.etBindPhoneInputCode = finder.castView(view, R.id.et_bind_phone_input_code, "field 'etBindPhoneInputCode'");
    view = finder.findRequiredView(source, R.id.btn_bind_phone_test, "field 'btnBindPhoneTest'");
    target.btnBindPhoneTest = finder.castView(view, R.id.btn_bind_phone_test, "field 'btnBindPhoneTest'");
    view = finder.findRequiredView(source, R.id.psl_bind_mobile, "field 'pslBindMobile'");
    target.pslBindMobile = finder.castView(view, R.id.psl_bind_mobile, "field 'pslBindMobile'");
  }

  /**
   * Clears exactly the fields that bind set. A field added to bind needs a matching null here, and
   * the activity must not use these fields after this runs.
   */
  @Override public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.etBindPhoneInputMobile = null;
    target.btnBindPhoneSendCode = null;
    target.llPhoneTestMessageSendCode = null;
    target.etBindPhoneInputCode = null;
    target.btnBindPhoneTest = null;
    target.pslBindMobile = null;
  }
}
