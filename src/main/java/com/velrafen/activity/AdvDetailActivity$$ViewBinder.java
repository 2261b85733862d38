/*
 * Binds AdvDetailActivity's llAdvDetail field to the view with id ll_adv_detail, and clears it
 * again on unbind. If the view is absent, binding fails with the field name in the message.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velrafen.R;

public class AdvDetailActivity$$ViewBinder<T extends AdvDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.llAdvDetail = finder.castView((View) finder.findRequiredView(source, R.id.ll_adv_detail, "field 'llAdvDetail'"), R.id.ll_adv_detail, "field 'llAdvDetail'");
  }

  @Override public void unbind(T target) {
    target.llAdvDetail = null;
  }
}
