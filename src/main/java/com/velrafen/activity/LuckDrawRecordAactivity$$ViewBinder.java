/*
 * Binds the web view and the back-button container of the draw-record activity. bind looks up and
 * casts both views, failing with the quoted field name if either id is missing from the layout.
 * unbind then clears both fields.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class LuckDrawRecordAactivity$$ViewBinder<T extends com.velrafen.activity.LuckDrawRecordAactivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_lucky_draw_record, "field 'wvLuckyDrawRecord'");
    target.wvLuckyDrawRecord = finder.castView(view, R.id.wv_lucky_draw_record, "field 'wvLuckyDrawRecord'");
    view = finder.findRequiredView(source, R.id.ll_lucky_draw_record_back, "field 'llLuckyDrawRecordBack'");
    target.llLuckyDrawRecordBack = finder.castView(view, R.id.ll_lucky_draw_record_back, "field 'llLuckyDrawRecordBack'");
  }

  @Override
  public void unbind(T target) {
    target.wvLuckyDrawRecord = null;
    target.llLuckyDrawRecordBack = null;
  }
}
