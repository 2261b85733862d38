/*
 * Binds four views of the wait-assess layout into WaitAssessActivity fields, then clears them.
 * bind calls findRequiredView for each id in source and castView to convert it to the field's
 * type. Each quoted field description labels the error thrown if a step fails. unbind sets the
 * same four fields to null.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * Paired with WaitAssessActivity through the class name plus the $$ViewBinder suffix.
 */
public class WaitAssessActivity$$ViewBinder<T extends WaitAssessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    target.tvWaitAssessEdit = finder.castView(view, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.lv_wait_assess, "field 'lvWaitAssess'");
    target.lvWaitAssess = finder.castView(view, R.id.lv_wait_assess, "field 'lvWaitAssess'");
    view = finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessTitleName = finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    view = finder.findRequiredView(source, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    target.rlWaitPayNoOrder = finder.castView(view, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
  }

  @Override
  public void unbind(T target) {
    // Nulling releases the view references held by the activity once it is unbound.
    target.tvWaitAssessEdit = null;
    target.lvWaitAssess = null;
    target.tvWaitAssessTitleName = null;
    target.rlWaitPayNoOrder = null;
  }
}
