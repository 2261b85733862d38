/*
 * Fills the eight view fields of a TavernMyOrderAdapter.ViewHolder from an order row, and clears
 * them again. bind finds each view by resource id in source through the ButterKnife Finder, casts
 * it to TextView or Button and assigns it. unbind resets the same eight fields to null. The holder
 * constructor's ButterKnife.bind call depends on this class, so each id must be present in the
 * inflated row.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class TavernMyOrderAdapter$ViewHolder$$ViewBinder<T extends TavernMyOrderAdapter.ViewHolder> implements
    ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field name is split across two string literals joined with +, which gives the same
        // text as the description passed to castView.
        target.tvTavernMyOrderShopName =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_my_order_shop_name, "field "
                    + "'tvTavernMyOrderShopName'"),
                R.id.tv_tavern_my_order_shop_name, "field 'tvTavernMyOrderShopName'");

        target.tvTavernMyOrderShopLocation =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_my_order_shop_location, "field "
                    + "'tvTavernMyOrderShopLocation'"),
                R.id.tv_tavern_my_order_shop_location, "field 'tvTavernMyOrderShopLocation'");

        target.tvTavernMyOrderShopTime =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_my_order_shop_time, "field "
                    + "'tvTavernMyOrderShopTime'"),
                R.id.tv_tavern_my_order_shop_time, "field 'tvTavernMyOrderShopTime'");

        target.tvTavernMyOrderShopInfo =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_my_order_shop_info, "field "
                    + "'tvTavernMyOrderShopInfo'"),
                R.id.tv_tavern_my_order_shop_info, "field 'tvTavernMyOrderShopInfo'");

        target.tvTavernMyOrderShopMoney =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_my_order_shop_money, "field "
                    + "'tvTavernMyOrderShopMoney'"),
                R.id.tv_tavern_my_order_shop_money, "field 'tvTavernMyOrderShopMoney'");

        target.tvTavernMyOrderShopStatus =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_my_order_shop_status, "field "
                    + "'tvTavernMyOrderShopStatus'"),
                R.id.tv_tavern_my_order_shop_status, "field 'tvTavernMyOrderShopStatus'");

        // Both buttons must be Button instances. castView fails with the quoted field name in its
        // error if the view found under the id has another type, and findRequiredView fails the
        // same way if the id is missing.
        target.btnTavernMyOrderSecond =
            (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.btn_tavern_my_order_second, "field "
                    + "'btnTavernMyOrderSecond'"),
                R.id.btn_tavern_my_order_second, "field 'btnTavernMyOrderSecond'");

        target.btnTavernMyOrderFirst =
            (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.btn_tavern_my_order_first, "field "
                    + "'btnTavernMyOrderFirst'"),
                R.id.btn_tavern_my_order_first, "field 'btnTavernMyOrderFirst'");
    }

    @Override
    public void unbind(T target) {
        // After these assignments the holder no longer references the row's views, and getView or
        // setBtnStatus would throw NullPointerException on it until bind runs again.
        target.tvTavernMyOrderShopName = null;
        target.tvTavernMyOrderShopLocation = null;
        target.tvTavernMyOrderShopTime = null;
        target.tvTavernMyOrderShopInfo = null;
        target.tvTavernMyOrderShopMoney = null;
        target.tvTavernMyOrderShopStatus = null;
        target.btnTavernMyOrderSecond = null;
        target.btnTavernMyOrderFirst = null;
    }
}
