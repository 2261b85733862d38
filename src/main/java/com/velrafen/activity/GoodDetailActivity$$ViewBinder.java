/*
 * Connects each annotated view field of GoodDetailActivity to the view with the matching resource
 * id, and later clears those fields. bind runs a lookup-then-cast pair per field against the given
 * source and writes the activity's package-private fields directly, which Java only allows from a
 * class in the same package. unbind sets the same fields back to null, so the two methods must
 * name the same fields. bind must run after the layout holding these ids is in place, because
 * every lookup is required and fails if its id is absent.
 */
package com.velrafen.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ObservableScrollView;
import com.velrafen.view.ProgressStateLayout;

/**
 * Generic over T so one binder serves GoodDetailActivity and any subclass; every field it writes
 * is declared on GoodDetailActivity, so any T inherits them.
 */
public class GoodDetailActivity$$ViewBinder<T extends GoodDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when the id is not found in source, and castView throws
   * when the found view is not of the field's type. In both cases the quoted description names the
   * field in the error, so a layout change that drops or retypes an id fails here at bind time
   * rather than later as a null field. The pairs run top to bottom, so the first failing id stops
   * the method and leaves every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference is reused for every lookup; each cast result is stored on the
    // target, so nothing else holds this local afterwards.
    View view;
    // castView's return type is inferred from the field on the left-hand side, so the ImageView
    // cast comes from the assignment target, not from any argument passed in.
    view = finder.findRequiredView(source, R.id.iv_shopstore_image, "field 'ivShopstoreImage'");
    target.ivShopstoreImage = finder.castView(view, R.id.iv_shopstore_image, "field 'ivShopstoreImage'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_goodname, "field 'tvGooddetailGoodname'");
    target.tvGooddetailGoodname = finder.castView(view, R.id.tv_gooddetail_goodname, "field 'tvGooddetailGoodname'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_goodinfo, "field 'tvGooddetailGoodinfo'");
    target.tvGooddetailGoodinfo = finder.castView(view, R.id.tv_gooddetail_goodinfo, "field 'tvGooddetailGoodinfo'");
    view = finder.findRequiredView(source, R.id.tv_my_collect_moneysign, "field 'tvMyCollectMoneysign'");
    target.tvMyCollectMoneysign = finder.castView(view, R.id.tv_my_collect_moneysign, "field 'tvMyCollectMoneysign'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_goodmoney, "field 'tvGooddetailGoodmoney'");
    target.tvGooddetailGoodmoney = finder.castView(view, R.id.tv_gooddetail_goodmoney, "field 'tvGooddetailGoodmoney'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_goodprice, "field 'tvGooddetailGoodprice'");
    target.tvGooddetailGoodprice = finder.castView(view, R.id.tv_gooddetail_goodprice, "field 'tvGooddetailGoodprice'");
    // Both buy buttons are bound as Button; this binder wires no listeners, and the activity
    // registers its own click handler on them after binding.
    view = finder.findRequiredView(source, R.id.btn_gooddetail_buynow, "field 'btnGooddetailBuynow'");
    target.btnGooddetailBuynow = finder.castView(view, R.id.btn_gooddetail_buynow, "field 'btnGooddetailBuynow'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_sale_num, "field 'tvGooddetailSaleNum'");
    target.tvGooddetailSaleNum = finder.castView(view, R.id.tv_gooddetail_sale_num, "field 'tvGooddetailSaleNum'");
    view = finder.findRequiredView(source, R.id.rl_gooddetail_name, "field 'rlGooddetailName'");
    target.rlGooddetailName = finder.castView(view, R.id.rl_gooddetail_name, "field 'rlGooddetailName'");
    view = finder.findRequiredView(source, R.id.ll_gooddetail_tags, "field 'llGooddetailTags'");
    target.llGooddetailTags = finder.castView(view, R.id.ll_gooddetail_tags, "field 'llGooddetailTags'");
    view = finder.findRequiredView(source, R.id.lv_gooddetail_benefit, "field 'lvGooddetailBenefit'");
    target.lvGooddetailBenefit = finder.castView(view, R.id.lv_gooddetail_benefit, "field 'lvGooddetailBenefit'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_address, "field 'tvGooddetailAddress'");
    target.tvGooddetailAddress = finder.castView(view, R.id.tv_gooddetail_address, "field 'tvGooddetailAddress'");
    view = finder.findRequiredView(source, R.id.iv_gooddetail_assess, "field 'ivGooddetailAssess'");
    target.ivGooddetailAssess = finder.castView(view, R.id.iv_gooddetail_assess, "field 'ivGooddetailAssess'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_assess, "field 'tvGooddetailAssess'");
    target.tvGooddetailAssess = finder.castView(view, R.id.tv_gooddetail_assess, "field 'tvGooddetailAssess'");
    // The rating bar is bound as a RatingBar; the activity later sets the average review score on
    // it as its rating.
    view = finder.findRequiredView(source, R.id.rb_gooddetail_assess, "field 'rbGooddetailAssess'");
    target.rbGooddetailAssess = finder.castView(view, R.id.rb_gooddetail_assess, "field 'rbGooddetailAssess'");
    view = finder.findRequiredView(source, R.id.lv_gooddetail_assess, "field 'lvGooddetailAssess'");
    target.lvGooddetailAssess = finder.castView(view, R.id.lv_gooddetail_assess, "field 'lvGooddetailAssess'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_moreassess, "field 'tvGooddetailMoreassess'");
    target.tvGooddetailMoreassess = finder.castView(view, R.id.tv_gooddetail_moreassess, "field 'tvGooddetailMoreassess'");
    // The scroll container is bound as ObservableScrollView, so the cast fails if the layout
    // places any other view type at this id.
    view = finder.findRequiredView(source, R.id.scorll_gooddetail, "field 'scorllGooddetail'");
    target.scorllGooddetail = finder.castView(view, R.id.scorll_gooddetail, "field 'scorllGooddetail'");
    // From here the title-prefixed ids bind a second set of name, info, price, sale-count and
    // buy-button views that mirror the main block above; the activity writes the same product data
    // into both sets, so every mirrored id must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title_gooddetail_goodname, "field 'tvTitleGooddetailGoodname'");
    target.tvTitleGooddetailGoodname = finder.castView(view, R.id.tv_title_gooddetail_goodname, "field 'tvTitleGooddetailGoodname'");
    view = finder.findRequiredView(source, R.id.tv_title_gooddetail_goodinfo, "field 'tvTitleGooddetailGoodinfo'");
    target.tvTitleGooddetailGoodinfo = finder.castView(view, R.id.tv_title_gooddetail_goodinfo, "field 'tvTitleGooddetailGoodinfo'");
    view = finder.findRequiredView(source, R.id.tv_title_my_collect_moneysign, "field 'tvTitleMyCollectMoneysign'");
    target.tvTitleMyCollectMoneysign = finder.castView(view, R.id.tv_title_my_collect_moneysign, "field 'tvTitleMyCollectMoneysign'");
    view = finder.findRequiredView(source, R.id.tv_title_gooddetail_goodmoney, "field 'tvTitleGooddetailGoodmoney'");
    target.tvTitleGooddetailGoodmoney = finder.castView(view, R.id.tv_title_gooddetail_goodmoney, "field 'tvTitleGooddetailGoodmoney'");
    view = finder.findRequiredView(source, R.id.tv_title_gooddetail_goodprice, "field 'tvTitleGooddetailGoodprice'");
    target.tvTitleGooddetailGoodprice = finder.castView(view, R.id.tv_title_gooddetail_goodprice, "field 'tvTitleGooddetailGoodprice'");
    view = finder.findRequiredView(source, R.id.btn_title_gooddetail_buynow, "field 'btnTitleGooddetailBuynow'");
    target.btnTitleGooddetailBuynow = finder.castView(view, R.id.btn_title_gooddetail_buynow, "field 'btnTitleGooddetailBuynow'");
    view = finder.findRequiredView(source, R.id.tv_title_gooddetail_sale_num, "field 'tvTitleGooddetailSaleNum'");
    target.tvTitleGooddetailSaleNum = finder.castView(view, R.id.tv_title_gooddetail_sale_num, "field 'tvTitleGooddetailSaleNum'");
    view = finder.findRequiredView(source, R.id.rl_title_gooddetail_name, "field 'rlTitleGooddetailName'");
    target.rlTitleGooddetailName = finder.castView(view, R.id.rl_title_gooddetail_name, "field 'rlTitleGooddetailName'");
    view = finder.findRequiredView(source, R.id.ll_benefit_buy_title_back, "field 'llBenefitBuyTitleBack'");
    target.llBenefitBuyTitleBack = finder.castView(view, R.id.ll_benefit_buy_title_back, "field 'llBenefitBuyTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'");
    target.tvMyTuancouponTitleName = finder.castView(view, R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'");
    view = finder.findRequiredView(source, R.id.iv_gooddetail_collect, "field 'ivGooddetailCollect'");
    target.ivGooddetailCollect = finder.castView(view, R.id.iv_gooddetail_collect, "field 'ivGooddetailCollect'");
    view = finder.findRequiredView(source, R.id.iv_gooddetail_share, "field 'ivGooddetailShare'");
    target.ivGooddetailShare = finder.castView(view, R.id.iv_gooddetail_share, "field 'ivGooddetailShare'");
    view = finder.findRequiredView(source, R.id.rl_shopstore_title_bar, "field 'rlShopstoreTitleBar'");
    target.rlShopstoreTitleBar = finder.castView(view, R.id.rl_shopstore_title_bar, "field 'rlShopstoreTitleBar'");
    view = finder.findRequiredView(source, R.id.fl_gooddetail_view, "field 'flGooddetailView'");
    target.flGooddetailView = finder.castView(view, R.id.fl_gooddetail_view, "field 'flGooddetailView'");
    view = finder.findRequiredView(source, R.id.ll_gooddetail_buy_info_parent, "field 'llGooddetailBuyInfoParent'");
    target.llGooddetailBuyInfoParent = finder.castView(view, R.id.ll_gooddetail_buy_info_parent, "field 'llGooddetailBuyInfoParent'");
    view = finder.findRequiredView(source, R.id.ll_gooddetail_meal_parent, "field 'llGooddetailMealParent'");
    target.llGooddetailMealParent = finder.castView(view, R.id.ll_gooddetail_meal_parent, "field 'llGooddetailMealParent'");
    view = finder.findRequiredView(source, R.id.tvgooddetail_assess_num, "field 'tvgooddetailAssessNum'");
    target.tvgooddetailAssessNum = finder.castView(view, R.id.tvgooddetail_assess_num, "field 'tvgooddetailAssessNum'");
    view = finder.findRequiredView(source, R.id.tvgooddetail_assess_score, "field 'tvgooddetailAssessScore'");
    target.tvgooddetailAssessScore = finder.castView(view, R.id.tvgooddetail_assess_score, "field 'tvgooddetailAssessScore'");
    view = finder.findRequiredView(source, R.id.rl_gooddetail_moreassess, "field 'rlGooddetailMoreassess'");
    target.rlGooddetailMoreassess = finder.castView(view, R.id.rl_gooddetail_moreassess, "field 'rlGooddetailMoreassess'");
    view = finder.findRequiredView(source, R.id.iv_gooddetail_call, "field 'ivGooddetailCall'");
    target.ivGooddetailCall = finder.castView(view, R.id.iv_gooddetail_call, "field 'ivGooddetailCall'");
    // The image pager is the support-library ViewPager from the imports; the layout must use that
    // class at this id for the cast to pass.
    view = finder.findRequiredView(source, R.id.vp_gooddetail_image, "field 'vpGooddetailImage'");
    target.vpGooddetailImage = finder.castView(view, R.id.vp_gooddetail_image, "field 'vpGooddetailImage'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_pricename, "field 'tvGooddetailPricename'");
    target.tvGooddetailPricename = finder.castView(view, R.id.tv_gooddetail_pricename, "field 'tvGooddetailPricename'");
    view = finder.findRequiredView(source, R.id.tv_title_gooddetail_pricename, "field 'tvTitleGooddetailPricename'");
    target.tvTitleGooddetailPricename = finder.castView(view, R.id.tv_title_gooddetail_pricename, "field 'tvTitleGooddetailPricename'");
    view = finder.findRequiredView(source, R.id.ll_gooddetail_point_parent, "field 'llGooddetailPointParent'");
    target.llGooddetailPointParent = finder.castView(view, R.id.ll_gooddetail_point_parent, "field 'llGooddetailPointParent'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_Graphic_details, "field 'tvGooddetailGraphicDetails'");
    target.tvGooddetailGraphicDetails = finder.castView(view, R.id.tv_gooddetail_Graphic_details, "field 'tvGooddetailGraphicDetails'");
    view = finder.findRequiredView(source, R.id.ll_gooddetail_father, "field 'llGooddetailFather'");
    target.llGooddetailFather = finder.castView(view, R.id.ll_gooddetail_father, "field 'llGooddetailFather'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_endtime, "field 'tvGooddetailEndtime'");
    target.tvGooddetailEndtime = finder.castView(view, R.id.tv_gooddetail_endtime, "field 'tvGooddetailEndtime'");
    view = finder.findRequiredView(source, R.id.ll_gooddetail_time, "field 'llGooddetailTime'");
    target.llGooddetailTime = finder.castView(view, R.id.ll_gooddetail_time, "field 'llGooddetailTime'");
    view = finder.findRequiredView(source, R.id.rl_gooddetail_Graphic_details, "field 'rlGooddetailGraphicDetails'");
    target.rlGooddetailGraphicDetails = finder.castView(view, R.id.rl_gooddetail_Graphic_details, "field 'rlGooddetailGraphicDetails'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_child_name, "field 'tvGooddetailChildName'");
    target.tvGooddetailChildName = finder.castView(view, R.id.tv_gooddetail_child_name, "field 'tvGooddetailChildName'");
    // Last binding: the progress-state container that the activity shows a loading state on and
    // hands to its network subscribers.
    view = finder.findRequiredView(source, R.id.psl_good_detaile, "field 'pslGoodDetaile'");
    target.pslGoodDetaile = finder.castView(view, R.id.psl_good_detaile, "field 'pslGoodDetaile'");
  }

  /**
   * Drops every reference bind set, in the same order, so a target that outlives its layout no
   * longer keeps those views; the views themselves are not touched. Running it before bind does no
   * harm because it only assigns null.
   */
  @Override public void unbind(T target) {
    target.ivShopstoreImage = null;
    target.tvGooddetailGoodname = null;
    target.tvGooddetailGoodinfo = null;
    target.tvMyCollectMoneysign = null;
    target.tvGooddetailGoodmoney = null;
    target.tvGooddetailGoodprice = null;
    target.btnGooddetailBuynow = null;
    target.tvGooddetailSaleNum = null;
    target.rlGooddetailName = null;
    target.llGooddetailTags = null;
    target.lvGooddetailBenefit = null;
    target.tvGooddetailAddress = null;
    target.ivGooddetailAssess = null;
    target.tvGooddetailAssess = null;
    target.rbGooddetailAssess = null;
    target.lvGooddetailAssess = null;
    target.tvGooddetailMoreassess = null;
    target.scorllGooddetail = null;
    target.tvTitleGooddetailGoodname = null;
    target.tvTitleGooddetailGoodinfo = null;
    target.tvTitleMyCollectMoneysign = null;
    target.tvTitleGooddetailGoodmoney = null;
    target.tvTitleGooddetailGoodprice = null;
    target.btnTitleGooddetailBuynow = null;
    target.tvTitleGooddetailSaleNum = null;
    target.rlTitleGooddetailName = null;
    target.llBenefitBuyTitleBack = null;
    target.tvMyTuancouponTitleName = null;
    target.ivGooddetailCollect = null;
    target.ivGooddetailShare = null;
    target.rlShopstoreTitleBar = null;
    target.flGooddetailView = null;
    target.llGooddetailBuyInfoParent = null;
    target.llGooddetailMealParent = null;
    target.tvgooddetailAssessNum = null;
    target.tvgooddetailAssessScore = null;
    target.rlGooddetailMoreassess = null;
    target.ivGooddetailCall = null;
    target.vpGooddetailImage = null;
    target.tvGooddetailPricename = null;
    target.tvTitleGooddetailPricename = null;
    target.llGooddetailPointParent = null;
    target.tvGooddetailGraphicDetails = null;
    target.llGooddetailFather = null;
    target.tvGooddetailEndtime = null;
    target.llGooddetailTime = null;
    target.rlGooddetailGraphicDetails = null;
    target.tvGooddetailChildName = null;
    // Any field added to bind needs a matching null assignment here, or the target keeps that view
    // after unbind.
    target.pslGoodDetaile = null;
  }
}
