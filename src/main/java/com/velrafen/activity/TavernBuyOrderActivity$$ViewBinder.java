/*
 * Copies each view the booking activity works with out of its inflated layout into the activity's
 * fields, and clears them again. bind asks the Finder for every id in source, requires that the
 * view exist, then casts it to the field's declared type; unbind sets the same fields back to
 * null. ButterKnife.bind(this) in the activity's onCreate drives bind, and it runs after
 * setContentView, so every id must already be in that layout. Any field added to or removed from
 * the activity's @Bind list has to appear in both methods here.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velrafen.R;

/**
 * T is bounded by TavernBuyOrderActivity so a subclass of it can reuse this binder; the fields are
 * written directly, so they must stay non-private in the activity, where they are package-private.
 */
public class TavernBuyOrderActivity$$ViewBinder<T extends com.velrafen.activity.TavernBuyOrderActivity> implements ViewBinder<T> {
  /**
   * source is the object searched for the ids; when an activity is bound, the Finder looks them up
   * among that activity's views. findRequiredView throws instead of returning null when an id is
   * missing, and the quoted field name is what its error message reports. A layout that loses an
   * id therefore fails at onCreate, not later with a NullPointerException in some click handler.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The ten choices bound first, one to ten, are the room-count options; the activity adds them
    // to roomList in this same order, so index i stands for i + 1 rooms.
    target.tvTavernBuyOrderOne = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_one, "field 'tvTavernBuyOrderOne'"), R.id.tv_tavern_buy_order_one, "field 'tvTavernBuyOrderOne'");
    target.tvTavernBuyOrderTwo = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_two, "field 'tvTavernBuyOrderTwo'"), R.id.tv_tavern_buy_order_two, "field 'tvTavernBuyOrderTwo'");
    target.tvTavernBuyOrderThree = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_three, "field 'tvTavernBuyOrderThree'"), R.id.tv_tavern_buy_order_three, "field 'tvTavernBuyOrderThree'");
    target.tvTavernBuyOrderFour = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_four, "field 'tvTavernBuyOrderFour'"), R.id.tv_tavern_buy_order_four, "field 'tvTavernBuyOrderFour'");
    target.tvTavernBuyOrderFif = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_fif, "field 'tvTavernBuyOrderFif'"), R.id.tv_tavern_buy_order_fif, "field 'tvTavernBuyOrderFif'");
    target.tvTavernBuyOrderSix = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_six, "field 'tvTavernBuyOrderSix'"), R.id.tv_tavern_buy_order_six, "field 'tvTavernBuyOrderSix'");
    target.tvTavernBuyOrderSeventh = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_seventh, "field 'tvTavernBuyOrderSeventh'"), R.id.tv_tavern_buy_order_seventh, "field 'tvTavernBuyOrderSeventh'");
    target.tvTavernBuyOrderEight = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_eight, "field 'tvTavernBuyOrderEight'"), R.id.tv_tavern_buy_order_eight, "field 'tvTavernBuyOrderEight'");
    target.tvTavernBuyOrderNine = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_nine, "field 'tvTavernBuyOrderNine'"), R.id.tv_tavern_buy_order_nine, "field 'tvTavernBuyOrderNine'");
    target.tvTavernBuyOrderTen = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_ten, "field 'tvTavernBuyOrderTen'"), R.id.tv_tavern_buy_order_ten, "field 'tvTavernBuyOrderTen'");
    // castView casts the found view to the field's type, so the layout must declare each id with a
    // compatible class: here a LinearLayout, which the activity uses as its back button.
    target.llTavernBuyOrderBack = finder.castView((View) finder.findRequiredView(source, R.id.ll_tavern_buy_order_back, "field 'llTavernBuyOrderBack'"), R.id.ll_tavern_buy_order_back, "field 'llTavernBuyOrderBack'");
    target.tvTavernBuyOrderTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_title_name, "field 'tvTavernBuyOrderTitleName'"), R.id.tv_tavern_buy_order_title_name, "field 'tvTavernBuyOrderTitleName'");
    target.tvTavernBuyOrderHotelName = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_hotel_name, "field 'tvTavernBuyOrderHotelName'"), R.id.tv_tavern_buy_order_hotel_name, "field 'tvTavernBuyOrderHotelName'");
    target.tvTavernBuyOrderTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_time, "field 'tvTavernBuyOrderTime'"), R.id.tv_tavern_buy_order_time, "field 'tvTavernBuyOrderTime'");
    target.tvTavernBuyOrderHotelChildInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_hotel_child_info, "field 'tvTavernBuyOrderHotelChildInfo'"), R.id.tv_tavern_buy_order_hotel_child_info, "field 'tvTavernBuyOrderHotelChildInfo'");
    target.room = finder.castView((View) finder.findRequiredView(source, R.id.room, "field 'room'"), R.id.room, "field 'room'");
    target.tvTavernBuyOrderRoomNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_room_num, "field 'tvTavernBuyOrderRoomNum'"), R.id.tv_tavern_buy_order_room_num, "field 'tvTavernBuyOrderRoomNum'");
    target.llTavernBuyOrderSelectRoom = finder.castView((View) finder.findRequiredView(source, R.id.ll_tavern_buy_order_select_room, "field 'llTavernBuyOrderSelectRoom'"), R.id.ll_tavern_buy_order_select_room, "field 'llTavernBuyOrderSelectRoom'");
    // The first guest-name field; the activity puts it at index 0 of roomEditText before any extra
    // name rows are inflated, so it is always the first name sent.
    target.etTavernBuyOrderWriteName = finder.castView((View) finder.findRequiredView(source, R.id.et_tavern_buy_order_write_name, "field 'etTavernBuyOrderWriteName'"), R.id.et_tavern_buy_order_write_name, "field 'etTavernBuyOrderWriteName'");
    target.ivTavernBuyOrderAddName = finder.castView((View) finder.findRequiredView(source, R.id.iv_tavern_buy_order_add_name, "field 'ivTavernBuyOrderAddName'"), R.id.iv_tavern_buy_order_add_name, "field 'ivTavernBuyOrderAddName'");
    target.etTavernBuyOrderMobile = finder.castView((View) finder.findRequiredView(source, R.id.et_tavern_buy_order_mobile, "field 'etTavernBuyOrderMobile'"), R.id.et_tavern_buy_order_mobile, "field 'etTavernBuyOrderMobile'");
    target.tvTavernBuyOrderExpectedArrive = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_expected_arrive, "field 'tvTavernBuyOrderExpectedArrive'"), R.id.tv_tavern_buy_order_expected_arrive, "field 'tvTavernBuyOrderExpectedArrive'");
    target.rlTavernBuyOrderExpected = finder.castView((View) finder.findRequiredView(source, R.id.rl_tavern_buy_order_expected, "field 'rlTavernBuyOrderExpected'"), R.id.rl_tavern_buy_order_expected, "field 'rlTavernBuyOrderExpected'");
    // The four arrival-time options are bound in the order six, eight, zero, tomorrow, which is
    // also their order in timeList and the 1 to 4 numbering selectTime receives.
    target.tvTavernBuyOrderExpectedClockSix = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_expected_clock_six, "field 'tvTavernBuyOrderExpectedClockSix'"), R.id.tv_tavern_buy_order_expected_clock_six, "field 'tvTavernBuyOrderExpectedClockSix'");
    target.tvTavernBuyOrderExpectedClockEight = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_expected_clock_eight, "field 'tvTavernBuyOrderExpectedClockEight'"), R.id.tv_tavern_buy_order_expected_clock_eight, "field 'tvTavernBuyOrderExpectedClockEight'");
    target.tvTavernBuyOrderExpectedClockZero = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_expected_clock_zero, "field 'tvTavernBuyOrderExpectedClockZero'"), R.id.tv_tavern_buy_order_expected_clock_zero, "field 'tvTavernBuyOrderExpectedClockZero'");
    target.tvTavernBuyOrderExpectedClockTomorrow = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_expected_clock_tomorrow, "field 'tvTavernBuyOrderExpectedClockTomorrow'"), R.id.tv_tavern_buy_order_expected_clock_tomorrow, "field 'tvTavernBuyOrderExpectedClockTomorrow'");
    // The receipt toggle must be a SwitchCompat in the layout; a plain Switch with this id would
    // fail the cast because neither class extends the other.
    target.scTavernBuyOrderReceipt = finder.castView((View) finder.findRequiredView(source, R.id.sc_tavern_buy_order_receipt, "field 'scTavernBuyOrderReceipt'"), R.id.sc_tavern_buy_order_receipt, "field 'scTavernBuyOrderReceipt'");
    target.tvTanvernBuyOrderMonry = finder.castView((View) finder.findRequiredView(source, R.id.tv_tanvern_buy_order_monry, "field 'tvTanvernBuyOrderMonry'"), R.id.tv_tanvern_buy_order_monry, "field 'tvTanvernBuyOrderMonry'");
    target.ivTavernBuyOrderUp = finder.castView((View) finder.findRequiredView(source, R.id.iv_tavern_buy_order_up, "field 'ivTavernBuyOrderUp'"), R.id.iv_tavern_buy_order_up, "field 'ivTavernBuyOrderUp'");
    target.rlTavernBuyOrderDetailed = finder.castView((View) finder.findRequiredView(source, R.id.rl_tavern_buy_order_detailed, "field 'rlTavernBuyOrderDetailed'"), R.id.rl_tavern_buy_order_detailed, "field 'rlTavernBuyOrderDetailed'");
    // The confirm button must be a Button; in change-order mode the activity rewrites its text and
    // replaces its layout params.
    target.btnTavernBuyOrderConfirm = finder.castView((View) finder.findRequiredView(source, R.id.btn_tavern_buy_order_confirm, "field 'btnTavernBuyOrderConfirm'"), R.id.btn_tavern_buy_order_confirm, "field 'btnTavernBuyOrderConfirm'");
    target.rlTavernBuyOrderRoomSelect = finder.castView((View) finder.findRequiredView(source, R.id.rl_tavern_buy_order_room_select, "field 'rlTavernBuyOrderRoomSelect'"), R.id.rl_tavern_buy_order_room_select, "field 'rlTavernBuyOrderRoomSelect'");
    target.ivTavernBuyOrderSelectRoomIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_tavern_buy_order_select_room_icon, "field 'ivTavernBuyOrderSelectRoomIcon'"), R.id.iv_tavern_buy_order_select_room_icon, "field 'ivTavernBuyOrderSelectRoomIcon'");
    target.llTavernBuyOrderAddRoom = finder.castView((View) finder.findRequiredView(source, R.id.ll_tavern_buy_order_add_room, "field 'llTavernBuyOrderAddRoom'"), R.id.ll_tavern_buy_order_add_room, "field 'llTavernBuyOrderAddRoom'");
    target.llTavernBuyOrderSelectTime = finder.castView((View) finder.findRequiredView(source, R.id.ll_tavern_buy_order_select_time, "field 'llTavernBuyOrderSelectTime'"), R.id.ll_tavern_buy_order_select_time, "field 'llTavernBuyOrderSelectTime'");
    target.ivTavernBuyOrderSelectTime = finder.castView((View) finder.findRequiredView(source, R.id.iv_tavern_buy_order_select_time, "field 'ivTavernBuyOrderSelectTime'"), R.id.iv_tavern_buy_order_select_time, "field 'ivTavernBuyOrderSelectTime'");
    // tvUpdataOrderMoney is emptied by the activity each time the room count changes.
    target.tvUpdataOrderMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_updata_order_money, "field 'tvUpdataOrderMoney'"), R.id.tv_updata_order_money, "field 'tvUpdataOrderMoney'");
    target.tavernExpectedArrivalYjdd = finder.castView((View) finder.findRequiredView(source, R.id.tavern_expected_arrival_yjdd, "field 'tavernExpectedArrivalYjdd'"), R.id.tavern_expected_arrival_yjdd, "field 'tavernExpectedArrivalYjdd'");
    target.llTavernBuyorderBuyorder = finder.castView((View) finder.findRequiredView(source, R.id.ll_tavern_buyorder_buyorder, "field 'llTavernBuyorderBuyorder'"), R.id.ll_tavern_buyorder_buyorder, "field 'llTavernBuyorderBuyorder'");
    target.tvTavernBuyOrderFp = finder.castView((View) finder.findRequiredView(source, R.id.tv_tavern_buy_order_fp, "field 'tvTavernBuyOrderFp'"), R.id.tv_tavern_buy_order_fp, "field 'tvTavernBuyOrderFp'");
    // Bound last; the activity passes this container as the anchor view for its loading popup
    // while an order request is in flight.
    target.rlBuOrderFather = finder.castView((View) finder.findRequiredView(source, R.id.rl_bu_order_father, "field 'rlBuOrderFather'"), R.id.rl_bu_order_father, "field 'rlBuOrderFather'");
  }

  /**
   * unbind nulls exactly the fields bind set, in the same order, so the activity stops holding
   * references to its views once unbound; activity code that runs after this and touches any of
   * these fields will meet null.
   */
  @Override
  public void unbind(T target) {
    target.tvTavernBuyOrderOne = null;
    target.tvTavernBuyOrderTwo = null;
    target.tvTavernBuyOrderThree = null;
    target.tvTavernBuyOrderFour = null;
    target.tvTavernBuyOrderFif = null;
    target.tvTavernBuyOrderSix = null;
    target.tvTavernBuyOrderSeventh = null;
    target.tvTavernBuyOrderEight = null;
    target.tvTavernBuyOrderNine = null;
    target.tvTavernBuyOrderTen = null;
    target.llTavernBuyOrderBack = null;
    target.tvTavernBuyOrderTitleName = null;
    target.tvTavernBuyOrderHotelName = null;
    target.tvTavernBuyOrderTime = null;
    target.tvTavernBuyOrderHotelChildInfo = null;
    target.room = null;
    target.tvTavernBuyOrderRoomNum = null;
    target.llTavernBuyOrderSelectRoom = null;
    target.etTavernBuyOrderWriteName = null;
    target.ivTavernBuyOrderAddName = null;
    target.etTavernBuyOrderMobile = null;
    target.tvTavernBuyOrderExpectedArrive = null;
    target.rlTavernBuyOrderExpected = null;
    target.tvTavernBuyOrderExpectedClockSix = null;
    target.tvTavernBuyOrderExpectedClockEight = null;
    target.tvTavernBuyOrderExpectedClockZero = null;
    target.tvTavernBuyOrderExpectedClockTomorrow = null;
    // Nulling the field does not detach the checked-change listener the activity attached; that
    // listener stays on the view itself.
    target.scTavernBuyOrderReceipt = null;
    target.tvTanvernBuyOrderMonry = null;
    target.ivTavernBuyOrderUp = null;
    target.rlTavernBuyOrderDetailed = null;
    target.btnTavernBuyOrderConfirm = null;
    target.rlTavernBuyOrderRoomSelect = null;
    target.ivTavernBuyOrderSelectRoomIcon = null;
    target.llTavernBuyOrderAddRoom = null;
    target.llTavernBuyOrderSelectTime = null;
    target.ivTavernBuyOrderSelectTime = null;
    target.tvUpdataOrderMoney = null;
    target.tavernExpectedArrivalYjdd = null;
    target.llTavernBuyorderBuyorder = null;
    target.tvTavernBuyOrderFp = null;
    // Every bound field needs a line here; one left out keeps its view reachable from the activity
    // after unbinding.
    target.rlBuOrderFather = null;
  }
}
