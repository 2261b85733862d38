/*
 * Binds the four view fields of a NewPaySuccessOrderAdapter.ViewHolder to the views with matching
 * ids in a coupon row. bind looks each one up with findRequiredView and casts it to the field's
 * type. unbind sets all four back to null.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class NewPaySuccessOrderAdapter$ViewHolder$$ViewBinder<T extends NewPaySuccessOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if item_pay_success_order lacks
    // this id.
    view = finder.findRequiredView(source, R.id.tv_pay_success_goodname_listview, "field 'tvPaySuccessGoodnameListview'");
    target.tvPaySuccessGoodnameListview = finder.castView(view, R.id.tv_pay_success_goodname_listview, "field 'tvPaySuccessGoodnameListview'");
    view = finder.findRequiredView(source, R.id.ll_pay_success_to_order_detail_listview, "field 'llPaySuccessToOrderDetailListview'");
    target.llPaySuccessToOrderDetailListview = finder.castView(view, R.id.ll_pay_success_to_order_detail_listview, "field 'llPaySuccessToOrderDetailListview'");
    view = finder.findRequiredView(source, R.id.tv_pay_success_coupon_num_listview, "field 'tvPaySuccessCouponNumListview'");
    target.tvPaySuccessCouponNumListview = finder.castView(view, R.id.tv_pay_success_coupon_num_listview, "field 'tvPaySuccessCouponNumListview'");
    view = finder.findRequiredView(source, R.id.iv_pay_success_qr_listview, "field 'ivPaySuccessQrListview'");
    target.ivPaySuccessQrListview = finder.castView(view, R.id.iv_pay_success_qr_listview, "field 'ivPaySuccessQrListview'");
  }

  /**
   * Clears the same four fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.tvPaySuccessGoodnameListview = null;
    target.llPaySuccessToOrderDetailListview = null;
    target.tvPaySuccessCouponNumListview = null;
    target.ivPaySuccessQrListview = null;
  }
}
