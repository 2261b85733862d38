/*
 * Connects MessageActivity's six view fields to views found in source, and clears them again. bind
 * looks up each id with findRequiredView, which raises an error if the id is absent, and castView
 * then checks the view against the field's declared type. unbind sets the same six fields back to
 * null so the activity stops holding the views.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class MessageActivity$$ViewBinder<T extends com.velrafen.activity.MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of calls finds a view and then stores it,
    // cast to the target field's type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    target.tvNoOrderName = finder.castView(view, R.id.tv_no_order_name, "field 'tvNoOrderName'");
    view = finder.findRequiredView(source, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    target.tvNoOrderContext = finder.castView(view, R.id.tv_no_order_context, "field 'tvNoOrderContext'");
    view = finder.findRequiredView(source, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    target.btnNoOrderAround = finder.castView(view, R.id.btn_no_order_around, "field 'btnNoOrderAround'");
    view = finder.findRequiredView(source, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    target.rlWaitPayNoOrder = finder.castView(view, R.id.rl_wait_pay_no_order, "field 'rlWaitPayNoOrder'");
    view = finder.findRequiredView(source, R.id.lv_message_list, "field 'lvMessageList'");
    target.lvMessageList = finder.castView(view, R.id.lv_message_list, "field 'lvMessageList'");
  }

  /**
   * Must null exactly the fields bind assigned, or a field added to bind keeps its view after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.tvNoOrderName = null;
    target.tvNoOrderContext = null;
    target.btnNoOrderAround = null;
    target.rlWaitPayNoOrder = null;
    target.lvMessageList = null;
  }
}
