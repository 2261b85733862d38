/*
 * Looks up the title text view and the request button of a PensionBalanceActivity by id, casts
 * them and assigns them to its fields, and unbind sets both fields to null. A missing or wrongly
 * typed view makes the lookup throw.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class PensionBalanceActivity$$ViewBinder<T extends com.velrafen.activity.PensionBalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.btn_request, "field 'btnRequest'");
    target.btnRequest = finder.castView(view, R.id.btn_request, "field 'btnRequest'");
  }

  @Override public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.btnRequest = null;
  }
}
