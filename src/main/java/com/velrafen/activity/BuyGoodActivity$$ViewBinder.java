/*
 * Binds each view field of the order activity to its layout view, and clears the same fields on
 * unbind. bind runs one find-then-cast pair per field against the finder's source, and unbind
 * nulls the fields in the same order, so both methods must name the same sixteen fields.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

/**
 * The type bound lets this binder serve BuyGoodActivity and its subclasses. It writes the
 * activity's fields directly, so those fields must stay visible within the package and cannot be
 * private.
 */
public class BuyGoodActivity$$ViewBinder<T extends BuyGoodActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks the id up in source and fails with the quoted field
   * description if no view has that id. castView then converts the found view to the field's
   * declared type. The single local view is reused by every pair, so each pair must read it before
   * the next lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.tv_buy_good_goodname, "field 'tvBuyGoodGoodname'");
    target.tvBuyGoodGoodname = finder.castView(view, R.id.tv_buy_good_goodname, "field 'tvBuyGoodGoodname'");
    view = finder.findRequiredView(source, R.id.tv_buy_good_goodprice, "field 'tvBuyGoodGoodprice'");
    target.tvBuyGoodGoodprice = finder.castView(view, R.id.tv_buy_good_goodprice, "field 'tvBuyGoodGoodprice'");
    view = finder.findRequiredView(source, R.id.ll_chose_num_sub, "field 'llChoseNumSub'");
    target.llChoseNumSub = finder.castView(view, R.id.ll_chose_num_sub, "field 'llChoseNumSub'");
    view = finder.findRequiredView(source, R.id.tv_buy_good_goodnum, "field 'tvBuyGoodGoodnum'");
    target.tvBuyGoodGoodnum = finder.castView(view, R.id.tv_buy_good_goodnum, "field 'tvBuyGoodGoodnum'");
    view = finder.findRequiredView(source, R.id.ll_chose_num_add, "field 'llChoseNumAdd'");
    target.llChoseNumAdd = finder.castView(view, R.id.ll_chose_num_add, "field 'llChoseNumAdd'");
    view = finder.findRequiredView(source, R.id.tv_buy_good_price, "field 'tvBuyGoodPrice'");
    target.tvBuyGoodPrice = finder.castView(view, R.id.tv_buy_good_price, "field 'tvBuyGoodPrice'");
    view = finder.findRequiredView(source, R.id.iv_buy_good_benefit, "field 'ivBuyGoodBenefit'");
    target.ivBuyGoodBenefit = finder.castView(view, R.id.iv_buy_good_benefit, "field 'ivBuyGoodBenefit'");
    view = finder.findRequiredView(source, R.id.tv_buy_good_benefit_num, "field 'tvBuyGoodBenefitNum'");
    target.tvBuyGoodBenefitNum = finder.castView(view, R.id.tv_buy_good_benefit_num, "field 'tvBuyGoodBenefitNum'");
    view = finder.findRequiredView(source, R.id.tv_buy_good_sum_price, "field 'tvBuyGoodSumPrice'");
    target.tvBuyGoodSumPrice = finder.castView(view, R.id.tv_buy_good_sum_price, "field 'tvBuyGoodSumPrice'");
    view = finder.findRequiredView(source, R.id.tv_buy_good_phone, "field 'tvBuyGoodPhone'");
    target.tvBuyGoodPhone = finder.castView(view, R.id.tv_buy_good_phone, "field 'tvBuyGoodPhone'");
    view = finder.findRequiredView(source, R.id.iv_buy_good_bind_phone, "field 'ivBuyGoodBindPhone'");
    target.ivBuyGoodBindPhone = finder.castView(view, R.id.iv_buy_good_bind_phone, "field 'ivBuyGoodBindPhone'");
    view = finder.findRequiredView(source, R.id.btn_buy_good_submit, "field 'btnBuyGoodSubmit'");
    target.btnBuyGoodSubmit = finder.castView(view, R.id.btn_buy_good_submit, "field 'btnBuyGoodSubmit'");
    view = finder.findRequiredView(source, R.id.rl_buy_good_coupon, "field 'rlBuyGoodCoupon'");
    target.rlBuyGoodCoupon = finder.castView(view, R.id.rl_buy_good_coupon, "field 'rlBuyGoodCoupon'");
    view = finder.findRequiredView(source, R.id.tv_buy_good_coupon_monry, "field 'tvBuyGoodCouponMonry'");
    target.tvBuyGoodCouponMonry = finder.castView(view, R.id.tv_buy_good_coupon_monry, "field 'tvBuyGoodCouponMonry'");
    // The last pair fills the progress layout that the activity later hands to its
    // order-submission callbacks, so it must be bound before any order is submitted.
    view = finder.findRequiredView(source, R.id.psl_buy_good, "field 'pslBuyGood'");
    target.pslBuyGood = finder.castView(view, R.id.psl_buy_good, "field 'pslBuyGood'");
  }

  /**
   * Nulling every bound field drops the activity's references to its views. Any later use of these
   * fields in the activity would then see null, so the activity must not touch them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.tvBuyGoodGoodname = null;
    target.tvBuyGoodGoodprice = null;
    target.llChoseNumSub = null;
    target.tvBuyGoodGoodnum = null;
    target.llChoseNumAdd = null;
    target.tvBuyGoodPrice = null;
    target.ivBuyGoodBenefit = null;
    target.tvBuyGoodBenefitNum = null;
    target.tvBuyGoodSumPrice = null;
    target.tvBuyGoodPhone = null;
    target.ivBuyGoodBindPhone = null;
    target.btnBuyGoodSubmit = null;
    target.rlBuyGoodCoupon = null;
    target.tvBuyGoodCouponMonry = null;
    target.pslBuyGood = null;
  }
}
