/*
 * Connects the detail screen's back button, empty-state frame and list to the activity's fields,
 * and clears them again. Each id must exist in the source and match its field's type, or bind
 * fails and names the quoted field. unbind nulls all three fields, so the activity keeps no
 * references to its views.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class RedFaileMingXActivity$$ViewBinder<T extends RedFaileMingXActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called after setContentView, because the lookups only search views already in the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_redfaile_mingx_back, "field 'llRedfaileMingxBack'");
    target.llRedfaileMingxBack = finder.castView(view, R.id.ll_redfaile_mingx_back, "field 'llRedfaileMingxBack'");
    view = finder.findRequiredView(source, R.id.fl_redfaile_mingx_none, "field 'flRedfaileMingxNone'");
    target.flRedfaileMingxNone = finder.castView(view, R.id.fl_redfaile_mingx_none, "field 'flRedfaileMingxNone'");
    view = finder.findRequiredView(source, R.id.lv_redfaile_mingx_listview, "field 'lvRedfaileMingxListview'");
    target.lvRedfaileMingxListview = finder.castView(view, R.id.lv_redfaile_mingx_listview, "field 'lvRedfaileMingxListview'");
  }

  @Override public void unbind(T target) {
    target.llRedfaileMingxBack = null;
    target.flRedfaileMingxNone = null;
    target.lvRedfaileMingxListview = null;
  }
}
