/*
 * Connects MyOrderActivity's eleven view fields to the inflated layout. bind looks up each view in
 * the source by resource id and casts it to the field's type, and unbind sets the same eleven
 * fields back to null. ButterKnife.bind on the activity is what invokes bind, so the fields can
 * only be used after that call returns.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails when the id is absent from the source, and
   * castView fails when the view found is not the field's class. The quoted field name goes into
   * either error message, so a layout edit that drops or retypes a view stops binding at that
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and its value only matters until the following cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessTitleName = (TextView) finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    target.tvWaitAssessEdit = (TextView) finder.castView(view, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    view = (View) finder.findRequiredView(source, R.id.lv_my_order, "field 'lvMyOrder'");
    target.lvMyOrder = (ListView) finder.castView(view, R.id.lv_my_order, "field 'lvMyOrder'");
    view = (View) finder.findRequiredView(source, R.id.xrv_order_list, "field 'xrvOrderList'");
    // XRefreshView is a third-party pull-to-refresh container, so the layout's element at this id
    // must be that class or a subclass of it.
    target.xrvOrderList = (XRefreshView) finder.castView(view, R.id.xrv_order_list, "field 'xrvOrderList'");
    view = (View) finder.findRequiredView(source, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    target.rlWaitPayNoOrder = (RelativeLayout) finder.castView(view, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    view = (View) finder.findRequiredView(source, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    target.llWaitAssessEdit = (LinearLayout) finder.castView(view, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    view = (View) finder.findRequiredView(source, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    target.tvNoOrderName = (TextView) finder.castView(view, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    view = (View) finder.findRequiredView(source, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    target.tvNoOrderContext = (TextView) finder.castView(view, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    view = (View) finder.findRequiredView(source, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    target.btnNoOrderAround = (Button) finder.castView(view, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    view = (View) finder.findRequiredView(source, R.id.ll_my_order_all, "field 'llMyOrderAll'");
    target.llMyOrderAll = (LinearLayout) finder.castView(view, R.id.ll_my_order_all, "field 'llMyOrderAll'");
    view = (View) finder.findRequiredView(source, R.id.psl_my_order_load_status, "field 'pslMyOrderLoadStatus'");
    // ProgressStateLayout is the project's own view type, and the cast only succeeds if the layout
    // declares that class at this id.
    target.pslMyOrderLoadStatus = (ProgressStateLayout) finder.castView(view, R.id.psl_my_order_load_status, "field 'pslMyOrderLoadStatus'");
  }

  /**
   * Drops the activity's references to the views, so any later read of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.tvWaitAssessTitleName = null;
    target.tvWaitAssessEdit = null;
    target.lvMyOrder = null;
    target.xrvOrderList = null;
    target.rlWaitPayNoOrder = null;
    target.llWaitAssessEdit = null;
    target.tvNoOrderName = null;
    target.tvNoOrderContext = null;
    target.btnNoOrderAround = null;
    target.llMyOrderAll = null;
    target.pslMyOrderLoadStatus = null;
  }
}
