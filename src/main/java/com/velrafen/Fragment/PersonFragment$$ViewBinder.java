/*
 * Fills the view fields of a PersonFragment from its inflated layout and clears them again. bind
 * looks up each id in source through the ButterKnife Finder. findRequiredView fails with an error
 * that names the quoted field when the id is absent, and castView then turns the found View into
 * the field's declared type. unbind sets the same 26 fields back to null. The fragment calls bind
 * right after inflating its layout and unbind when its view is destroyed, so these references
 * never outlive the view.
 */
package com.velrafen.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * Typed to PersonFragment or a subclass so it can write the fragment's package-private view fields
 * directly. Each field is assigned once in bind and cleared once in unbind.
 */
public class PersonFragment$$ViewBinder<T extends com.velrafen.Fragment.PersonFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order and aborts at the first missing or mistyped view. Any fields
   * after that point keep their old values. The string passed with each id only appears in that
   * error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the following castView
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_person_avatar, "field 'ivPersonAvatar'");
    target.ivPersonAvatar = finder.castView(view, R.id.iv_person_avatar, "field 'ivPersonAvatar'");
    // The fragment also finds this same id with findViewById into its own tvClickLogin, so both
    // fields end up pointing at one TextView.
    view = finder.findRequiredView(source, R.id.tv_person_click_login, "field 'tvPersonClickLogin'");
    target.tvPersonClickLogin = finder.castView(view, R.id.tv_person_click_login, "field 'tvPersonClickLogin'");
    view = finder.findRequiredView(source, R.id.tv_money_account, "field 'tvMoneyAccount'");
    target.tvMoneyAccount = finder.castView(view, R.id.tv_money_account, "field 'tvMoneyAccount'");
    view = finder.findRequiredView(source, R.id.ll_now_balance, "field 'llNowBalance'");
    target.llNowBalance = finder.castView(view, R.id.ll_now_balance, "field 'llNowBalance'");
    view = finder.findRequiredView(source, R.id.tv_pension_account, "field 'tvPensionAccount'");
    target.tvPensionAccount = finder.castView(view, R.id.tv_pension_account, "field 'tvPensionAccount'");
    view = finder.findRequiredView(source, R.id.ll_pension_balance, "field 'llPensionBalance'");
    target.llPensionBalance = finder.castView(view, R.id.ll_pension_balance, "field 'llPensionBalance'");
    view = finder.findRequiredView(source, R.id.ll_person_my_shop_record, "field 'llPersonMyShopRecord'");
    target.llPersonMyShopRecord = finder.castView(view, R.id.ll_person_my_shop_record, "field 'llPersonMyShopRecord'");
    view = finder.findRequiredView(source, R.id.ll_person_wait_pay, "field 'llPersonWaitPay'");
    target.llPersonWaitPay = finder.castView(view, R.id.ll_person_wait_pay, "field 'llPersonWaitPay'");
    view = finder.findRequiredView(source, R.id.ll_person_wait_user, "field 'llPersonWaitUser'");
    target.llPersonWaitUser = finder.castView(view, R.id.ll_person_wait_user, "field 'llPersonWaitUser'");
    view = finder.findRequiredView(source, R.id.ll_person_wait_assess, "field 'llPersonWaitAssess'");
    target.llPersonWaitAssess = finder.castView(view, R.id.ll_person_wait_assess, "field 'llPersonWaitAssess'");
    view = finder.findRequiredView(source, R.id.ll_person_after_sales, "field 'llPersonAfterSales'");
    target.llPersonAfterSales = finder.castView(view, R.id.ll_person_after_sales, "field 'llPersonAfterSales'");
    view = finder.findRequiredView(source, R.id.ll_person_my_collect, "field 'llPersonMyCollect'");
    target.llPersonMyCollect = finder.castView(view, R.id.ll_person_my_collect, "field 'llPersonMyCollect'");
    view = finder.findRequiredView(source, R.id.ll_person_benefit_coupon, "field 'llPersonBenefitCoupon'");
    target.llPersonBenefitCoupon = finder.castView(view, R.id.ll_person_benefit_coupon, "field 'llPersonBenefitCoupon'");
    view = finder.findRequiredView(source, R.id.ll_person_feed_back, "field 'llPersonFeedBack'");
    target.llPersonFeedBack = finder.castView(view, R.id.ll_person_feed_back, "field 'llPersonFeedBack'");
    view = finder.findRequiredView(source, R.id.ll_person_connect_us, "field 'llPersonConnectUs'");
    target.llPersonConnectUs = finder.castView(view, R.id.ll_person_connect_us, "field 'llPersonConnectUs'");
    view = finder.findRequiredView(source, R.id.ll_person_set, "field 'llPersonSet'");
    target.llPersonSet = finder.castView(view, R.id.ll_person_set, "field 'llPersonSet'");
    view = finder.findRequiredView(source, R.id.ll_person_father, "field 'llPersonFather'");
    target.llPersonFather = finder.castView(view, R.id.ll_person_father, "field 'llPersonFather'");
    view = finder.findRequiredView(source, R.id.ll_shopping_cart, "field 'llShoppingCart'");
    target.llShoppingCart = finder.castView(view, R.id.ll_shopping_cart, "field 'llShoppingCart'");
    view = finder.findRequiredView(source, R.id.iv_my_right, "field 'ivMyRight'");
    target.ivMyRight = finder.castView(view, R.id.iv_my_right, "field 'ivMyRight'");
    // castView assigns to the field's declared type, so the layout must hold a RelativeLayout at
    // rl_my_head and also at ll_level below, whatever the ll prefix suggests.
    view = finder.findRequiredView(source, R.id.rl_my_head, "field 'rlMyHead'");
    target.rlMyHead = finder.castView(view, R.id.rl_my_head, "field 'rlMyHead'");
    view = finder.findRequiredView(source, R.id.ll_level, "field 'llLevel'");
    target.llLevel = finder.castView(view, R.id.ll_level, "field 'llLevel'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.ll_address_manage, "field 'llAddressManage'");
    target.llAddressManage = finder.castView(view, R.id.ll_address_manage, "field 'llAddressManage'");
    // The view at user_seek_bar must be an IndicatorSeekBar to match the field. The fragment
    // disables it and only ever sets its progress.
    view = finder.findRequiredView(source, R.id.user_seek_bar, "field 'userSeekBar'");
    target.userSeekBar = finder.castView(view, R.id.user_seek_bar, "field 'userSeekBar'");
    view = finder.findRequiredView(source, R.id.tv_level_left, "field 'tvLevelLeft'");
    target.tvLevelLeft = finder.castView(view, R.id.tv_level_left, "field 'tvLevelLeft'");
    view = finder.findRequiredView(source, R.id.tv_level_right, "field 'tvLevelRight'");
    target.tvLevelRight = finder.castView(view, R.id.tv_level_right, "field 'tvLevelRight'");
  }

  /**
   * Nulls every field assigned in bind, in the same order. It only drops the fragment's references
   * and leaves the views themselves untouched.
   */
  @Override
  public void unbind(T target) {
    target.ivPersonAvatar = null;
    target.tvPersonClickLogin = null;
    target.tvMoneyAccount = null;
    target.llNowBalance = null;
    target.tvPensionAccount = null;
    target.llPensionBalance = null;
    target.llPersonMyShopRecord = null;
    target.llPersonWaitPay = null;
    target.llPersonWaitUser = null;
    target.llPersonWaitAssess = null;
    target.llPersonAfterSales = null;
    target.llPersonMyCollect = null;
    target.llPersonBenefitCoupon = null;
    target.llPersonFeedBack = null;
    target.llPersonConnectUs = null;
    target.llPersonSet = null;
    target.llPersonFather = null;
    target.llShoppingCart = null;
    target.ivMyRight = null;
    target.rlMyHead = null;
    target.llLevel = null;
    target.tvIntegral = null;
    target.llAddressManage = null;
    target.userSeekBar = null;
    target.tvLevelLeft = null;
    target.tvLevelRight = null;
  }
}
