/*
 * Fills the five view fields of SearchResultActivity from its layout and clears them again. bind
 * looks up each id in the source, fails through ButterKnife when a view is absent, casts it to the
 * field's type and stores it on the target. unbind sets every field back to null. The activity
 * must be bound before any of its code reads these fields.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.velrafen.R;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes the field's description, so the resulting error can name a missing or
   * wrongly typed view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = (TextView) finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.lv_search_result_list, "field 'lvSearchResultList'");
    target.lvSearchResultList = (ListView) finder.castView(view, R.id.lv_search_result_list, "field 'lvSearchResultList'");
    view = finder.findRequiredView(source, R.id.ll_search_result, "field 'llSearchResult'");
    target.llSearchResult = (LinearLayout) finder.castView(view, R.id.ll_search_result, "field 'llSearchResult'");
    view = finder.findRequiredView(source, R.id.fl_search_result, "field 'flSearchResult'");
    target.flSearchResult = (FrameLayout) finder.castView(view, R.id.fl_search_result, "field 'flSearchResult'");
    view = finder.findRequiredView(source, R.id.xrf_search_result, "field 'xrfSearchResult'");
    target.xrfSearchResult = (XRefreshView) finder.castView(view, R.id.xrf_search_result, "field 'xrfSearchResult'");
  }

  @Override public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.lvSearchResultList = null;
    target.llSearchResult = null;
    target.flSearchResult = null;
    target.xrfSearchResult = null;
  }
}
