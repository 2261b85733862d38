/*
 * Fills the view fields of a TavernShopAdapter.ViewHolder from a hotel-room row and clears them
 * again. ButterKnife.bind in the holder's constructor reaches this class by its name and calls
 * bind with the inflated row as source. Each field is set by looking up its id and casting the
 * view to the field's type. unbind sets the same eleven fields back to null.
 */
package com.velrafen.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class TavernShopAdapter$ViewHolder$$ViewBinder<T extends TavernShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view by id in source and then casts it. findRequiredView fails when
   * the row lacks the id, and the quoted field name goes into that error. So an id removed from
   * item_tavern_shop breaks every row the first time it is bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tavern_shop_lv_icon, "field 'ivTavernShopLvIcon'");
    target.ivTavernShopLvIcon = finder.castView(view, R.id.iv_tavern_shop_lv_icon, "field 'ivTavernShopLvIcon'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_lv_name, "field 'tvTavernShopLvName'");
    target.tvTavernShopLvName = finder.castView(view, R.id.tv_tavern_shop_lv_name, "field 'tvTavernShopLvName'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_lv_info, "field 'tvTavernShopLvInfo'");
    target.tvTavernShopLvInfo = finder.castView(view, R.id.tv_tavern_shop_lv_info, "field 'tvTavernShopLvInfo'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_lv_not_cancle, "field 'tvTavernShopLvNotCancle'");
    target.tvTavernShopLvNotCancle = finder.castView(view, R.id.tv_tavern_shop_lv_not_cancle, "field 'tvTavernShopLvNotCancle'");
    view = finder.findRequiredView(source, R.id.ll_tavern_shop_lv_mid, "field 'llTavernShopLvMid'");
    target.llTavernShopLvMid = finder.castView(view, R.id.ll_tavern_shop_lv_mid, "field 'llTavernShopLvMid'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_lv_not_money, "field 'tvTavernShopLvNotMoney'");
    target.tvTavernShopLvNotMoney = finder.castView(view, R.id.tv_tavern_shop_lv_not_money, "field 'tvTavernShopLvNotMoney'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_lv_not_lakala, "field 'tvTavernShopLvNotLakala'");
    target.tvTavernShopLvNotLakala = finder.castView(view, R.id.tv_tavern_shop_lv_not_lakala, "field 'tvTavernShopLvNotLakala'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_lv_not_coupon, "field 'tvTavernShopLvNotCoupon'");
    target.tvTavernShopLvNotCoupon = finder.castView(view, R.id.tv_tavern_shop_lv_not_coupon, "field 'tvTavernShopLvNotCoupon'");
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_lv_OK, "field 'tvTavernShopLvOK'");
    target.tvTavernShopLvOK = finder.castView(view, R.id.tv_tavern_shop_lv_OK, "field 'tvTavernShopLvOK'");
    view = finder.findRequiredView(source, R.id.rl_tavern_shop_item, "field 'rlTavernShopItem'");
    target.rlTavernShopItem = finder.castView(view, R.id.rl_tavern_shop_item, "field 'rlTavernShopItem'");
    // The money icon is bound last; getView hides it for sold-out rooms and shows it for all other
    // rooms.
    view = finder.findRequiredView(source, R.id.tv_tavern_shop_money_icon, "field 'tvTavernShopMoneyIcon'");
    target.tvTavernShopMoneyIcon = finder.castView(view, R.id.tv_tavern_shop_money_icon, "field 'tvTavernShopMoneyIcon'");
  }

  /**
   * Clears every reference bound above so the holder stops pointing at the row's views. This list
   * must match bind field for field, or a view would stay referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivTavernShopLvIcon = null;
    target.tvTavernShopLvName = null;
    target.tvTavernShopLvInfo = null;
    target.tvTavernShopLvNotCancle = null;
    target.llTavernShopLvMid = null;
    target.tvTavernShopLvNotMoney = null;
    target.tvTavernShopLvNotLakala = null;
    target.tvTavernShopLvNotCoupon = null;
    target.tvTavernShopLvOK = null;
    target.rlTavernShopItem = null;
    target.tvTavernShopMoneyIcon = null;
  }
}
