/*
 * Wires the order detail screen's widgets into a TavernOrderDetail instance and later releases
 * them. bind looks up twenty-five views by resource ID inside source, casts each one to the
 * declared type of the matching field, and writes it straight into that field. unbind sets the
 * same twenty-five fields back to null. The activity's ButterKnife.bind(this) call in onCreate
 * reaches bind, and every later read of these fields in the activity relies on it having run
 * first. The description strings only name the field in the error raised when a lookup or cast
 * fails.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * Typed to TavernOrderDetail or a subclass and writes its fields directly, so each field assigned
 * here must stay non-private and keep its name in the activity, or this class stops compiling.
 * Adding a widget means adding a new lookup pair in bind and a matching null in unbind.
 */
public class TavernOrderDetail$$ViewBinder<T extends com.velrafen.activity.TavernOrderDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If source has no view with an ID, findRequiredView throws with the
   * field named in the description, and the fields after it stay unassigned. The order of the
   * pairs carries no meaning.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Reused for every lookup. It only holds the untyped view until castView converts it for the
    // next field.
    View view;
    // The activity treats this container as its back button: its click handler calls finish().
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    // castView casts to whatever type the field declares, here a LinearLayout. A layout that puts
    // another widget class under this ID fails here at bind time rather than on first use.
    target.llPwdmanagerBalanceExplainBlack = finder.castView(view, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
    target.tvRedfaileFromBalanceTitlenaem = finder.castView(view, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_order_status, "field 'tvTavernOrderDetailOrderStatus'");
    target.tvTavernOrderDetailOrderStatus = finder.castView(view, R.id.tv_tavern_order_detail_order_status, "field 'tvTavernOrderDetailOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_order_money, "field 'tvTavernOrderDetailOrderMoney'");
    target.tvTavernOrderDetailOrderMoney = finder.castView(view, R.id.tv_tavern_order_detail_order_money, "field 'tvTavernOrderDetailOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_cancel_order, "field 'tvTavernOrderDetailCancelOrder'");
    target.tvTavernOrderDetailCancelOrder = finder.castView(view, R.id.tv_tavern_order_detail_cancel_order, "field 'tvTavernOrderDetailCancelOrder'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_revise_order, "field 'tvTavernOrderDetailReviseOrder'");
    target.tvTavernOrderDetailReviseOrder = finder.castView(view, R.id.tv_tavern_order_detail_revise_order, "field 'tvTavernOrderDetailReviseOrder'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_again_order, "field 'tvTavernOrderDetailAgainOrder'");
    target.tvTavernOrderDetailAgainOrder = finder.castView(view, R.id.tv_tavern_order_detail_again_order, "field 'tvTavernOrderDetailAgainOrder'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_shop_name, "field 'tvTavernOrderDetailShopName'");
    target.tvTavernOrderDetailShopName = finder.castView(view, R.id.tv_tavern_order_detail_shop_name, "field 'tvTavernOrderDetailShopName'");
    view = finder.findRequiredView(source, R.id.rl_tavern_order_detail_tavern_detail, "field 'rlTavernOrderDetailTavernDetail'");
    target.rlTavernOrderDetailTavernDetail = finder.castView(view, R.id.rl_tavern_order_detail_tavern_detail, "field 'rlTavernOrderDetailTavernDetail'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_shop_location, "field 'tvTavernOrderDetailShopLocation'");
    target.tvTavernOrderDetailShopLocation = finder.castView(view, R.id.tv_tavern_order_detail_shop_location, "field 'tvTavernOrderDetailShopLocation'");
    view = finder.findRequiredView(source, R.id.ll_tavern_order_detail_gps, "field 'llTavernOrderDetailGps'");
    target.llTavernOrderDetailGps = finder.castView(view, R.id.ll_tavern_order_detail_gps, "field 'llTavernOrderDetailGps'");
    view = finder.findRequiredView(source, R.id.ll_tavern_order_detail_call_phone, "field 'llTavernOrderDetailCallPhone'");
    target.llTavernOrderDetailCallPhone = finder.castView(view, R.id.ll_tavern_order_detail_call_phone, "field 'llTavernOrderDetailCallPhone'");
    // The activity declares this field as a RelativeLayout, so the view under this ID must be a
    // RelativeLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.el_tavern_order_detail_room_detail, "field 'elTavernOrderDetailRoomDetail'");
    target.elTavernOrderDetailRoomDetail = finder.castView(view, R.id.el_tavern_order_detail_room_detail, "field 'elTavernOrderDetailRoomDetail'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_time, "field 'tvTavernOrderDetailTime'");
    target.tvTavernOrderDetailTime = finder.castView(view, R.id.tv_tavern_order_detail_time, "field 'tvTavernOrderDetailTime'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_sleep, "field 'tvTavernOrderDetailSleep'");
    target.tvTavernOrderDetailSleep = finder.castView(view, R.id.tv_tavern_order_detail_sleep, "field 'tvTavernOrderDetailSleep'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_room_info, "field 'tvTavernOrderDetailRoomInfo'");
    target.tvTavernOrderDetailRoomInfo = finder.castView(view, R.id.tv_tavern_order_detail_room_info, "field 'tvTavernOrderDetailRoomInfo'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_user_name, "field 'tvTavernOrderDetailUserName'");
    target.tvTavernOrderDetailUserName = finder.castView(view, R.id.tv_tavern_order_detail_user_name, "field 'tvTavernOrderDetailUserName'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_mobile, "field 'tvTavernOrderDetailMobile'");
    target.tvTavernOrderDetailMobile = finder.castView(view, R.id.tv_tavern_order_detail_mobile, "field 'tvTavernOrderDetailMobile'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_expected_arrival, "field 'tvTavernOrderDetailExpectedArrival'");
    target.tvTavernOrderDetailExpectedArrival = finder.castView(view, R.id.tv_tavern_order_detail_expected_arrival, "field 'tvTavernOrderDetailExpectedArrival'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_bill, "field 'tvTavernOrderDetailBill'");
    target.tvTavernOrderDetailBill = finder.castView(view, R.id.tv_tavern_order_detail_bill, "field 'tvTavernOrderDetailBill'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_order_number, "field 'tvTavernOrderDetailOrderNumber'");
    target.tvTavernOrderDetailOrderNumber = finder.castView(view, R.id.tv_tavern_order_detail_order_number, "field 'tvTavernOrderDetailOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_target_date, "field 'tvTavernOrderDetailTargetDate'");
    target.tvTavernOrderDetailTargetDate = finder.castView(view, R.id.tv_tavern_order_detail_target_date, "field 'tvTavernOrderDetailTargetDate'");
    // Cast to the project's ProgressStateLayout, which the activity uses to switch between
    // loading, content and error states. The layout must place that custom view under this ID.
    view = finder.findRequiredView(source, R.id.psl_order_detail_progressStateView, "field 'pslOrderDetailProgressStateView'");
    target.pslOrderDetailProgressStateView = finder.castView(view, R.id.psl_order_detail_progressStateView, "field 'pslOrderDetailProgressStateView'");
    view = finder.findRequiredView(source, R.id.tv_tavern_order_detail_room_name, "field 'tvTavernOrderDetailRoomName'");
    target.tvTavernOrderDetailRoomName = finder.castView(view, R.id.tv_tavern_order_detail_room_name, "field 'tvTavernOrderDetailRoomName'");
    // Last lookup. If any earlier required view is absent, this line is never reached.
    view = finder.findRequiredView(source, R.id.tv_tavern_myorder_detail_roon_num, "field 'tvTavernMyorderDetailRoonNum'");
    target.tvTavernMyorderDetailRoonNum = finder.castView(view, R.id.tv_tavern_myorder_detail_roon_num, "field 'tvTavernMyorderDetailRoonNum'");
  }

  /**
   * Clears all twenty-five references so the target no longer holds the views. After it runs, any
   * activity code that still touches these fields, such as a network callback that replies late,
   * would hit null.
   */
  @Override
  public void unbind(T target) {
    // Covers the same fields as bind. A field added there but not here keeps its view reachable
    // after unbind.
    target.llPwdmanagerBalanceExplainBlack = null;
    target.tvRedfaileFromBalanceTitlenaem = null;
    target.tvTavernOrderDetailOrderStatus = null;
    target.tvTavernOrderDetailOrderMoney = null;
    target.tvTavernOrderDetailCancelOrder = null;
    target.tvTavernOrderDetailReviseOrder = null;
    target.tvTavernOrderDetailAgainOrder = null;
    target.tvTavernOrderDetailShopName = null;
    target.rlTavernOrderDetailTavernDetail = null;
    target.tvTavernOrderDetailShopLocation = null;
    target.llTavernOrderDetailGps = null;
    target.llTavernOrderDetailCallPhone = null;
    target.elTavernOrderDetailRoomDetail = null;
    target.tvTavernOrderDetailTime = null;
    target.tvTavernOrderDetailSleep = null;
    target.tvTavernOrderDetailRoomInfo = null;
    target.tvTavernOrderDetailUserName = null;
    target.tvTavernOrderDetailMobile = null;
    target.tvTavernOrderDetailExpectedArrival = null;
    target.tvTavernOrderDetailBill = null;
    target.tvTavernOrderDetailOrderNumber = null;
    target.tvTavernOrderDetailTargetDate = null;
    target.pslOrderDetailProgressStateView = null;
    target.tvTavernOrderDetailRoomName = null;
    target.tvTavernMyorderDetailRoonNum = null;
  }
}
