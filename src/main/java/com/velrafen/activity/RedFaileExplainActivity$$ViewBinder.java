/*
 * Binds the back row and the title TextView of RedFaileExplainActivity, and routes clicks on the
 * back row to the activity's onClick.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;

public class RedFaileExplainActivity$$ViewBinder<T extends RedFaileExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack' and method 'onClick'");
    target.llPwdmanagerBalanceExplainBlack = finder.castView(view, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    // The listener is attached to the looked-up view rather than the field;
    // DebouncingOnClickListener passes one click and drops repeat clicks that arrive before it
    // resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
    target.tvRedfaileFromBalanceTitlenaem = finder.castView(view, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields leaves the click listener on the view in place.
    target.llPwdmanagerBalanceExplainBlack = null;
    target.tvRedfaileFromBalanceTitlenaem = null;
  }
}
