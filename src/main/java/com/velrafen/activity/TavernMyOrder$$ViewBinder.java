/*
 * Connects TavernMyOrder's three view fields to the views in its layout: bind looks each one up by
 * resource id and assigns it, and unbind clears the same fields.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

// Generated code from Butter Knife. Do not modify!
public class TavernMyOrder$$ViewBinder<T extends TavernMyOrder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: if the id is absent from source, Butter Knife fails using the quoted
    // field description, and castView then assigns the view as the field's declared type.
    view = finder.findRequiredView(source, R.id.lv_tavern_my_order, "field 'lvTavernMyOrder'");
    target.lvTavernMyOrder = finder.castView(view, R.id.lv_tavern_my_order, "field 'lvTavernMyOrder'");
    view = finder.findRequiredView(source, R.id.srv_tavern_my_order, "field 'srvTavernMyOrder'");
    target.srvTavernMyOrder = finder.castView(view, R.id.srv_tavern_my_order, "field 'srvTavernMyOrder'");
    view = finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessTitleName = finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
  }

  @Override public void unbind(T target) {
    target.lvTavernMyOrder = null;
    target.srvTavernMyOrder = null;
    target.tvWaitAssessTitleName = null;
  }
}
