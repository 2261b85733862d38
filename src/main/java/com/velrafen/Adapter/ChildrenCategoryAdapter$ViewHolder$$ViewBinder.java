/*
 * Binds ChildrenCategoryAdapter.ViewHolder's marker image and name text to the views with those
 * ids in a row, failing through findRequiredView or castView when one is absent or of another
 * type; unbind sets both back to null.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class ChildrenCategoryAdapter$ViewHolder$$ViewBinder<T extends ChildrenCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_sort_business, "field 'ivSortBusiness'");
    target.ivSortBusiness = finder.castView(view, R.id.iv_sort_business, "field 'ivSortBusiness'");
    view = finder.findRequiredView(source, R.id.tv_item_street_name, "field 'tvItemStreetName'");
    target.tvItemStreetName = finder.castView(view, R.id.tv_item_street_name, "field 'tvItemStreetName'");
  }

  @Override public void unbind(T target) {
    target.ivSortBusiness = null;
    target.tvItemStreetName = null;
  }
}
