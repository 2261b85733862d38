/*
 * Copies the pay-success layout's views into the matching fields of a PaySuccessActivity, and
 * clears them again later. bind looks up each of the nineteen ids in the given source, checks that
 * the view exists, casts it to the field's declared type and assigns it. unbind sets the same
 * nineteen fields back to null. bind has to run after the layout is inflated, because any absent
 * id makes the lookup fail, and the fields hold views only between bind and unbind.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class PaySuccessActivity$$ViewBinder<T extends com.velrafen.activity.PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the single local view, so ids are handled one after another. If one id is
   * missing or has the wrong type, the fields assigned before it stay set and the rest are not
   * reached. The quoted descriptions only name the field in ButterKnife's error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent, and castView
    // throws when the view cannot be cast to the field's type, so a field is never left holding a
    // wrongly typed view.
    view = finder.findRequiredView(source, R.id.tv_pay_success_goodname, "field 'tvPaySuccessGoodname'");
    target.tvPaySuccessGoodname = finder.castView(view, R.id.tv_pay_success_goodname, "field 'tvPaySuccessGoodname'");
    view = finder.findRequiredView(source, R.id.ll_pay_success_to_order_detail, "field 'llPaySuccessToOrderDetail'");
    target.llPaySuccessToOrderDetail = finder.castView(view, R.id.ll_pay_success_to_order_detail, "field 'llPaySuccessToOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_pay_success_coupon_num, "field 'tvPaySuccessCouponNum'");
    target.tvPaySuccessCouponNum = finder.castView(view, R.id.tv_pay_success_coupon_num, "field 'tvPaySuccessCouponNum'");
    view = finder.findRequiredView(source, R.id.iv_pay_success_qr, "field 'ivPaySuccessQr'");
    target.ivPaySuccessQr = finder.castView(view, R.id.iv_pay_success_qr, "field 'ivPaySuccessQr'");
    view = finder.findRequiredView(source, R.id.btn_pay_success_to_orderdetail, "field 'btnPaySuccessToOrderdetail'");
    target.btnPaySuccessToOrderdetail = finder.castView(view, R.id.btn_pay_success_to_orderdetail, "field 'btnPaySuccessToOrderdetail'");
    view = finder.findRequiredView(source, R.id.fl_pay_success, "field 'flPaySuccess'");
    target.flPaySuccess = finder.castView(view, R.id.fl_pay_success, "field 'flPaySuccess'");
    view = finder.findRequiredView(source, R.id.ll_pay_success_good_info, "field 'llPaySuccessGoodInfo'");
    target.llPaySuccessGoodInfo = finder.castView(view, R.id.ll_pay_success_good_info, "field 'llPaySuccessGoodInfo'");
    view = finder.findRequiredView(source, R.id.tv_pay_success_order_no, "field 'tvPaySuccessOrderNo'");
    target.tvPaySuccessOrderNo = finder.castView(view, R.id.tv_pay_success_order_no, "field 'tvPaySuccessOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_pay_success_order_money, "field 'tvPaySuccessOrderMoney'");
    target.tvPaySuccessOrderMoney = finder.castView(view, R.id.tv_pay_success_order_money, "field 'tvPaySuccessOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_success_order_mobile, "field 'tvPaySuccessOrderMobile'");
    target.tvPaySuccessOrderMobile = finder.castView(view, R.id.tv_pay_success_order_mobile, "field 'tvPaySuccessOrderMobile'");
    view = finder.findRequiredView(source, R.id.tv_pay_success_order_pay_time, "field 'tvPaySuccessOrderPayTime'");
    target.tvPaySuccessOrderPayTime = finder.castView(view, R.id.tv_pay_success_order_pay_time, "field 'tvPaySuccessOrderPayTime'");
    view = finder.findRequiredView(source, R.id.ll_pay_success_shopstore_info, "field 'llPaySuccessShopstoreInfo'");
    target.llPaySuccessShopstoreInfo = finder.castView(view, R.id.ll_pay_success_shopstore_info, "field 'llPaySuccessShopstoreInfo'");
    view = finder.findRequiredView(source, R.id.lv_pay_success, "field 'lvPaySuccess'");
    target.lvPaySuccess = finder.castView(view, R.id.lv_pay_success, "field 'lvPaySuccess'");
    view = finder.findRequiredView(source, R.id.ll_pay_success_back, "field 'llPaySuccessBack'");
    target.llPaySuccessBack = finder.castView(view, R.id.ll_pay_success_back, "field 'llPaySuccessBack'");
    view = finder.findRequiredView(source, R.id.ll_pay_success_ok, "field 'llPaySuccessOk'");
    target.llPaySuccessOk = finder.castView(view, R.id.ll_pay_success_ok, "field 'llPaySuccessOk'");
    view = finder.findRequiredView(source, R.id.rl_pay_success_title, "field 'rlPaySuccessTitle'");
    target.rlPaySuccessTitle = finder.castView(view, R.id.rl_pay_success_title, "field 'rlPaySuccessTitle'");
    view = finder.findRequiredView(source, R.id.btn_pay_hotel_order, "field 'btnPayHotelOrder'");
    target.btnPayHotelOrder = finder.castView(view, R.id.btn_pay_hotel_order, "field 'btnPayHotelOrder'");
    view = finder.findRequiredView(source, R.id.ll_hotel_pay_success, "field 'llHotelPaySuccess'");
    target.llHotelPaySuccess = finder.castView(view, R.id.ll_hotel_pay_success, "field 'llHotelPaySuccess'");
    // The progress state layout is bound last. The activity hands it to its network callbacks, so
    // it must be set before initEvent starts any request in onCreate.
    view = finder.findRequiredView(source, R.id.psl_pay_success, "field 'pslPaySuccess'");
    target.pslPaySuccess = finder.castView(view, R.id.psl_pay_success, "field 'pslPaySuccess'");
  }

  /**
   * Only the field references are cleared, and click listeners attached to these views stay on the
   * views. Any field access after this call sees null.
   */
  @Override public void unbind(T target) {
    target.tvPaySuccessGoodname = null;
    target.llPaySuccessToOrderDetail = null;
    target.tvPaySuccessCouponNum = null;
    target.ivPaySuccessQr = null;
    target.btnPaySuccessToOrderdetail = null;
    target.flPaySuccess = null;
    target.llPaySuccessGoodInfo = null;
    target.tvPaySuccessOrderNo = null;
    target.tvPaySuccessOrderMoney = null;
    target.tvPaySuccessOrderMobile = null;
    target.tvPaySuccessOrderPayTime = null;
    target.llPaySuccessShopstoreInfo = null;
    target.lvPaySuccess = null;
    target.llPaySuccessBack = null;
    target.llPaySuccessOk = null;
    target.rlPaySuccessTitle = null;
    target.btnPayHotelOrder = null;
    target.llHotelPaySuccess = null;
    target.pslPaySuccess = null;
  }
}
