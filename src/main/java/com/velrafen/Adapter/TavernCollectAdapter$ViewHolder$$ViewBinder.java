/*
 * Binds the eight child views of a hotel-favourite row into the matching ViewHolder fields and
 * clears them again, following ButterKnife's ViewBinder contract. bind looks up each view by id in
 * the source and casts it to the field's declared type, and unbind sets the same eight fields back
 * to null.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class TavernCollectAdapter$ViewHolder$$ViewBinder<T extends TavernCollectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a row layout that lacks one of these ids fails with an
   * error naming the field from the quoted description rather than leaving the field null.
   * castView reports a wrong widget type with the same description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tavern_collect_icon, "field 'ivTavernCollectIcon'");
    target.ivTavernCollectIcon = (ImageView) finder.castView(view, R.id.iv_tavern_collect_icon, "field 'ivTavernCollectIcon'");
    view = finder.findRequiredView(source, R.id.tv_tavetn_collect_shop_name, "field 'tvTavetnCollectShopName'");
    target.tvTavetnCollectShopName = (TextView) finder.castView(view, R.id.tv_tavetn_collect_shop_name, "field 'tvTavetnCollectShopName'");
    view = finder.findRequiredView(source, R.id.iv_tavern_collect_yellow, "field 'ivTavernCollectYellow'");
    target.ivTavernCollectYellow = (ImageView) finder.castView(view, R.id.iv_tavern_collect_yellow, "field 'ivTavernCollectYellow'");
    view = finder.findRequiredView(source, R.id.tv_tavern_collect_assess_num, "field 'tvTavernCollectAssessNum'");
    target.tvTavernCollectAssessNum = (TextView) finder.castView(view, R.id.tv_tavern_collect_assess_num, "field 'tvTavernCollectAssessNum'");
    view = finder.findRequiredView(source, R.id.tv_tavern_collect_assess, "field 'tvTavernCollectAssess'");
    target.tvTavernCollectAssess = (TextView) finder.castView(view, R.id.tv_tavern_collect_assess, "field 'tvTavernCollectAssess'");
    view = finder.findRequiredView(source, R.id.tv_tavern_collect_distance, "field 'tvTavernCollectDistance'");
    target.tvTavernCollectDistance = (TextView) finder.castView(view, R.id.tv_tavern_collect_distance, "field 'tvTavernCollectDistance'");
    view = finder.findRequiredView(source, R.id.tv_tavetn_collect_location, "field 'tvTavetnCollectLocation'");
    target.tvTavetnCollectLocation = (TextView) finder.castView(view, R.id.tv_tavetn_collect_location, "field 'tvTavetnCollectLocation'");
    view = finder.findRequiredView(source, R.id.tv_tavern_collect_money, "field 'tvTavernCollectMoney'");
    target.tvTavernCollectMoney = (TextView) finder.castView(view, R.id.tv_tavern_collect_money, "field 'tvTavernCollectMoney'");
  }

  /**
   * Drops the references so the holder no longer points at the row's views; the fields must be
   * bound again before any further use.
   */
  @Override public void unbind(T target) {
    target.ivTavernCollectIcon = null;
    target.tvTavetnCollectShopName = null;
    target.ivTavernCollectYellow = null;
    target.tvTavernCollectAssessNum = null;
    target.tvTavernCollectAssess = null;
    target.tvTavernCollectDistance = null;
    target.tvTavetnCollectLocation = null;
    target.tvTavernCollectMoney = null;
  }
}
