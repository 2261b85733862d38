/*
 * Fills each of the activity's thirteen view fields from the given source and clears them again on
 * unbind. bind finds each view by its resource id through the finder, casts it to the field's type
 * and stores it on the target. unbind sets the same fields back to null. The string passed with
 * each lookup names the field, so a lookup error says which field failed.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class MyCollectActivity$$ViewBinder<T extends com.velrafen.activity.MyCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored on the target right after
    // it is found.
    View view;
    // findRequiredView fails with an error naming the field when the layout has no view with this
    // id. Every field here is bound this way, so the layout must contain all thirteen ids.
    view = finder.findRequiredView(source, R.id.tv_my_collect_shopstore, "field 'tvMyCollectShopstore'");
    // castView converts the found view to the declared type of the target field, such as TextView
    // here or ListView further down.
    target.tvMyCollectShopstore = finder.castView(view, R.id.tv_my_collect_shopstore, "field 'tvMyCollectShopstore'");
    view = finder.findRequiredView(source, R.id.ll_my_collect_shopstore, "field 'llMyCollectShopstore'");
    target.llMyCollectShopstore = finder.castView(view, R.id.ll_my_collect_shopstore, "field 'llMyCollectShopstore'");
    view = finder.findRequiredView(source, R.id.tv_my_collect_good, "field 'tvMyCollectGood'");
    target.tvMyCollectGood = finder.castView(view, R.id.tv_my_collect_good, "field 'tvMyCollectGood'");
    view = finder.findRequiredView(source, R.id.ll_my_collect_good, "field 'llMyCollectGood'");
    target.llMyCollectGood = finder.castView(view, R.id.ll_my_collect_good, "field 'llMyCollectGood'");
    view = finder.findRequiredView(source, R.id.rl_my_collect_bg, "field 'rlMyCollectBg'");
    target.rlMyCollectBg = finder.castView(view, R.id.rl_my_collect_bg, "field 'rlMyCollectBg'");
    view = finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    target.tvWaitAssessEdit = finder.castView(view, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.lv_my_collect_goodlist, "field 'lvMyCollectGoodlist'");
    target.lvMyCollectGoodlist = finder.castView(view, R.id.lv_my_collect_goodlist, "field 'lvMyCollectGoodlist'");
    view = finder.findRequiredView(source, R.id.xrefreshview_my_collect, "field 'xrefreshviewMyCollect'");
    target.xrefreshviewMyCollect = finder.castView(view, R.id.xrefreshview_my_collect, "field 'xrefreshviewMyCollect'");
    view = finder.findRequiredView(source, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    target.tvNoOrderName = finder.castView(view, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    view = finder.findRequiredView(source, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    target.tvNoOrderContext = finder.castView(view, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    view = finder.findRequiredView(source, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    target.btnNoOrderAround = finder.castView(view, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    view = finder.findRequiredView(source, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    target.rlWaitPayNoOrder = finder.castView(view, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    view = finder.findRequiredView(source, R.id.psl_my_collect, "field 'pslMyCollect'");
    target.pslMyCollect = finder.castView(view, R.id.psl_my_collect, "field 'pslMyCollect'");
  }

  /**
   * unbind only drops the references held by the activity and does not touch the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so after unbind any use of these fields on the
    // activity meets null.
    target.tvMyCollectShopstore = null;
    target.llMyCollectShopstore = null;
    target.tvMyCollectGood = null;
    target.llMyCollectGood = null;
    target.rlMyCollectBg = null;
    target.tvWaitAssessEdit = null;
    target.lvMyCollectGoodlist = null;
    target.xrefreshviewMyCollect = null;
    target.tvNoOrderName = null;
    target.tvNoOrderContext = null;
    target.btnNoOrderAround = null;
    target.rlWaitPayNoOrder = null;
    target.pslMyCollect = null;
  }
}
