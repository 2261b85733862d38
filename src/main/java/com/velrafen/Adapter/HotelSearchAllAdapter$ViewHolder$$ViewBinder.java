/*
 * Butter Knife binder for HotelSearchAllAdapter.ViewHolder: bind finds the required tv_content
 * view in the source and casts it into the holder's field, failing if the view is missing, and
 * unbind clears that field.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

// Generated code from Butter Knife. Do not modify!
public class HotelSearchAllAdapter$ViewHolder$$ViewBinder<T extends HotelSearchAllAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.tv_content = null;
  }
}
