/*
 * Binds the back view of ProtocolActivity and routes its clicks to the activity's onClick. unbind
 * clears the field.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;

public class ProtocolActivity$$ViewBinder<T extends ProtocolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back_protocol, "field 'llBackProtocol' and method 'onClick'");
    target.llBackProtocol = finder.castView(view, R.id.ll_back_protocol, "field 'llBackProtocol'");
    // The debouncing listener calls target.onClick for a click, so the activity's method needs no
    // View parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llBackProtocol = null;
  }
}
