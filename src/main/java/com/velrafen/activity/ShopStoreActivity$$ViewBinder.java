/*
 * Wires the views of the shop detail screen into the fields of a ShopStoreActivity and later
 * releases them, following ButterKnife's ViewBinder contract. bind takes a Finder and a source
 * (the activity itself when ButterKnife.bind(this) is used). For each field it looks up one layout
 * id, checks that the view exists, casts it to the field's type and stores it on the target.
 * unbind sets the same fields back to null. Both methods must stay in step with the activity's
 * @Bind fields: a field added there needs a lookup here and a reset in unbind.
 */
package com.velrafen.activity;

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

/**
 * T is bounded by ShopStoreActivity, so the same binder also serves a subclass. Every field it
 * writes has package access on the activity, so the binder has to live in the same package to
 * assign them.
 */
public class ShopStoreActivity$$ViewBinder<T extends com.velrafen.activity.ShopStoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence. The first id missing from the inflated layout, or the
   * first view whose class does not match its field, stops the whole bind with an exception, and
   * every field after it stays unset. It must run after the content view is set, because the
   * Finder searches the source's current view tree.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view from its lookup to its
    // cast.
    View view;
    // Each pair repeats one pattern. findRequiredView fails if the id is absent, and castView
    // fails if the view cannot be cast; in either case the quoted text names the target field in
    // the error message. For example, if the layout dropped iv_shopstore_image, binding would stop
    // here with an error naming field 'ivShopstoreImage'.
    view = finder.findRequiredView(source, R.id.iv_shopstore_image, "field 'ivShopstoreImage'");
    target.ivShopstoreImage = (ImageView) finder.castView(view, R.id.iv_shopstore_image, "field 'ivShopstoreImage'");
    view = finder.findRequiredView(source, R.id.tv_shopstore_name, "field 'tvShopstoreName'");
    target.tvShopstoreName = (TextView) finder.castView(view, R.id.tv_shopstore_name, "field 'tvShopstoreName'");
    view = finder.findRequiredView(source, R.id.rb_shopstore_assess, "field 'rbShopstoreAssess'");
    target.rbShopstoreAssess = (RatingBar) finder.castView(view, R.id.rb_shopstore_assess, "field 'rbShopstoreAssess'");
    view = finder.findRequiredView(source, R.id.tv_shopstore_score, "field 'tvShopstoreScore'");
    target.tvShopstoreScore = (TextView) finder.castView(view, R.id.tv_shopstore_score, "field 'tvShopstoreScore'");
    view = finder.findRequiredView(source, R.id.tv_shopstore_per_capita, "field 'tvShopstorePerCapita'");
    target.tvShopstorePerCapita = (TextView) finder.castView(view, R.id.tv_shopstore_per_capita, "field 'tvShopstorePerCapita'");
    view = finder.findRequiredView(source, R.id.tv_shopstore_person_price, "field 'tvShopstorePersonPrice'");
    target.tvShopstorePersonPrice = (TextView) finder.castView(view, R.id.tv_shopstore_person_price, "field 'tvShopstorePersonPrice'");
    view = finder.findRequiredView(source, R.id.btn_shopstore_benefit_buy, "field 'btnShopstoreBenefitBuy'");
    target.btnShopstoreBenefitBuy = (Button) finder.castView(view, R.id.btn_shopstore_benefit_buy, "field 'btnShopstoreBenefitBuy'");
    view = finder.findRequiredView(source, R.id.tv_shopstore_address, "field 'tvShopstoreAddress'");
    target.tvShopstoreAddress = (TextView) finder.castView(view, R.id.tv_shopstore_address, "field 'tvShopstoreAddress'");
    view = finder.findRequiredView(source, R.id.iv_shopstore_call, "field 'ivShopstoreCall'");
    target.ivShopstoreCall = (ImageView) finder.castView(view, R.id.iv_shopstore_call, "field 'ivShopstoreCall'");
    view = finder.findRequiredView(source, R.id.rl_shopstore_name, "field 'rlShopstoreName'");
    // The id rl_shopstore_name is cast to LinearLayout. The layout's element type, not the id
    // prefix, decides whether this cast succeeds.
    target.rlShopstoreName = (LinearLayout) finder.castView(view, R.id.rl_shopstore_name, "field 'rlShopstoreName'");
    view = finder.findRequiredView(source, R.id.lv_shopstore_benefit, "field 'lvShopstoreBenefit'");
    target.lvShopstoreBenefit = (ListView) finder.castView(view, R.id.lv_shopstore_benefit, "field 'lvShopstoreBenefit'");
    view = finder.findRequiredView(source, R.id.iv_gooddetail_assess, "field 'ivGooddetailAssess'");
    target.ivGooddetailAssess = (ImageView) finder.castView(view, R.id.iv_gooddetail_assess, "field 'ivGooddetailAssess'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_assess, "field 'tvGooddetailAssess'");
    target.tvGooddetailAssess = (TextView) finder.castView(view, R.id.tv_gooddetail_assess, "field 'tvGooddetailAssess'");
    view = finder.findRequiredView(source, R.id.rb_shopstore_consume_assess, "field 'rbShopstoreConsumeAssess'");
    target.rbShopstoreConsumeAssess = (RatingBar) finder.castView(view, R.id.rb_shopstore_consume_assess, "field 'rbShopstoreConsumeAssess'");
    view = finder.findRequiredView(source, R.id.tv_shopstore_consume_score, "field 'tvShopstoreConsumeScore'");
    target.tvShopstoreConsumeScore = (TextView) finder.castView(view, R.id.tv_shopstore_consume_score, "field 'tvShopstoreConsumeScore'");
    view = finder.findRequiredView(source, R.id.tv_shopstore_assess_num, "field 'tvShopstoreAssessNum'");
    target.tvShopstoreAssessNum = (TextView) finder.castView(view, R.id.tv_shopstore_assess_num, "field 'tvShopstoreAssessNum'");
    view = finder.findRequiredView(source, R.id.lv_shopstore_assess, "field 'lvShopstoreAssess'");
    target.lvShopstoreAssess = (ListView) finder.castView(view, R.id.lv_shopstore_assess, "field 'lvShopstoreAssess'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_moreassess, "field 'tvGooddetailMoreassess'");
    target.tvGooddetailMoreassess = (TextView) finder.castView(view, R.id.tv_gooddetail_moreassess, "field 'tvGooddetailMoreassess'");
    view = finder.findRequiredView(source, R.id.scorll_shopstore, "field 'scorllShopstore'");
    // The scroll container is the project's ObservableScrollView, so the layout must declare that
    // class for this cast to pass.
    target.scorllShopstore = (ObservableScrollView) finder.castView(view, R.id.scorll_shopstore, "field 'scorllShopstore'");
    view = finder.findRequiredView(source, R.id.tv_title_shopstore_name, "field 'tvTitleShopstoreName'");
    target.tvTitleShopstoreName = (TextView) finder.castView(view, R.id.tv_title_shopstore_name, "field 'tvTitleShopstoreName'");
    view = finder.findRequiredView(source, R.id.rb_title_shopstore_assess, "field 'rbTitleShopstoreAssess'");
    target.rbTitleShopstoreAssess = (RatingBar) finder.castView(view, R.id.rb_title_shopstore_assess, "field 'rbTitleShopstoreAssess'");
    view = finder.findRequiredView(source, R.id.tv_title_shopstore_score, "field 'tvTitleShopstoreScore'");
    target.tvTitleShopstoreScore = (TextView) finder.castView(view, R.id.tv_title_shopstore_score, "field 'tvTitleShopstoreScore'");
    view = finder.findRequiredView(source, R.id.tv_title_shopstore_per_capita, "field 'tvTitleShopstorePerCapita'");
    target.tvTitleShopstorePerCapita = (TextView) finder.castView(view, R.id.tv_title_shopstore_per_capita, "field 'tvTitleShopstorePerCapita'");
    view = finder.findRequiredView(source, R.id.tv_title_shopstore_person_price, "field 'tvTitleShopstorePersonPrice'");
    target.tvTitleShopstorePersonPrice = (TextView) finder.castView(view, R.id.tv_title_shopstore_person_price, "field 'tvTitleShopstorePersonPrice'");
    view = finder.findRequiredView(source, R.id.btn_title_shopstore_benefit_buy, "field 'btnTitleShopstoreBenefitBuy'");
    target.btnTitleShopstoreBenefitBuy = (Button) finder.castView(view, R.id.btn_title_shopstore_benefit_buy, "field 'btnTitleShopstoreBenefitBuy'");
    // Here the id and the field name differ (rl_shopstore_title goes into rlGooddetailTitle). The
    // description follows the field, so errors name the Java field, not the id.
    view = finder.findRequiredView(source, R.id.rl_shopstore_title, "field 'rlGooddetailTitle'");
    target.rlGooddetailTitle = (RelativeLayout) finder.castView(view, R.id.rl_shopstore_title, "field 'rlGooddetailTitle'");
    view = finder.findRequiredView(source, R.id.ll_benefit_buy_title_back, "field 'llBenefitBuyTitleBack'");
    target.llBenefitBuyTitleBack = (LinearLayout) finder.castView(view, R.id.ll_benefit_buy_title_back, "field 'llBenefitBuyTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'");
    target.tvMyTuancouponTitleName = (TextView) finder.castView(view, R.id.tv_my_tuancoupon_title_name, "field 'tvMyTuancouponTitleName'");
    view = finder.findRequiredView(source, R.id.iv_gooddetail_collect, "field 'ivGooddetailCollect'");
    target.ivGooddetailCollect = (ImageView) finder.castView(view, R.id.iv_gooddetail_collect, "field 'ivGooddetailCollect'");
    view = finder.findRequiredView(source, R.id.iv_gooddetail_share, "field 'ivGooddetailShare'");
    target.ivGooddetailShare = (ImageView) finder.castView(view, R.id.iv_gooddetail_share, "field 'ivGooddetailShare'");
    view = finder.findRequiredView(source, R.id.rl_shopstore_title_bar, "field 'rlShopstoreTitleBar'");
    target.rlShopstoreTitleBar = (RelativeLayout) finder.castView(view, R.id.rl_shopstore_title_bar, "field 'rlShopstoreTitleBar'");
    view = finder.findRequiredView(source, R.id.fl_shopstore_view, "field 'flShopstoreView'");
    target.flShopstoreView = (FrameLayout) finder.castView(view, R.id.fl_shopstore_view, "field 'flShopstoreView'");
    // This ll_-prefixed id is cast to RelativeLayout. Changing the layout element to a
    // LinearLayout would make this cast fail at runtime.
    view = finder.findRequiredView(source, R.id.ll_shopstore_moreassess, "field 'llGooddetailMoreassess'");
    target.llGooddetailMoreassess = (RelativeLayout) finder.castView(view, R.id.ll_shopstore_moreassess, "field 'llGooddetailMoreassess'");
    view = finder.findRequiredView(source, R.id.iv_shopstore_name_yellow_icon, "field 'ivShopstoreNameYellowIcon'");
    target.ivShopstoreNameYellowIcon = (ImageView) finder.castView(view, R.id.iv_shopstore_name_yellow_icon, "field 'ivShopstoreNameYellowIcon'");
    // The activity anchors its lucky draw popup on this view, so it must be bound before onResume
    // can trigger that popup.
    view = finder.findRequiredView(source, R.id.ll_shopstore_overall, "field 'llShopstoreOverall'");
    target.llShopstoreOverall = (LinearLayout) finder.castView(view, R.id.ll_shopstore_overall, "field 'llShopstoreOverall'");
    view = finder.findRequiredView(source, R.id.tv_gooddetail_child_name, "field 'tvGooddetailChildName'");
    target.tvGooddetailChildName = (TextView) finder.castView(view, R.id.tv_gooddetail_child_name, "field 'tvGooddetailChildName'");
  }

  /**
   * Nulls each field that bind assigned, one for one, so the target keeps no view references
   * afterwards. Any code that reads these fields after unbind will see null.
   */
  @Override
  public void unbind(T target) {
    target.ivShopstoreImage = null;
    target.tvShopstoreName = null;
    target.rbShopstoreAssess = null;
    target.tvShopstoreScore = null;
    target.tvShopstorePerCapita = null;
    target.tvShopstorePersonPrice = null;
    target.btnShopstoreBenefitBuy = null;
    target.tvShopstoreAddress = null;
    target.ivShopstoreCall = null;
    target.rlShopstoreName = null;
    target.lvShopstoreBenefit = null;
    target.ivGooddetailAssess = null;
    target.tvGooddetailAssess = null;
    target.rbShopstoreConsumeAssess = null;
    target.tvShopstoreConsumeScore = null;
    target.tvShopstoreAssessNum = null;
    target.lvShopstoreAssess = null;
    target.tvGooddetailMoreassess = null;
    target.scorllShopstore = null;
    target.tvTitleShopstoreName = null;
    target.rbTitleShopstoreAssess = null;
    target.tvTitleShopstoreScore = null;
    target.tvTitleShopstorePerCapita = null;
    target.tvTitleShopstorePersonPrice = null;
    target.btnTitleShopstoreBenefitBuy = null;
    target.rlGooddetailTitle = null;
    target.llBenefitBuyTitleBack = null;
    target.tvMyTuancouponTitleName = null;
    target.ivGooddetailCollect = null;
    target.ivGooddetailShare = null;
    target.rlShopstoreTitleBar = null;
    target.flShopstoreView = null;
    target.llGooddetailMoreassess = null;
    target.ivShopstoreNameYellowIcon = null;
    target.llShopstoreOverall = null;
    target.tvGooddetailChildName = null;
  }
}
