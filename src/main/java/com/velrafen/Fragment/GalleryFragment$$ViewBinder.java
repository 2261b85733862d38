/*
 * Looks up the gallery grid and the refresh view by id and stores them on the GalleryFragment;
 * findRequiredView fails if either view is missing from the layout. unbind sets both fields to
 * null, which GalleryFragment checks for in its network callbacks.
 */
package com.velrafen.Fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.velrafen.R;

public class GalleryFragment$$ViewBinder<T extends com.velrafen.Fragment.GalleryFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_gallery, "field 'gvGallery'");
    target.gvGallery = finder.castView(view, R.id.gv_gallery, "field 'gvGallery'");
    view = finder.findRequiredView(source, R.id.xrv_gvGallery_list, "field 'xrvGvGalleryList'");
    target.xrvGvGalleryList = finder.castView(view, R.id.xrv_gvGallery_list, "field 'xrvGvGalleryList'");
  }

  @Override public void unbind(T target) {
    target.gvGallery = null;
    target.xrvGvGalleryList = null;
  }
}
