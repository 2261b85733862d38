/*
 * Connects HotelHouseStyleActivity's layout to its fields. bind looks up each view by id in
 * source, casts it to the field's declared type and stores it on target, and attaches click
 * forwarding to three of those views. unbind clears the same ten fields. bind must run after the
 * layout is set, because every lookup is required and raises an error rather than leaving a field
 * null.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;
import com.velrafen.view.pulltozoomview.PullToZoomScrollViewEx;

public class HotelHouseStyleActivity$$ViewBinder<T extends com.velrafen.activity.HotelHouseStyleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message raised when the id is absent or the view
    // has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (PullToZoomScrollViewEx) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = (View) finder.findRequiredView(source, R.id.progressStateView, "field 'progressStateView'");
    target.progressStateView = (ProgressStateLayout) finder.castView(view, R.id.progressStateView, "field 'progressStateView'");
    // The lookup and the listener share one view, so the description names both the field and the
    // method.
    view = (View) finder.findRequiredView(source, R.id.ll_waitBack, "field 'llWaitBack' and method 'onClick'");
    target.llWaitBack = (LinearLayout) finder.castView(view, R.id.ll_waitBack, "field 'llWaitBack'");
    // All three clickable views forward to the single target.onClick, which tells them apart by
    // view id. The debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_bar_wait_assess, "field 'titleBarWaitAssess'");
    target.titleBarWaitAssess = (RelativeLayout) finder.castView(view, R.id.title_bar_wait_assess, "field 'titleBarWaitAssess'");
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessTitleName = (TextView) finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_reserveMoney, "field 'tvReserveMoney'");
    target.tvReserveMoney = (TextView) finder.castView(view, R.id.tv_reserveMoney, "field 'tvReserveMoney'");
    view = (View) finder.findRequiredView(source, R.id.btn_reserve, "field 'btnReserve' and method 'onClick'");
    target.btnReserve = (Button) finder.castView(view, R.id.btn_reserve, "field 'btnReserve'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_reserve, "field 'rlReserve'");
    target.rlReserve = (RelativeLayout) finder.castView(view, R.id.rl_reserve, "field 'rlReserve'");
    view = (View) finder.findRequiredView(source, R.id.tv_hotel_house_money_icon, "field 'tvHotelHouseMoneyIcon'");
    target.tvHotelHouseMoneyIcon = (TextView) finder.castView(view, R.id.tv_hotel_house_money_icon, "field 'tvHotelHouseMoneyIcon'");
  }

  /**
   * Drops the activity's references to the views. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.progressStateView = null;
    target.llWaitBack = null;
    target.titleBarWaitAssess = null;
    target.llBack = null;
    target.tvWaitAssessTitleName = null;
    target.tvReserveMoney = null;
    target.btnReserve = null;
    target.rlReserve = null;
    target.tvHotelHouseMoneyIcon = null;
  }
}
