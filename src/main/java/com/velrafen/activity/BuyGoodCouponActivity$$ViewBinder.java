/*
 * Connects the five view fields of BuyGoodCouponActivity to their layout views. bind finds each id
 * in source as a required view and casts it to the field's type, and unbind sets the same five
 * fields to null. The two methods must stay in step, with one null for each bound field.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class BuyGoodCouponActivity$$ViewBinder<T extends BuyGoodCouponActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries the target field's name, so a failure names the field that could not be
   * bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_buygood_coupon, "field 'llBuygoodCoupon'");
    target.llBuygoodCoupon = finder.castView(view, R.id.ll_buygood_coupon, "field 'llBuygoodCoupon'");
    view = finder.findRequiredView(source, R.id.lv_bugood_coupon, "field 'lvBugoodCoupon'");
    target.lvBugoodCoupon = finder.castView(view, R.id.lv_bugood_coupon, "field 'lvBugoodCoupon'");
    view = finder.findRequiredView(source, R.id.iv_bugood_coupon_clear_icon, "field 'ivBugoodCouponClearIcon'");
    target.ivBugoodCouponClearIcon = finder.castView(view, R.id.iv_bugood_coupon_clear_icon, "field 'ivBugoodCouponClearIcon'");
    view = finder.findRequiredView(source, R.id.rl_buygood_coupon_clear, "field 'rlBuygoodCouponClear'");
    target.rlBuygoodCouponClear = finder.castView(view, R.id.rl_buygood_coupon_clear, "field 'rlBuygoodCouponClear'");
    view = finder.findRequiredView(source, R.id.psl_buy_good_coupon, "field 'pslBuyGoodCoupon'");
    target.pslBuyGoodCoupon = finder.castView(view, R.id.psl_buy_good_coupon, "field 'pslBuyGoodCoupon'");
  }

  @Override public void unbind(T target) {
    target.llBuygoodCoupon = null;
    target.lvBugoodCoupon = null;
    target.ivBugoodCouponClearIcon = null;
    target.rlBuygoodCouponClear = null;
    target.pslBuyGoodCoupon = null;
  }
}
