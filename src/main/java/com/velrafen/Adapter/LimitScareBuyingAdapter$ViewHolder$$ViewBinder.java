/*
 * Wires the seven views of one LimitScareBuyingAdapter row into that holder's fields, and clears
 * them again, in the binder form ButterKnife.bind looks up for the holder. bind runs a
 * find-then-cast pair for each field against the row view passed as source. unbind nulls the same
 * seven fields, so the holder no longer keeps views.
 */
package com.velrafen.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class LimitScareBuyingAdapter$ViewHolder$$ViewBinder<T extends LimitScareBuyingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is missing from the
        // layout, and castView turns the found View into the field's declared type, so a layout
        // edit that drops or retypes one of these ids breaks binding here.
        view = finder.findRequiredView(source, R.id.iv_item_limit_title, "field 'ivItemLimitTitle'");
        target.ivItemLimitTitle = finder.castView(view, R.id.iv_item_limit_title, "field 'ivItemLimitTitle'");
        view = finder.findRequiredView(source, R.id.iv_item_limit_name, "field 'ivItemLimitName'");
        target.ivItemLimitName = finder.castView(view, R.id.iv_item_limit_name, "field 'ivItemLimitName'");
        view = finder.findRequiredView(source, R.id.tv_item_limit_child_name, "field 'tvItemLimitChildName'");
        target.tvItemLimitChildName = finder.castView(view, R.id.tv_item_limit_child_name, "field 'tvItemLimitChildName'");
        view = finder.findRequiredView(source, R.id.tv_item_limiti_scare_money, "field 'tvItemLimitiScareMoney'");
        target.tvItemLimitiScareMoney = finder.castView(view, R.id.tv_item_limiti_scare_money, "field 'tvItemLimitiScareMoney'");
        view = finder.findRequiredView(source, R.id.tv_item_limit_time, "field 'tvItemLimitTime'");
        target.tvItemLimitTime = finder.castView(view, R.id.tv_item_limit_time, "field 'tvItemLimitTime'");
        view = finder.findRequiredView(source, R.id.btn_item_limit_buy, "field 'btnItemLimitBuy'");
        target.btnItemLimitBuy = finder.castView(view, R.id.btn_item_limit_buy, "field 'btnItemLimitBuy'");
        view = finder.findRequiredView(source, R.id.ll_item_limit_father, "field 'llItemLimitFather'");
        target.llItemLimitFather = finder.castView(view, R.id.ll_item_limit_father, "field 'llItemLimitFather'");
    }

    /**
     * Nulls exactly the set of fields that bind fills.
     */
    @Override public void unbind(T target) {
        target.ivItemLimitTitle = null;
        target.ivItemLimitName = null;
        target.tvItemLimitChildName = null;
        target.tvItemLimitiScareMoney = null;
        target.tvItemLimitTime = null;
        target.btnItemLimitBuy = null;
        target.llItemLimitFather = null;
    }
}
