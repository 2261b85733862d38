/*
 * Wires SharePopupWindow's rlPopupwindowBg field to the view with id rl_popupwindow_bg when
 * ButterKnife.bind runs, and sets the field to null on unbind.
 */
package com.velrafen.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velrafen.R;

public class SharePopupWindow$$ViewBinder<T extends com.velrafen.view.SharePopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // findRequiredView fails with a message naming the field if the id is absent, so a
      // successful bind never leaves the field null.
      view = finder.findRequiredView(source, R.id.rl_popupwindow_bg, "field 'rlPopupwindowBg'");
      target.rlPopupwindowBg = (RelativeLayout) finder.castView(view, R.id.rl_popupwindow_bg, "field 'rlPopupwindowBg'");
    }

    @Override public void unbind(T target) {
      target.rlPopupwindowBg = null;
    }
  }
