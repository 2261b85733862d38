/*
 * Copies view references from the inflated layout into the fields of a TavernShopActivity and
 * later clears them. bind looks up each of 28 required views by resource ID in the given source,
 * casts it to the type of the receiving field and stores it straight on the target. unbind sets
 * the same 28 fields back to null. The activity calls ButterKnife.bind(this) right after
 * setContentView, so every ID must exist in that layout by then. The target's fields are
 * package-private, which lets this class in the same package assign them directly.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ObservableScrollView;

/**
 * The type parameter lets the same binder serve TavernShopActivity or any subclass, whose
 * inherited fields are assigned the same way.
 */
public class TavernShopActivity$$ViewBinder<T extends TavernShopActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the lookups search in, here the activity itself. The single local view is
   * reused, and each pair of calls first finds one view and then casts it. A lookup that finds no
   * view, or a view whose class does not fit the field, makes ButterKnife throw. A layout change
   * that drops or retypes one of these IDs therefore fails at bind time instead of leaving a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description appears only in the error ButterKnife raises for this lookup, so it
    // should keep naming the field it fills.
    view = finder.findRequiredView(source, R.id.iv_tavern_shop_photo, "field 'ivTavernShopPhoto'");
    // castView takes its target type from the assignment, here ImageView. The same pattern yields
    // RatingBar, RelativeLayout, ListView and ObservableScrollView for the fields below.
    target.ivTavernShopPhoto = finder.castView(view, R.id.iv_tavern_shop_photo, "field 'ivTavernShopPhoto'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_name, "field 'tvTavernShopName'");
    target.tvTavernShopName = finder.castView(view, R.id.tv_tavern_shop_name, "field 'tvTavernShopName'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_type, "field 'tvTavernShopType'");
    target.tvTavernShopType = finder.castView(view, R.id.tv_tavern_shop_type, "field 'tvTavernShopType'");
    view = finder.findRequiredView(source, R.id.rb_tavern_shop_socre, "field 'rbTavernShopSocre'");
    target.rbTavernShopSocre = finder.castView(view, R.id.rb_tavern_shop_socre, "field 'rbTavernShopSocre'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_photo_num, "field 'tvTavernShopPhotoNum'");
    target.tvTavernShopPhotoNum = finder.castView(view, R.id.tv_tavern_shop_photo_num, "field 'tvTavernShopPhotoNum'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_assess_score, "field 'tvTavernShopAssessScore'");
    target.tvTavernShopAssessScore = finder.castView(view, R.id.tv_tavern_shop_assess_score, "field 'tvTavernShopAssessScore'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_assess_num, "field 'tvTavernShopAssessNum'");
    target.tvTavernShopAssessNum = finder.castView(view, R.id.tv_tavern_shop_assess_num, "field 'tvTavernShopAssessNum'");
    view = finder.findRequiredView(source, R.id.rl_tavern_shop_assess, "field 'rlTavernShopAssess'");
    target.rlTavernShopAssess = finder.castView(view, R.id.rl_tavern_shop_assess, "field 'rlTavernShopAssess'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_year, "field 'tvTavernShopYear'");
    target.tvTavernShopYear = finder.castView(view, R.id.tv_tavern_shop_year, "field 'tvTavernShopYear'");
    view = finder.findRequiredView(source, R.id.ll_tavern_shop_detail_small_photo, "field 'llTavernShopDetailSmallPhoto'");
    target.llTavernShopDetailSmallPhoto = finder.castView(view, R.id.ll_tavern_shop_detail_small_photo, "field 'llTavernShopDetailSmallPhoto'");
    view = finder.findRequiredView(source, R.id.rl_tavern_shop_detail, "field 'rlTavernShopDetail'");
    target.rlTavernShopDetail = finder.castView(view, R.id.rl_tavern_shop_detail, "field 'rlTavernShopDetail'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_loctaion_name, "field 'tvTavernShopLoctaionName'");
    target.tvTavernShopLoctaionName = finder.castView(view, R.id.tv_tavern_shop_loctaion_name, "field 'tvTavernShopLoctaionName'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_location_distance, "field 'tvTavernShopLocationDistance'");
    target.tvTavernShopLocationDistance = finder.castView(view, R.id.tv_tavern_shop_location_distance, "field 'tvTavernShopLocationDistance'");
    view = finder.findRequiredView(source, R.id.rl_tavern_shop_location, "field 'rlTavernShopLocation'");
    target.rlTavernShopLocation = finder.castView(view, R.id.rl_tavern_shop_location, "field 'rlTavernShopLocation'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_day, "field 'tvTavernShopDay'");
    target.tvTavernShopDay = finder.castView(view, R.id.tv_tavern_shop_day, "field 'tvTavernShopDay'");
    view = finder.findRequiredView(source, R.id.rl_tavern_shop_select_time, "field 'rlTavernShopSelectTime'");
    target.rlTavernShopSelectTime = finder.castView(view, R.id.rl_tavern_shop_select_time, "field 'rlTavernShopSelectTime'");
    // The list view is bound once here, and the activity later swaps its adapter several times
    // without binding again.
    view = finder.findRequiredView(source, R.id.lv_tavern_shop, "field 'lvTavernShop'");
    target.lvTavernShop = finder.castView(view, R.id.lv_tavern_shop, "field 'lvTavernShop'");
    view = finder.findRequiredView(source, R.id.rl_tavern_shop_bespeak_all, "field 'rlTavernShopBespeakAll'");
    target.rlTavernShopBespeakAll = finder.castView(view, R.id.rl_tavern_shop_bespeak_all, "field 'rlTavernShopBespeakAll'");
    view = finder.findRequiredView(source, R.id.tavern_shop_start_time, "field 'tavernShopStartTime'");
    target.tavernShopStartTime = finder.castView(view, R.id.tavern_shop_start_time, "field 'tavernShopStartTime'");
    view = finder.findRequiredView(source, R.id.tavern_shop_end_time, "field 'tavernShopEndTime'");
    target.tavernShopEndTime = finder.castView(view, R.id.tavern_shop_end_time, "field 'tavernShopEndTime'");
    view = finder.findRequiredView(source, R.id.rl_tavern_shop_back, "field 'rlTavernShopBack'");
    target.rlTavernShopBack = finder.castView(view, R.id.rl_tavern_shop_back, "field 'rlTavernShopBack'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_reservation, "field 'tvTavernShopReservation'");
    target.tvTavernShopReservation = finder.castView(view, R.id.tv_tavern_shop_reservation, "field 'tvTavernShopReservation'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_title_name, "field 'tvTavernShopTitleName'");
    target.tvTavernShopTitleName = finder.castView(view, R.id.tv_tavern_shop_title_name, "field 'tvTavernShopTitleName'");
    // The scroll view must be bound before the activity's initListener attaches its scroll
    // listener to this field.
    view = finder.findRequiredView(source, R.id.osv_tavern_shop, "field 'osvTavernShop'");
    target.osvTavernShop = finder.castView(view, R.id.osv_tavern_shop, "field 'osvTavernShop'");
    view = finder.findRequiredView(source, R.id.rl_tavern_shop_title, "field 'rlTavernShopTitle'");
    target.rlTavernShopTitle = finder.castView(view, R.id.rl_tavern_shop_title, "field 'rlTavernShopTitle'");
    view = finder.findRequiredView(source, R.id.iv_tavern_shop_back_icon, "field 'ivTavernShopBackIcon'");
    target.ivTavernShopBackIcon = finder.castView(view, R.id.iv_tavern_shop_back_icon, "field 'ivTavernShopBackIcon'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_all_room, "field 'tvTavernShopAllRoom'");
    target.tvTavernShopAllRoom = finder.castView(view, R.id.tv_tavern_shop_all_room, "field 'tvTavernShopAllRoom'");
    view = finder.findRequiredView(source, R.id.iv_tavern_shop_collect, "field 'ivTavernShopCollect'");
    // After this last lookup every @Bind field of the activity is set, and initView and initEvern
    // rely on that.
    target.ivTavernShopCollect = finder.castView(view, R.id.iv_tavern_shop_collect, "field 'ivTavernShopCollect'");
  }

  /**
   * Drops only the references stored by bind, in the same order. It does not touch listeners or
   * the view tree, and after it runs the activity must not read any of these fields.
   */
  @Override public void unbind(T target) {
    target.ivTavernShopPhoto = null;
    target.tvTavernShopName = null;
    target.tvTavernShopType = null;
    target.rbTavernShopSocre = null;
    target.tvTavernShopPhotoNum = null;
    target.tvTavernShopAssessScore = null;
    target.tvTavernShopAssessNum = null;
    target.rlTavernShopAssess = null;
    target.tvTavernShopYear = null;
    target.llTavernShopDetailSmallPhoto = null;
    target.rlTavernShopDetail = null;
    target.tvTavernShopLoctaionName = null;
    target.tvTavernShopLocationDistance = null;
    target.rlTavernShopLocation = null;
    target.tvTavernShopDay = null;
    target.rlTavernShopSelectTime = null;
    target.lvTavernShop = null;
    target.rlTavernShopBespeakAll = null;
    target.tavernShopStartTime = null;
    target.tavernShopEndTime = null;
    target.rlTavernShopBack = null;
    target.tvTavernShopReservation = null;
    target.tvTavernShopTitleName = null;
    target.osvTavernShop = null;
    target.rlTavernShopTitle = null;
    target.ivTavernShopBackIcon = null;
    target.tvTavernShopAllRoom = null;
    target.ivTavernShopCollect = null;
  }
}
