/*
 * Attaches the ten widgets of one order-list row to a WaitAssessListAdapter.ViewHolder and
 * detaches them again. bind finds each view by id under source and casts it to the field's
 * declared type, and unbind nulls the same fields. ButterKnife calls bind when the holder's
 * constructor runs ButterKnife.bind(this, view). Each id must exist in the row layout, because
 * every lookup goes through findRequiredView.
 */
package com.velrafen.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class WaitAssessListAdapter$ViewHolder$$ViewBinder<T extends WaitAssessListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored in its field as soon as it
    // is cast.
    View view;
    // The quoted field description is only the text ButterKnife puts in its error when the id is
    // missing under source or the cast fails.
    view = finder.findRequiredView(source, R.id.iv_orderlist_shopping_cart, "field 'ivOrderlistShoppingCart'");
    target.ivOrderlistShoppingCart = finder.castView(view, R.id.iv_orderlist_shopping_cart, "field 'ivOrderlistShoppingCart'");
    view = finder.findRequiredView(source, R.id.tv_orderlist_goodname, "field 'tvOrderlistGoodname'");
    target.tvOrderlistGoodname = finder.castView(view, R.id.tv_orderlist_goodname, "field 'tvOrderlistGoodname'");
    view = finder.findRequiredView(source, R.id.tv_orderlist_type, "field 'tvOrderlistType'");
    target.tvOrderlistType = finder.castView(view, R.id.tv_orderlist_type, "field 'tvOrderlistType'");
    view = finder.findRequiredView(source, R.id.iv_orderlist_image, "field 'ivOrderlistImage'");
    target.ivOrderlistImage = finder.castView(view, R.id.iv_orderlist_image, "field 'ivOrderlistImage'");
    view = finder.findRequiredView(source, R.id.tv_orderlist_time, "field 'tvOrderlistTime'");
    target.tvOrderlistTime = finder.castView(view, R.id.tv_orderlist_time, "field 'tvOrderlistTime'");
    view = finder.findRequiredView(source, R.id.tv_orderlist_num, "field 'tvOrderlistNum'");
    target.tvOrderlistNum = finder.castView(view, R.id.tv_orderlist_num, "field 'tvOrderlistNum'");
    view = finder.findRequiredView(source, R.id.tv_orderlist_goodprice, "field 'tvOrderlistGoodprice'");
    target.tvOrderlistGoodprice = finder.castView(view, R.id.tv_orderlist_goodprice, "field 'tvOrderlistGoodprice'");
    view = finder.findRequiredView(source, R.id.btn_orderlist_assess, "field 'btnOrderlistAssess'");
    target.btnOrderlistAssess = finder.castView(view, R.id.btn_orderlist_assess, "field 'btnOrderlistAssess'");
    view = finder.findRequiredView(source, R.id.btn_orderlist_cancel_order, "field 'btnOrderlistCancelOrder'");
    target.btnOrderlistCancelOrder = finder.castView(view, R.id.btn_orderlist_cancel_order, "field 'btnOrderlistCancelOrder'");
    view = finder.findRequiredView(source, R.id.ll_orderlist_item, "field 'llOrderlistItem'");
    target.llOrderlistItem = finder.castView(view, R.id.ll_orderlist_item, "field 'llOrderlistItem'");
  }

  /**
   * Nulls the same ten fields that bind set, so the holder stops referring to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.ivOrderlistShoppingCart = null;
    target.tvOrderlistGoodname = null;
    target.tvOrderlistType = null;
    target.ivOrderlistImage = null;
    target.tvOrderlistTime = null;
    target.tvOrderlistNum = null;
    target.tvOrderlistGoodprice = null;
    target.btnOrderlistAssess = null;
    target.btnOrderlistCancelOrder = null;
    target.llOrderlistItem = null;
  }
}
