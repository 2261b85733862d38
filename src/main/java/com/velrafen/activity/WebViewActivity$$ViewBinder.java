/*
 * Assigns the web view, back row and title views of WebViewActivity from their layout ids in bind,
 * and clears the same three fields in unbind.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class WebViewActivity$$ViewBinder<T extends com.velrafen.activity.WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the field.
    view = finder.findRequiredView(source, R.id.wv_show_web, "field 'wvShowWeb'");
    target.wvShowWeb = finder.castView(view, R.id.wv_show_web, "field 'wvShowWeb'");
    view = finder.findRequiredView(source, R.id.ll_webview_back, "field 'llWebviewBack'");
    target.llWebviewBack = finder.castView(view, R.id.ll_webview_back, "field 'llWebviewBack'");
    view = finder.findRequiredView(source, R.id.tv_webview_title, "field 'tvWebviewTitle'");
    target.tvWebviewTitle = finder.castView(view, R.id.tv_webview_title, "field 'tvWebviewTitle'");
  }

  @Override public void unbind(T target) {
    target.wvShowWeb = null;
    target.llWebviewBack = null;
    target.tvWebviewTitle = null;
  }
}
