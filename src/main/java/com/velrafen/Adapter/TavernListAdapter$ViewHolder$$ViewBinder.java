/*
 * Fills the view fields of a TavernListAdapter.ViewHolder from an inflated list row, and clears
 * them again. bind looks up each of the nine child views by its resource id in source through the
 * ButterKnife Finder, casts it to the field's type and stores it on the holder. unbind sets the
 * same nine fields back to null. The ButterKnife.bind call in the holder's constructor depends on
 * this class, so every id used here must exist in the row layout.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * T may be any TavernListAdapter.ViewHolder, and because this class is in the same package it can
 * assign the holder's package-private fields directly.
 */
public class TavernListAdapter$ViewHolder$$ViewBinder<T extends TavernListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field if source has no view with
        // this id, and castView fails the same way if the view is not an ImageView, so a layout
        // change surfaces at bind time rather than as a later null.
        target.ivTavernItemIcon =
            (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_tavern_item_icon, "field 'ivTavernItemIcon'"),
                R.id.iv_tavern_item_icon, "field 'ivTavernItemIcon'");

        target.tvTavernItemShopname =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_item_shopname, "field 'tvTavernItemShopname'"),
                R.id.tv_tavern_item_shopname, "field 'tvTavernItemShopname'");

        target.ivTavernItemYellow =
            (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_tavern_item_yellow, "field 'ivTavernItemYellow'"),
                R.id.iv_tavern_item_yellow, "field 'ivTavernItemYellow'");

        target.ivTavernItemPreferential =
            (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_tavern_item_preferential,
                    "field 'ivTavernItemPreferential'"),
                R.id.iv_tavern_item_preferential, "field 'ivTavernItemPreferential'");

        target.tvTavernItemAppraise =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_item_appraise, "field 'tvTavernItemAppraise'"),
                R.id.tv_tavern_item_appraise, "field 'tvTavernItemAppraise'");

        target.tvTavernItemRank =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_item_rank, "field 'tvTavernItemRank'"),
                R.id.tv_tavern_item_rank, "field 'tvTavernItemRank'");

        target.tvTavernItemDistance =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_item_distance, "field 'tvTavernItemDistance'"),
                R.id.tv_tavern_item_distance, "field 'tvTavernItemDistance'");

        target.tvTavernItemDistrict =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_item_district, "field 'tvTavernItemDistrict'"),
                R.id.tv_tavern_item_district, "field 'tvTavernItemDistrict'");

        target.tvTavernItemMoney =
            (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tavern_item_money, "field 'tvTavernItemMoney'"),
                R.id.tv_tavern_item_money, "field 'tvTavernItemMoney'");
    }

    @Override
    public void unbind(T target) {
        // Once every field is cleared, the holder no longer references the row's views, and any
        // use of them on this holder throws NullPointerException until bind runs again.
        target.ivTavernItemIcon = null;
        target.tvTavernItemShopname = null;
        target.ivTavernItemYellow = null;
        target.ivTavernItemPreferential = null;
        target.tvTavernItemAppraise = null;
        target.tvTavernItemRank = null;
        target.tvTavernItemDistance = null;
        target.tvTavernItemDistrict = null;
        target.tvTavernItemMoney = null;
    }
}
