/*
 * Connects the six view fields of PhotoWordDetailWebViewActivity to views found by resource id,
 * and clears them again. bind looks up each id and casts it to the field's declared type. unbind
 * nulls the same six fields.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class PhotoWordDetailWebViewActivity$$ViewBinder<T extends PhotoWordDetailWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with the quoted field name if the id is missing from source or the view
    // has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.ll_photo_word_back, "field 'llPhotoWordBack'");
    target.llPhotoWordBack = finder.castView(view, R.id.ll_photo_word_back, "field 'llPhotoWordBack'");
    view = finder.findRequiredView(source, R.id.tv_photo_word_originalPrice, "field 'tvPhotoWordOriginalPrice'");
    target.tvPhotoWordOriginalPrice = finder.castView(view, R.id.tv_photo_word_originalPrice, "field 'tvPhotoWordOriginalPrice'");
    view = finder.findRequiredView(source, R.id.tv_photo_word_realityPrice, "field 'tvPhotoWordRealityPrice'");
    target.tvPhotoWordRealityPrice = finder.castView(view, R.id.tv_photo_word_realityPrice, "field 'tvPhotoWordRealityPrice'");
    view = finder.findRequiredView(source, R.id.btn_photo_word_webview_qiang, "field 'btnPhotoWordWebviewQiang'");
    target.btnPhotoWordWebviewQiang = finder.castView(view, R.id.btn_photo_word_webview_qiang, "field 'btnPhotoWordWebviewQiang'");
    view = finder.findRequiredView(source, R.id.tv_photo_word_table_name, "field 'tvPhotoWordTableName'");
    target.tvPhotoWordTableName = finder.castView(view, R.id.tv_photo_word_table_name, "field 'tvPhotoWordTableName'");
    view = finder.findRequiredView(source, R.id.wv_photo_word_webview, "field 'wvPhotoWordWebview'");
    target.wvPhotoWordWebview = finder.castView(view, R.id.wv_photo_word_webview, "field 'wvPhotoWordWebview'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind, so the activity no longer references those
    // views.
    target.llPhotoWordBack = null;
    target.tvPhotoWordOriginalPrice = null;
    target.tvPhotoWordRealityPrice = null;
    target.btnPhotoWordWebviewQiang = null;
    target.tvPhotoWordTableName = null;
    target.wvPhotoWordWebview = null;
  }
}
