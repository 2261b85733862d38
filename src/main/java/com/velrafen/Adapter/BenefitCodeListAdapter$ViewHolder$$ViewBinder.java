/*
 * Fills the coupon row holder's eight view fields from an inflated row and clears them again.
 * ButterKnife.bind in BenefitCodeListAdapter.ViewHolder's constructor reaches bind, which looks up
 * each id in the source view and casts it to the field's declared type, so every field is set
 * before getView reads it. unbind sets the same eight fields back to null so the holder no longer
 * refers to the row's views.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class BenefitCodeListAdapter$ViewHolder$$ViewBinder<T extends BenefitCodeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the layout lacks an id, and castView throws when the view is not
   * of the field's type; the quoted field name only labels that error, so a renamed field or a
   * changed layout fails here rather than later in getView.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_coupon_item_boundary, "field 'ivCouponItemBoundary'");
    target.ivCouponItemBoundary = finder.castView(view, R.id.iv_coupon_item_boundary, "field 'ivCouponItemBoundary'");
    view = finder.findRequiredView(source, R.id.tv_coupon_item_big_money, "field 'tvCouponItemBigMoney'");
    target.tvCouponItemBigMoney = finder.castView(view, R.id.tv_coupon_item_big_money, "field 'tvCouponItemBigMoney'");
    view = finder.findRequiredView(source, R.id.tv_coupon_item_small_money, "field 'tvCouponItemSmallMoney'");
    target.tvCouponItemSmallMoney = finder.castView(view, R.id.tv_coupon_item_small_money, "field 'tvCouponItemSmallMoney'");
    view = finder.findRequiredView(source, R.id.tv_coupon_item_name, "field 'tvCouponItemName'");
    target.tvCouponItemName = finder.castView(view, R.id.tv_coupon_item_name, "field 'tvCouponItemName'");
    view = finder.findRequiredView(source, R.id.tv_coupon_item_chile_one, "field 'tvCouponItemChileOne'");
    target.tvCouponItemChileOne = finder.castView(view, R.id.tv_coupon_item_chile_one, "field 'tvCouponItemChileOne'");
    view = finder.findRequiredView(source, R.id.tv_coupon_item_chile_two, "field 'tvCouponItemChileTwo'");
    target.tvCouponItemChileTwo = finder.castView(view, R.id.tv_coupon_item_chile_two, "field 'tvCouponItemChileTwo'");
    view = finder.findRequiredView(source, R.id.tv_coupon_item_chile_three, "field 'tvCouponItemChileThree'");
    target.tvCouponItemChileThree = finder.castView(view, R.id.tv_coupon_item_chile_three, "field 'tvCouponItemChileThree'");
    view = finder.findRequiredView(source, R.id.ll_coupon_item_father, "field 'llCouponItemFather'");
    target.llCouponItemFather = finder.castView(view, R.id.ll_coupon_item_father, "field 'llCouponItemFather'");
  }

  /**
   * Nulls exactly the fields bind assigned, so the two lists must stay in step when a field is
   * added.
   */
  @Override public void unbind(T target) {
    target.ivCouponItemBoundary = null;
    target.tvCouponItemBigMoney = null;
    target.tvCouponItemSmallMoney = null;
    target.tvCouponItemName = null;
    target.tvCouponItemChileOne = null;
    target.tvCouponItemChileTwo = null;
    target.tvCouponItemChileThree = null;
    target.llCouponItemFather = null;
  }
}
