/*
 * Binds the retrieve-password screen's two clickable views to the activity's fields and sends
 * their clicks to the activity's onClick. Unbind clears both fields. bind has to run after the
 * layout is set, because findRequiredView looks the views up in source.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;

public class PwdManagerRetrievePasswordActivity$$ViewBinder<T extends PwdManagerRetrievePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from source, findRequiredView fails at once, and the description string
    // names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack' and method 'onClick'");
    target.llPwdmanagerBalanceBlack = finder.castView(view, R.id.ll_pwdmanager_balance_black, "field 'llPwdmanagerBalanceBlack'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_select_retreve_sendcode, "field 'btnSelectRetreveSendcode' and method 'onClick'");
    target.btnSelectRetreveSendcode = finder.castView(view, R.id.btn_select_retreve_sendcode, "field 'btnSelectRetreveSendcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Once these fields are nulled, handler code that touches them afterwards throws
    // NullPointerException.
    target.llPwdmanagerBalanceBlack = null;
    target.btnSelectRetreveSendcode = null;
  }
}
