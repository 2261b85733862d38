/*
 * Connects TavernShopLocation's map view and two route buttons from the layout, and sends both
 * buttons' clicks to the target's onClick; unbind clears the three fields.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;

// Generated code from Butter Knife. Do not modify!
public class TavernShopLocation$$ViewBinder<T extends TavernShopLocation> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mv_map, "field 'mvMap'");
    target.mvMap = finder.castView(view, R.id.mv_map, "field 'mvMap'");
    view = finder.findRequiredView(source, R.id.btn_hotel_shop_location_car, "field 'btnHotelShopLocationCar' and method 'onClick'");
    target.btnHotelShopLocationCar = finder.castView(view, R.id.btn_hotel_shop_location_car, "field 'btnHotelShopLocationCar'");
    // The debouncing listener drops a click that follows too soon after one already handled, so a
    // double tap does not open two routes; the clicked view is passed on so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_hotel_shop_location_foot, "field 'btnHotelShopLocationFoot' and method 'onClick'");
    target.btnHotelShopLocationFoot = finder.castView(view, R.id.btn_hotel_shop_location_foot, "field 'btnHotelShopLocationFoot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.mvMap = null;
    target.btnHotelShopLocationCar = null;
    target.btnHotelShopLocationFoot = null;
  }
}
