/*
 * Connects the eight views of the comment list screen to their fields on an AssessListActivity,
 * and releases them again. bind looks up each view by its resource id in source through finder and
 * casts it to the field's type. If a view is absent or has another type, the quoted field name is
 * used in the error. unbind sets the same eight fields back to null so the views are no longer
 * referenced.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class AssessListActivity$$ViewBinder<T extends com.velrafen.activity.AssessListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each id is required, so a layout that lacks any of
    // them fails during bind instead of leaving a field null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.lv_assess_list, "field 'lvAssessList'");
    target.lvAssessList = finder.castView(view, R.id.lv_assess_list, "field 'lvAssessList'");
    view = finder.findRequiredView(source, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    target.tvNoOrderName = finder.castView(view, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    view = finder.findRequiredView(source, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    target.tvNoOrderContext = finder.castView(view, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    view = finder.findRequiredView(source, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    target.btnNoOrderAround = finder.castView(view, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    view = finder.findRequiredView(source, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    target.rlWaitPayNoOrder = finder.castView(view, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    view = finder.findRequiredView(source, R.id.xr_assess_listview, "field 'xrAssessListview'");
    target.xrAssessListview = finder.castView(view, R.id.xr_assess_listview, "field 'xrAssessListview'");
    view = finder.findRequiredView(source, R.id.psl_assess_list, "field 'pslAssessList'");
    target.pslAssessList = finder.castView(view, R.id.psl_assess_list, "field 'pslAssessList'");
  }

  @Override
  public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.lvAssessList = null;
    target.tvNoOrderName = null;
    target.tvNoOrderContext = null;
    target.btnNoOrderAround = null;
    target.rlWaitPayNoOrder = null;
    target.xrAssessListview = null;
    target.pslAssessList = null;
  }
}
