/*
 * Looks up four required views of AfterSalesActivity by id and casts each into its field. Binding
 * throws, naming the field, when any id is missing from the layout. unbind sets all four fields
 * back to null.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class AfterSalesActivity$$ViewBinder<T extends AfterSalesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvWaitAssessTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'"), R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessEdit = finder.castView((View) finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'"), R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    target.lvOrderlistAfterSales = finder.castView((View) finder.findRequiredView(source, R.id.lv_orderlist_after_sales, "field 'lvOrderlistAfterSales'"), R.id.lv_orderlist_after_sales, "field 'lvOrderlistAfterSales'");
    target.rlWaitPayNoOrder = finder.castView((View) finder.findRequiredView(source, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'"), R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
  }

  /**
   * After this, the four fields on the target read as null, so the target no longer holds
   * references to those views.
   */
  @Override public void unbind(T target) {
    target.tvWaitAssessTitleName = null;
    target.tvWaitAssessEdit = null;
    target.lvOrderlistAfterSales = null;
    target.rlWaitPayNoOrder = null;
  }
}
