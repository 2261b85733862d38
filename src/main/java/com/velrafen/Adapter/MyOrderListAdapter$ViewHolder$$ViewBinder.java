/*
 * Binds the eight view fields of a MyOrderListAdapter.ViewHolder to views of the same ids in an
 * order row, and nulls them again in unbind. bind finds each id with findRequiredView and casts it
 * with castView to the field's type, an ImageView, TextView, Button or LinearLayout. Both methods
 * must name the same fields.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class MyOrderListAdapter$ViewHolder$$ViewBinder<T extends MyOrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error naming the field in quotes, so
    // item_order_list must contain every id listed here.
    view = finder.findRequiredView(source, R.id.iv_orderlist_shopping_cart, "field 'ivOrderlistShoppingCart'");
    target.ivOrderlistShoppingCart = finder.castView(view, R.id.iv_orderlist_shopping_cart, "field 'ivOrderlistShoppingCart'");
    view = finder.findRequiredView(source, R.id.tv_orderlist_goodname, "field 'tvOrderlistGoodname'");
    target.tvOrderlistGoodname = finder.castView(view, R.id.tv_orderlist_goodname, "field 'tvOrderlistGoodname'");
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
    // castView checks that the view under this id really is a LinearLayout before assigning it to
    // llOrderlistItem.
    view = finder.findRequiredView(source, R.id.ll_orderlist_item, "field 'llOrderlistItem'");
    target.llOrderlistItem = finder.castView(view, R.id.ll_orderlist_item, "field 'llOrderlistItem'");
  }

  /**
   * Releases each bound view reference. Every field set in bind is cleared here.
   */
  @Override
  public void unbind(T target) {
    target.ivOrderlistShoppingCart = null;
    target.tvOrderlistGoodname = null;
    target.ivOrderlistImage = null;
    target.tvOrderlistTime = null;
    target.tvOrderlistNum = null;
    target.tvOrderlistGoodprice = null;
    target.btnOrderlistAssess = null;
    target.llOrderlistItem = null;
  }
}
