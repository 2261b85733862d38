/*
 * Binds the nine views the shop store list screen needs: bind looks each one up by its resource id
 * in the source, casts it to the type of the matching field on the target and stores it there.
 * unbind sets the same nine fields back to null, so the target no longer holds those views.
 * ButterKnife calls bind once the layout is set, so every id must exist in that layout.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class ShopStoreListListActivity$$ViewBinder<T extends ShopStoreListListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when the id is absent, and the quoted text
   * names the field in that error; castView likewise fails when the found view does not fit the
   * field's type, such as a plain TextView found for the EditText field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shopstorelist_title_all, "field 'tvShopstorelistTitleAll'");
    target.tvShopstorelistTitleAll = finder.castView(view, R.id.tv_shopstorelist_title_all, "field 'tvShopstorelistTitleAll'");
    view = finder.findRequiredView(source, R.id.tv_shopstore_title_near, "field 'tvShopstoreTitleNear'");
    target.tvShopstoreTitleNear = finder.castView(view, R.id.tv_shopstore_title_near, "field 'tvShopstoreTitleNear'");
    view = finder.findRequiredView(source, R.id.ll_shopstorelist_title_all, "field 'llShopStorelistTitleAll'");
    target.llShopStorelistTitleAll = finder.castView(view, R.id.ll_shopstorelist_title_all, "field 'llShopStorelistTitleAll'");
    view = finder.findRequiredView(source, R.id.ll_shopstore_title_near, "field 'llShopStorelistTitleNear'");
    target.llShopStorelistTitleNear = finder.castView(view, R.id.ll_shopstore_title_near, "field 'llShopStorelistTitleNear'");
    view = finder.findRequiredView(source, R.id.ll_shopstore_title_znpx, "field 'llShopstorelistTitleZnpx'");
    target.llShopstorelistTitleZnpx = finder.castView(view, R.id.ll_shopstore_title_znpx, "field 'llShopstorelistTitleZnpx'");
    view = finder.findRequiredView(source, R.id.ll_shopstore_title_filter, "field 'llShopstorelistTitleFilter'");
    target.llShopstorelistTitleFilter = finder.castView(view, R.id.ll_shopstore_title_filter, "field 'llShopstorelistTitleFilter'");
    view = finder.findRequiredView(source, R.id.tv_shopstore_title_znpx, "field 'tvShopstoreTitleZnpx'");
    target.tvShopstoreTitleZnpx = finder.castView(view, R.id.tv_shopstore_title_znpx, "field 'tvShopstoreTitleZnpx'");
    view = finder.findRequiredView(source, R.id.et_goodlist_title_search, "field 'etGoodlistTitleSearch'");
    target.etGoodlistTitleSearch = finder.castView(view, R.id.et_goodlist_title_search, "field 'etGoodlistTitleSearch'");
    view = finder.findRequiredView(source, R.id.ll_shopstore_father, "field 'llShopstoreFather'");
    target.llShopstoreFather = finder.castView(view, R.id.ll_shopstore_father, "field 'llShopstoreFather'");
  }

  /**
   * Clears exactly the fields bind sets, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvShopstorelistTitleAll = null;
    target.tvShopstoreTitleNear = null;
    target.llShopStorelistTitleAll = null;
    target.llShopStorelistTitleNear = null;
    target.llShopstorelistTitleZnpx = null;
    target.llShopstorelistTitleFilter = null;
    target.tvShopstoreTitleZnpx = null;
    target.etGoodlistTitleSearch = null;
    target.llShopstoreFather = null;
  }
}
