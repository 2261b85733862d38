/*
 * Finds each view the tavern screen needs by its resource id and stores it in the matching field
 * of the activity, then clears those fields again on unbind. bind and unbind cover the same 19
 * fields, so a field added to one must be added to the other. bind must run after the activity's
 * layout is set, because every lookup requires the view to exist.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * Binder for TavernActivity or any subclass of it, which is why the fields it writes must not be
 * private.
 */
public class TavernActivity$$ViewBinder<T extends com.velrafen.activity.TavernActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the ids one by one; each pair looks the view up in the source and then casts it to the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is absent from
    // the layout, so a layout missing any of these views stops binding at that id.
    view = finder.findRequiredView(source, R.id.vp_tavern, "field 'vpTavern'");
    target.vpTavern = finder.castView(view, R.id.vp_tavern, "field 'vpTavern'");
    view = finder.findRequiredView(source, R.id.ll_tavern_back, "field 'llTavernBack'");
    target.llTavernBack = finder.castView(view, R.id.ll_tavern_back, "field 'llTavernBack'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.iv_my_location, "field 'ivMyLocation'");
    target.ivMyLocation = finder.castView(view, R.id.iv_my_location, "field 'ivMyLocation'");
    view = finder.findRequiredView(source, R.id.rl_tavern_my_location, "field 'rlTavernMyLocation'");
    target.rlTavernMyLocation = finder.castView(view, R.id.rl_tavern_my_location, "field 'rlTavernMyLocation'");
    view = finder.findRequiredView(source, R.id.tv_tavern_start_time, "field 'tvTavernStartTime'");
    target.tvTavernStartTime = finder.castView(view, R.id.tv_tavern_start_time, "field 'tvTavernStartTime'");
    view = finder.findRequiredView(source, R.id.tv_tavern_end_time, "field 'tvTavernEndTime'");
    target.tvTavernEndTime = finder.castView(view, R.id.tv_tavern_end_time, "field 'tvTavernEndTime'");
    view = finder.findRequiredView(source, R.id.tv_tavern_start_period, "field 'tvTavernStartPeriod'");
    target.tvTavernStartPeriod = finder.castView(view, R.id.tv_tavern_start_period, "field 'tvTavernStartPeriod'");
    view = finder.findRequiredView(source, R.id.tv_tavern_end_period, "field 'tvTavernEndPeriod'");
    target.tvTavernEndPeriod = finder.castView(view, R.id.tv_tavern_end_period, "field 'tvTavernEndPeriod'");
    view = finder.findRequiredView(source, R.id.tv_tavern_in_all_stay, "field 'tvTavernInAllStay'");
    target.tvTavernInAllStay = finder.castView(view, R.id.tv_tavern_in_all_stay, "field 'tvTavernInAllStay'");
    view = finder.findRequiredView(source, R.id.ll_tavern_time_select, "field 'llTavernTimeSelect'");
    target.llTavernTimeSelect = finder.castView(view, R.id.ll_tavern_time_select, "field 'llTavernTimeSelect'");
    view = finder.findRequiredView(source, R.id.tv_tavern_filter_condition, "field 'tvTavernFilterCondition'");
    target.tvTavernFilterCondition = finder.castView(view, R.id.tv_tavern_filter_condition, "field 'tvTavernFilterCondition'");
    view = finder.findRequiredView(source, R.id.tv_tavern_filter_money, "field 'tvTavernFilterMoney'");
    target.tvTavernFilterMoney = finder.castView(view, R.id.tv_tavern_filter_money, "field 'tvTavernFilterMoney'");
    // The quoted description only appears in error messages and has to match the field name
    // exactly as declared, repeated part included.
    view = finder.findRequiredView(source, R.id.btn_tavern_search, "field 'btnTavernSearchbtnTavernSearch'");
    target.btnTavernSearchbtnTavernSearch = finder.castView(view, R.id.btn_tavern_search, "field 'btnTavernSearchbtnTavernSearch'");
    view = finder.findRequiredView(source, R.id.ll_tavern_my_order, "field 'llTavernMyOrder'");
    target.llTavernMyOrder = finder.castView(view, R.id.ll_tavern_my_order, "field 'llTavernMyOrder'");
    view = finder.findRequiredView(source, R.id.ll_tavern_my_collect, "field 'llTavernMyCollect'");
    target.llTavernMyCollect = finder.castView(view, R.id.ll_tavern_my_collect, "field 'llTavernMyCollect'");
    view = finder.findRequiredView(source, R.id.ll_tavern_overall, "field 'llTavernOverall'");
    target.llTavernOverall = finder.castView(view, R.id.ll_tavern_overall, "field 'llTavernOverall'");
    view = finder.findRequiredView(source, R.id.ll_tavern_drop, "field 'llTavernDrop'");
    target.llTavernDrop = finder.castView(view, R.id.ll_tavern_drop, "field 'llTavernDrop'");
    view = finder.findRequiredView(source, R.id.rl_hotel_title_icon, "field 'rlHotelTitleIcon'");
    target.rlHotelTitleIcon = finder.castView(view, R.id.rl_hotel_title_icon, "field 'rlHotelTitleIcon'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds its views after the view
   * hierarchy is released.
   */
  @Override public void unbind(T target) {
    target.vpTavern = null;
    target.llTavernBack = null;
    target.tvLocation = null;
    target.ivMyLocation = null;
    target.rlTavernMyLocation = null;
    target.tvTavernStartTime = null;
    target.tvTavernEndTime = null;
    target.tvTavernStartPeriod = null;
    target.tvTavernEndPeriod = null;
    target.tvTavernInAllStay = null;
    target.llTavernTimeSelect = null;
    target.tvTavernFilterCondition = null;
    target.tvTavernFilterMoney = null;
    target.btnTavernSearchbtnTavernSearch = null;
    target.llTavernMyOrder = null;
    target.llTavernMyCollect = null;
    target.llTavernOverall = null;
    target.llTavernDrop = null;
    target.rlHotelTitleIcon = null;
  }
}
