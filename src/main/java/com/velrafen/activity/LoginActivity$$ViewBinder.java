/*
 * Attaches views from an inflated layout to the fields of a login activity, and detaches them
 * again. bind looks up each required view by resource id through the Finder, casts it to the
 * field's declared type and stores it on the target. unbind sets the same fields to null so the
 * target stops holding view references. bind has to run before any of these fields are read, and
 * after unbind they stay null until bind runs again.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class LoginActivity$$ViewBinder<T extends com.velrafen.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in layout-field order, and source is whatever root the Finder searches. If
   * an id is missing from the layout, findRequiredView fails and the "field '...'" text names the
   * field in the error. castView does the same when the view's type does not match the field, so a
   * layout edit that drops or retypes one of these views fails here instead of at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessTitleName = finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    view = finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    target.tvWaitAssessEdit = finder.castView(view, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    target.llWaitAssessEdit = finder.castView(view, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.et_login_phone, "field 'etLoginPhone'");
    target.etLoginPhone = finder.castView(view, R.id.et_login_phone, "field 'etLoginPhone'");
    view = finder.findRequiredView(source, R.id.btn_login_send_code, "field 'btnLoginSendCode'");
    target.btnLoginSendCode = finder.castView(view, R.id.btn_login_send_code, "field 'btnLoginSendCode'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'");
    target.etLoginPassword = finder.castView(view, R.id.et_login_password, "field 'etLoginPassword'");
    view = finder.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin'");
    target.btnLoginLogin = finder.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'");
    view = finder.findRequiredView(source, R.id.tv_login_lookback_password, "field 'tvLoginLookbackPassword'");
    target.tvLoginLookbackPassword = finder.castView(view, R.id.tv_login_lookback_password, "field 'tvLoginLookbackPassword'");
    view = finder.findRequiredView(source, R.id.ll_login_qq_login, "field 'llLoginQqLogin'");
    target.llLoginQqLogin = finder.castView(view, R.id.ll_login_qq_login, "field 'llLoginQqLogin'");
    view = finder.findRequiredView(source, R.id.ll_login_wechat_login, "field 'llLoginWechatLogin'");
    target.llLoginWechatLogin = finder.castView(view, R.id.ll_login_wechat_login, "field 'llLoginWechatLogin'");
    view = finder.findRequiredView(source, R.id.ll_login_third_login, "field 'llLoginThirdLogin'");
    target.llLoginThirdLogin = finder.castView(view, R.id.ll_login_third_login, "field 'llLoginThirdLogin'");
    view = finder.findRequiredView(source, R.id.tv_login_stands_login, "field 'tvLoginStandsLogin'");
    target.tvLoginStandsLogin = finder.castView(view, R.id.tv_login_stands_login, "field 'tvLoginStandsLogin'");
    // This field and viewLoginFastLogin are declared as plain View, so they need no cast and the
    // found view is assigned directly.
    view = finder.findRequiredView(source, R.id.view_login_stands_login, "field 'viewLoginStandsLogin'");
    target.viewLoginStandsLogin = view;
    view = finder.findRequiredView(source, R.id.tv_login_fast_login, "field 'tvLoginFastLogin'");
    target.tvLoginFastLogin = finder.castView(view, R.id.tv_login_fast_login, "field 'tvLoginFastLogin'");
    view = finder.findRequiredView(source, R.id.view_login_fast_login, "field 'viewLoginFastLogin'");
    target.viewLoginFastLogin = view;
  }

  /**
   * Clears every field that bind assigns, fifteen in all. If a field is added to bind, it needs a
   * matching null here too, or the target keeps a reference to the old view.
   */
  @Override public void unbind(T target) {
    target.tvWaitAssessTitleName = null;
    target.tvWaitAssessEdit = null;
    target.llWaitAssessEdit = null;
    target.etLoginPhone = null;
    target.btnLoginSendCode = null;
    target.etLoginPassword = null;
    target.btnLoginLogin = null;
    target.tvLoginLookbackPassword = null;
    target.llLoginQqLogin = null;
    target.llLoginWechatLogin = null;
    target.llLoginThirdLogin = null;
    target.tvLoginStandsLogin = null;
    target.viewLoginStandsLogin = null;
    target.tvLoginFastLogin = null;
    target.viewLoginFastLogin = null;
  }
}
