/*
 * Wires the four views that WaitUseActivity declares with @Bind to their layout ids. bind finds
 * each view in the source, casts it to the field's type and assigns it. unbind nulls all four
 * fields again.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class WaitUseActivity$$ViewBinder<T extends com.velrafen.activity.WaitUseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessTitleName = finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    view = finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    target.tvWaitAssessEdit = finder.castView(view, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.lv_orderlist_wait_use, "field 'lvOrderlistWaitUse'");
    target.lvOrderlistWaitUse = finder.castView(view, R.id.lv_orderlist_wait_use, "field 'lvOrderlistWaitUse'");
    // This is the same id, rl_wait_pay_no_order, that WaitPayActivity's binder uses.
    // activity_wait_use must therefore define it as well, or findRequiredView fails here.
    view = finder.findRequiredView(source, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    target.rlWaitPayNoOrder = finder.castView(view, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
  }

  @Override public void unbind(T target) {
    target.tvWaitAssessTitleName = null;
    target.tvWaitAssessEdit = null;
    target.lvOrderlistWaitUse = null;
    target.rlWaitPayNoOrder = null;
  }
}
