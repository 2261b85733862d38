/*
 * Wires the guide screen's dot-indicator container and go-to-main image from the inflated layout
 * into IndexActivity's bound fields, and clears them again on unbind.
 */
package com.velrafen.activity;

import android.view.View;

import com.velrafen.R;

public class IndexActivity$$ViewBinder<T extends com.velrafen.activity.IndexActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.rl_index_point_list, "field 'rlIndexPointList'");
    target.rlIndexPointList = finder.castView(view, R.id.rl_index_point_list, "field 'rlIndexPointList'");
    view = finder.findRequiredView(source, R.id.iv_go_main, "field 'ivGoMain'");
    target.ivGoMain = finder.castView(view, R.id.iv_go_main, "field 'ivGoMain'");
  }

  @Override public void unbind(T target) {
    target.rlIndexPointList = null;
    target.ivGoMain = null;
  }
}
