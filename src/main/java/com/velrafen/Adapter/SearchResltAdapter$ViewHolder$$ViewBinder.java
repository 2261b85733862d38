/*
 * Connects a search-history row holder to its views: bind looks up the sign image, history text
 * and distance text by id in the source and casts each into the matching holder field, and unbind
 * sets those same three fields back to null so the holder stops referring to the row's views.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class SearchResltAdapter$ViewHolder$$ViewBinder<T extends SearchResltAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing from the row, the bind fails with the quoted field description.
    view = finder.findRequiredView(source, R.id.iv_item_search_sign, "field 'ivItemSearchSign'");
    target.ivItemSearchSign = finder.castView(view, R.id.iv_item_search_sign, "field 'ivItemSearchSign'");
    view = finder.findRequiredView(source, R.id.tv_item_search_history, "field 'tvItemSearchHistory'");
    target.tvItemSearchHistory = finder.castView(view, R.id.tv_item_search_history, "field 'tvItemSearchHistory'");
    view = finder.findRequiredView(source, R.id.tv_item_search_distance, "field 'tvItemSearchDistance'");
    target.tvItemSearchDistance = finder.castView(view, R.id.tv_item_search_distance, "field 'tvItemSearchDistance'");
  }

  @Override public void unbind(T target) {
    target.ivItemSearchSign = null;
    target.tvItemSearchHistory = null;
    target.tvItemSearchDistance = null;
  }
}
