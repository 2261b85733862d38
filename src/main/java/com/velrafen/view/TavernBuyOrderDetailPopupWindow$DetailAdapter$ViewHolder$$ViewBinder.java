/*
 * Binds the three row TextViews of the order-detail list's ViewHolder and releases them again.
 * bind() looks up each view by id in the given source through the ButterKnife Finder, casts it and
 * stores it in the matching holder field. unbind() clears the same three fields.
 */
package com.velrafen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class TavernBuyOrderDetailPopupWindow$DetailAdapter$ViewHolder$$ViewBinder<T extends TavernBuyOrderDetailPopupWindow.DetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the row
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_hotel_buy_order_detail_time, "field 'tvHotelBuyOrderDetailTime'");
    target.tvHotelBuyOrderDetailTime = finder.castView(view, R.id.tv_hotel_buy_order_detail_time, "field 'tvHotelBuyOrderDetailTime'");
    view = finder.findRequiredView(source, R.id.tv_hotel_buy_order_detail_info, "field 'tvHotelBuyOrderDetailInfo'");
    target.tvHotelBuyOrderDetailInfo = finder.castView(view, R.id.tv_hotel_buy_order_detail_info, "field 'tvHotelBuyOrderDetailInfo'");
    view = finder.findRequiredView(source, R.id.tv_hotel_buy_order_detail_numandmoney, "field 'tvHotelBuyOrderDetailNumandmoney'");
    target.tvHotelBuyOrderDetailNumandmoney = finder.castView(view, R.id.tv_hotel_buy_order_detail_numandmoney, "field 'tvHotelBuyOrderDetailNumandmoney'");
  }

  /**
   * After unbind, the holder no longer references the row's views, so any later setText on these
   * fields would hit null.
   */
  @Override public void unbind(T target) {
    target.tvHotelBuyOrderDetailTime = null;
    target.tvHotelBuyOrderDetailInfo = null;
    target.tvHotelBuyOrderDetailNumandmoney = null;
  }
}
