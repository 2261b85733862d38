/*
 * Binds the back row of a PersonWalletBalanceExplainActivity to its field and sends taps on it to
 * the activity's onClick method. It uses ButterKnife's debouncing listener, which ignores further
 * taps until the current one has been handled. unbind clears only the field, and the listener
 * stays on the view.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;

public class PersonWalletBalanceExplainActivity$$ViewBinder<T extends com.velrafen.activity.PersonWalletBalanceExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack' and method 'onClick'");
    target.llPwdmanagerBalanceExplainBlack = finder.castView(view, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.llPwdmanagerBalanceExplainBlack = null;
  }
}
