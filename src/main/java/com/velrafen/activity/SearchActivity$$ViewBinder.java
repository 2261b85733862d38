/*
 * Binds the five views of the search screen to SearchActivity's fields by resource id and clears
 * them again on unbind.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws, naming the field, if the id is absent from the inflated layout or
   * the view has the wrong type, so SearchActivity binds only after setContentView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_search_sign, "field 'ivSearchSign'");
    target.ivSearchSign = finder.castView(view, R.id.iv_search_sign, "field 'ivSearchSign'");
    view = finder.findRequiredView(source, R.id.lv_search_history, "field 'lvSearchHistory'");
    target.lvSearchHistory = finder.castView(view, R.id.lv_search_history, "field 'lvSearchHistory'");
    view = finder.findRequiredView(source, R.id.et_search_search, "field 'etSearchSearch'");
    target.etSearchSearch = finder.castView(view, R.id.et_search_search, "field 'etSearchSearch'");
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    view = finder.findRequiredView(source, R.id.lv_search_shop_result, "field 'lvSearchShopResult'");
    target.lvSearchShopResult = finder.castView(view, R.id.lv_search_shop_result, "field 'lvSearchShopResult'");
  }

  /**
   * Nulls the same five fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.ivSearchSign = null;
    target.lvSearchHistory = null;
    target.etSearchSearch = null;
    target.tvSearchCancel = null;
    target.lvSearchShopResult = null;
  }
}
