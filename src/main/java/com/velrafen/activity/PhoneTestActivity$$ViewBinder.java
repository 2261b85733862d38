/*
 * Connects the twelve view fields of PhoneTestActivity to the views in its layout, and later
 * releases them. bind finds each view by resource id and assigns it to the matching field. unbind
 * sets those same fields back to null. ButterKnife.bind on the activity is what invokes bind.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * The type bound guarantees that target has the package-visible fields assigned below. The same T
 * is reused by unbind to clear them.
 */
public class PhoneTestActivity$$ViewBinder<T extends PhoneTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each found view is consumed by the castView
    // call right after it.
    View view;
    // findRequiredView fails if the id is absent from source, and castView fails if the view
    // cannot be assigned to the field's type. The quoted description names the field in that
    // failure message. Binding therefore either completes for all fields or stops at the first
    // missing one.
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.tv_phone_test_message_number, "field 'tvPhoneTestMessageNumber'");
    target.tvPhoneTestMessageNumber = finder.castView(view, R.id.tv_phone_test_message_number, "field 'tvPhoneTestMessageNumber'");
    view = finder.findRequiredView(source, R.id.btn_phone_test_message_send_code, "field 'btnPhoneTestMessageSendCode'");
    target.btnPhoneTestMessageSendCode = finder.castView(view, R.id.btn_phone_test_message_send_code, "field 'btnPhoneTestMessageSendCode'");
    view = finder.findRequiredView(source, R.id.ll_phone_test_message_send_code, "field 'llPhoneTestMessageSendCode'");
    target.llPhoneTestMessageSendCode = finder.castView(view, R.id.ll_phone_test_message_send_code, "field 'llPhoneTestMessageSendCode'");
    view = finder.findRequiredView(source, R.id.et_phone_test_message_input_code, "field 'etPhoneTestMessageInputCode'");
    target.etPhoneTestMessageInputCode = finder.castView(view, R.id.et_phone_test_message_input_code, "field 'etPhoneTestMessageInputCode'");
    view = finder.findRequiredView(source, R.id.ll_phone_test_message_input_phone, "field 'llPhoneTestMessageInputPhone'");
    target.llPhoneTestMessageInputPhone = finder.castView(view, R.id.ll_phone_test_message_input_phone, "field 'llPhoneTestMessageInputPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone_test_message, "field 'llPhoneTestMessage'");
    target.llPhoneTestMessage = finder.castView(view, R.id.ll_phone_test_message, "field 'llPhoneTestMessage'");
    view = finder.findRequiredView(source, R.id.et_phone_test_number_input_phone, "field 'etPhoneTestNumberInputPhone'");
    target.etPhoneTestNumberInputPhone = finder.castView(view, R.id.et_phone_test_number_input_phone, "field 'etPhoneTestNumberInputPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone_test_number_input_phone, "field 'llPhoneTestNumberInputPhone'");
    target.llPhoneTestNumberInputPhone = finder.castView(view, R.id.ll_phone_test_number_input_phone, "field 'llPhoneTestNumberInputPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone_test_number_number, "field 'tvPhoneTestNumberNumber'");
    target.tvPhoneTestNumberNumber = finder.castView(view, R.id.tv_phone_test_number_number, "field 'tvPhoneTestNumberNumber'");
    view = finder.findRequiredView(source, R.id.ll_phone_test_number, "field 'llPhoneTestNumber'");
    target.llPhoneTestNumber = finder.castView(view, R.id.ll_phone_test_number, "field 'llPhoneTestNumber'");
    view = finder.findRequiredView(source, R.id.btn_phone_test, "field 'btnPhoneTest'");
    target.btnPhoneTest = finder.castView(view, R.id.btn_phone_test, "field 'btnPhoneTest'");
  }

  @Override
  public void unbind(T target) {
    // Nulling mirrors the bind list field for field. A field added to bind but not here would keep
    // its view referenced after unbinding.
    target.tvPersonsetTitleName = null;
    target.tvPhoneTestMessageNumber = null;
    target.btnPhoneTestMessageSendCode = null;
    target.llPhoneTestMessageSendCode = null;
    target.etPhoneTestMessageInputCode = null;
    target.llPhoneTestMessageInputPhone = null;
    target.llPhoneTestMessage = null;
    target.etPhoneTestNumberInputPhone = null;
    target.llPhoneTestNumberInputPhone = null;
    target.tvPhoneTestNumberNumber = null;
    target.llPhoneTestNumber = null;
    target.btnPhoneTest = null;
  }
}
