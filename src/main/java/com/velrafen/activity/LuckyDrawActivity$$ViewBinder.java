/*
 * Binds the back container and the web view of the lucky-draw activity. Each id is looked up and
 * cast into the matching field, and ButterKnife reports the quoted field name if an id is missing.
 * unbind sets both fields back to null.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class LuckyDrawActivity$$ViewBinder<T extends com.velrafen.activity.LuckyDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_lucky_draw_back, "field 'llLuckyDrawBack'");
    target.llLuckyDrawBack = finder.castView(view, R.id.ll_lucky_draw_back, "field 'llLuckyDrawBack'");
    view = finder.findRequiredView(source, R.id.wv_lucky_draw, "field 'wvLuckyDraw'");
    target.wvLuckyDraw = finder.castView(view, R.id.wv_lucky_draw, "field 'wvLuckyDraw'");
  }

  @Override
  public void unbind(T target) {
    target.llLuckyDrawBack = null;
    target.wvLuckyDraw = null;
  }
}
