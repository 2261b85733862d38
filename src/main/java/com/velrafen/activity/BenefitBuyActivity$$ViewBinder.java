/*
 * Connects BenefitBuyActivity's view fields to the views of its inflated layout through
 * ButterKnife, and later releases them. bind resolves each resource id against source with
 * findRequiredView, then castView converts the found View to the declared type of the matching
 * field. The field types in BenefitBuyActivity must therefore match the layout's widgets. unbind
 * clears the same seventeen fields. ButterKnife.bind(this) in the activity's onCreate reaches
 * bind, and it has to run before any code touches these fields, since they stay null until then.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * T is bounded by BenefitBuyActivity so bind and unbind can write the activity's package-private
 * view fields directly.
 */
public class BenefitBuyActivity$$ViewBinder<T extends BenefitBuyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one required view and assigns it to one field. The quoted
   * description names that field, so a missing id or a mismatched widget type raises an error
   * pointing at it rather than leaving a silent null. Every assignment finishes before the
   * activity's initView and initEvent use the fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_benefit_buy_title_back, "field 'llBenefitBuyTitleBack'");
    target.llBenefitBuyTitleBack = finder.castView(view, R.id.ll_benefit_buy_title_back, "field 'llBenefitBuyTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_benefit_buy_title_name, "field 'tvBenefitBuyTitleName'");
    target.tvBenefitBuyTitleName = finder.castView(view, R.id.tv_benefit_buy_title_name, "field 'tvBenefitBuyTitleName'");
    view = finder.findRequiredView(source, R.id.tv_benefit_buy_title_info, "field 'tvBenefitBuyTitleInfo'");
    target.tvBenefitBuyTitleInfo = finder.castView(view, R.id.tv_benefit_buy_title_info, "field 'tvBenefitBuyTitleInfo'");
    view = finder.findRequiredView(source, R.id.et_benefit_buy_input, "field 'etBenefitBuyInput'");
    target.etBenefitBuyInput = finder.castView(view, R.id.et_benefit_buy_input, "field 'etBenefitBuyInput'");
    view = finder.findRequiredView(source, R.id.tv_benefit_buy_benefit, "field 'tvBenefitBuyBenefit'");
    target.tvBenefitBuyBenefit = finder.castView(view, R.id.tv_benefit_buy_benefit, "field 'tvBenefitBuyBenefit'");
    view = finder.findRequiredView(source, R.id.tv_benefit_buy_info, "field 'tvBenefitBuyInfo'");
    target.tvBenefitBuyInfo = finder.castView(view, R.id.tv_benefit_buy_info, "field 'tvBenefitBuyInfo'");
    view = finder.findRequiredView(source, R.id.tv_benefit_buy_pay, "field 'tvBenefitBuyPay'");
    target.tvBenefitBuyPay = finder.castView(view, R.id.tv_benefit_buy_pay, "field 'tvBenefitBuyPay'");
    view = finder.findRequiredView(source, R.id.btn_benefit_buy_confirm, "field 'btnBenefitBuyConfirm'");
    target.btnBenefitBuyConfirm = finder.castView(view, R.id.btn_benefit_buy_confirm, "field 'btnBenefitBuyConfirm'");
    view = finder.findRequiredView(source, R.id.tv_benefit_benefit_num, "field 'tvBenefitBenefitNum'");
    target.tvBenefitBenefitNum = finder.castView(view, R.id.tv_benefit_benefit_num, "field 'tvBenefitBenefitNum'");
    view = finder.findRequiredView(source, R.id.et_benefit_buy_input_no_benefit, "field 'etBenefitBuyInputNoBenefit'");
    target.etBenefitBuyInputNoBenefit = finder.castView(view, R.id.et_benefit_buy_input_no_benefit, "field 'etBenefitBuyInputNoBenefit'");
    view = finder.findRequiredView(source, R.id.tv_benefit_coupon_monry, "field 'tvBenefitCouponMonry'");
    target.tvBenefitCouponMonry = finder.castView(view, R.id.tv_benefit_coupon_monry, "field 'tvBenefitCouponMonry'");
    view = finder.findRequiredView(source, R.id.rl_benefitBuy_coupon, "field 'rlBenefitBuyCoupon'");
    target.rlBenefitBuyCoupon = finder.castView(view, R.id.rl_benefitBuy_coupon, "field 'rlBenefitBuyCoupon'");
    view = finder.findRequiredView(source, R.id.iv_benefit_buy, "field 'ivBenefitBuy'");
    target.ivBenefitBuy = finder.castView(view, R.id.iv_benefit_buy, "field 'ivBenefitBuy'");
    view = finder.findRequiredView(source, R.id.ll_benefit_buy_click_not_benefit, "field 'llBenefitBuyClickNotBenefit'");
    target.llBenefitBuyClickNotBenefit = finder.castView(view, R.id.ll_benefit_buy_click_not_benefit, "field 'llBenefitBuyClickNotBenefit'");
    view = finder.findRequiredView(source, R.id.ll_benefit_buy_not_benefit_money, "field 'llBenefitBuyNotBenefitMoney'");
    target.llBenefitBuyNotBenefitMoney = finder.castView(view, R.id.ll_benefit_buy_not_benefit_money, "field 'llBenefitBuyNotBenefitMoney'");
    view = finder.findRequiredView(source, R.id.tv_benefit_buy_input_no_benefit_child, "field 'tvBenefitBuyInputNoBenefitChild'");
    target.tvBenefitBuyInputNoBenefitChild = finder.castView(view, R.id.tv_benefit_buy_input_no_benefit_child, "field 'tvBenefitBuyInputNoBenefitChild'");
    // pslBenefit is the ProgressStateLayout that the activity passes to its order-submitting
    // network subscribers.
    view = finder.findRequiredView(source, R.id.psl_benefit, "field 'pslBenefit'");
    target.pslBenefit = finder.castView(view, R.id.psl_benefit, "field 'pslBenefit'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity no longer holds references
   * to the views once unbound.
   */
  @Override public void unbind(T target) {
    target.llBenefitBuyTitleBack = null;
    target.tvBenefitBuyTitleName = null;
    target.tvBenefitBuyTitleInfo = null;
    target.etBenefitBuyInput = null;
    target.tvBenefitBuyBenefit = null;
    target.tvBenefitBuyInfo = null;
    target.tvBenefitBuyPay = null;
    target.btnBenefitBuyConfirm = null;
    target.tvBenefitBenefitNum = null;
    target.etBenefitBuyInputNoBenefit = null;
    target.tvBenefitCouponMonry = null;
    target.rlBenefitBuyCoupon = null;
    target.ivBenefitBuy = null;
    target.llBenefitBuyClickNotBenefit = null;
    target.llBenefitBuyNotBenefitMoney = null;
    target.tvBenefitBuyInputNoBenefitChild = null;
    target.pslBenefit = null;
  }
}
