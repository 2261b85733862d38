/*
 * Connects each annotated view field of the register screen to its view in the inflated layout,
 * and clears those fields again. bind looks up each id through the finder in the given source,
 * casts the view to the field's declared type and assigns it to the target. unbind sets every one
 * of those fields back to null. bind has to run after the layout is set and before any code reads
 * the fields, and the fields must not be read after unbind.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * The type bound ties this binder to the register screen class, whose package-visible fields it
 * writes directly; that is why those fields cannot be private.
 */
public class RegisterActivity$$ViewBinder<T extends com.velrafen.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the source, and the quoted field text is
   * what its error message names. castView fails in the same way when the found view is not the
   * field's type. A layout change that drops or retypes one of these ids therefore stops bind at
   * that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds each found view only until it is cast and
    // stored.
    View view;
    view = finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessTitleName = finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    view = finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    target.tvWaitAssessEdit = finder.castView(view, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    target.llWaitAssessEdit = finder.castView(view, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'");
    target.etRegisterPhone = finder.castView(view, R.id.et_register_phone, "field 'etRegisterPhone'");
    view = finder.findRequiredView(source, R.id.btn_register_send_code, "field 'btnRegisterSendCode'");
    target.btnRegisterSendCode = finder.castView(view, R.id.btn_register_send_code, "field 'btnRegisterSendCode'");
    view = finder.findRequiredView(source, R.id.et_register_sms_code, "field 'etRegisterSmsCode'");
    target.etRegisterSmsCode = finder.castView(view, R.id.et_register_sms_code, "field 'etRegisterSmsCode'");
    view = finder.findRequiredView(source, R.id.btn_register_login, "field 'btnRegisterLogin'");
    target.btnRegisterLogin = finder.castView(view, R.id.btn_register_login, "field 'btnRegisterLogin'");
    view = finder.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement'");
    target.tvRegisterAgreement = finder.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'");
    view = finder.findRequiredView(source, R.id.iv_register_lock, "field 'ivRegisterLock'");
    target.ivRegisterLock = finder.castView(view, R.id.iv_register_lock, "field 'ivRegisterLock'");
    view = finder.findRequiredView(source, R.id.iv_register_code, "field 'ivRegisterCode'");
    target.ivRegisterCode = finder.castView(view, R.id.iv_register_code, "field 'ivRegisterCode'");
    view = finder.findRequiredView(source, R.id.iv_register_possword, "field 'ivRegisterPossword'");
    target.ivRegisterPossword = finder.castView(view, R.id.iv_register_possword, "field 'ivRegisterPossword'");
    view = finder.findRequiredView(source, R.id.et_register_password, "field 'etRegisterPassword'");
    target.etRegisterPassword = finder.castView(view, R.id.et_register_password, "field 'etRegisterPassword'");
    view = finder.findRequiredView(source, R.id.ll_login_qq_login, "field 'llLoginQqLogin'");
    target.llLoginQqLogin = finder.castView(view, R.id.ll_login_qq_login, "field 'llLoginQqLogin'");
    view = finder.findRequiredView(source, R.id.ll_login_wechat_login, "field 'llLoginWechatLogin'");
    target.llLoginWechatLogin = finder.castView(view, R.id.ll_login_wechat_login, "field 'llLoginWechatLogin'");
    view = finder.findRequiredView(source, R.id.ll_login_third_login, "field 'llLoginThirdLogin'");
    target.llLoginThirdLogin = finder.castView(view, R.id.ll_login_third_login, "field 'llLoginThirdLogin'");
    view = finder.findRequiredView(source, R.id.tv_login_stands_login, "field 'tvLoginStandsLogin'");
    target.tvLoginStandsLogin = finder.castView(view, R.id.tv_login_stands_login, "field 'tvLoginStandsLogin'");
    // The two indicator fields are declared as plain View, so the found view is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_login_stands_login, "field 'viewLoginStandsLogin'");
    target.viewLoginStandsLogin = view;
    view = finder.findRequiredView(source, R.id.tv_login_fast_login, "field 'tvLoginFastLogin'");
    target.tvLoginFastLogin = finder.castView(view, R.id.tv_login_fast_login, "field 'tvLoginFastLogin'");
    view = finder.findRequiredView(source, R.id.view_login_fast_login, "field 'viewLoginFastLogin'");
    target.viewLoginFastLogin = view;
    view = finder.findRequiredView(source, R.id.ll_register_view, "field 'llRegisterView'");
    target.llRegisterView = finder.castView(view, R.id.ll_register_view, "field 'llRegisterView'");
    view = finder.findRequiredView(source, R.id.iv_register_qr, "field 'ivRegisterQr'");
    target.ivRegisterQr = finder.castView(view, R.id.iv_register_qr, "field 'ivRegisterQr'");
    view = finder.findRequiredView(source, R.id.tv_shop_code, "field 'tvShopCode'");
    target.tvShopCode = finder.castView(view, R.id.tv_shop_code, "field 'tvShopCode'");
    view = finder.findRequiredView(source, R.id.ll_register_set_pwd, "field 'llRegisterSetPwd'");
    target.llRegisterSetPwd = finder.castView(view, R.id.ll_register_set_pwd, "field 'llRegisterSetPwd'");
    // The last two bindings are for containers the screen hides at start, yet they are still
    // required to exist in the layout.
    view = finder.findRequiredView(source, R.id.ll_login_register_title, "field 'llLoginRegisterTitle'");
    target.llLoginRegisterTitle = finder.castView(view, R.id.ll_login_register_title, "field 'llLoginRegisterTitle'");
  }

  /**
   * Nulling each field lets the views be released once the screen is gone. This list has to match
   * the one in bind, so a field added there must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.tvWaitAssessTitleName = null;
    target.tvWaitAssessEdit = null;
    target.llWaitAssessEdit = null;
    target.etRegisterPhone = null;
    target.btnRegisterSendCode = null;
    target.etRegisterSmsCode = null;
    target.btnRegisterLogin = null;
    target.tvRegisterAgreement = null;
    target.ivRegisterLock = null;
    target.ivRegisterCode = null;
    target.ivRegisterPossword = null;
    target.etRegisterPassword = null;
    target.llLoginQqLogin = null;
    target.llLoginWechatLogin = null;
    target.llLoginThirdLogin = null;
    target.tvLoginStandsLogin = null;
    target.viewLoginStandsLogin = null;
    target.tvLoginFastLogin = null;
    target.viewLoginFastLogin = null;
    target.llRegisterView = null;
    target.ivRegisterQr = null;
    target.tvShopCode = null;
    target.llRegisterSetPwd = null;
    target.llLoginRegisterTitle = null;
  }
}
