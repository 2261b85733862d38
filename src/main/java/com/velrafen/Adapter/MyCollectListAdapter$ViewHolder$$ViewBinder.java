/*
 * Binds each view field of a MyCollectListAdapter.ViewHolder to the view with the matching id
 * inside a row, and clears those fields again. bind looks up every id in source through the Finder
 * and casts the result to the field's declared type. unbind sets the same nine fields to null so
 * the holder no longer keeps the row's views. The holder's constructor calls ButterKnife.bind,
 * which applies these bindings.
 */
package com.velrafen.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class MyCollectListAdapter$ViewHolder$$ViewBinder<T extends MyCollectListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the row layout has no view
    // with this id, so every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_item_like_image, "field 'ivItemLikeImage'");
    // castView converts the found view to the field's declared type, here an ImageView. If the
    // layout holds a different widget class under this id, it reports an error naming the field
    // instead of assigning it.
    target.ivItemLikeImage = finder.castView(view, R.id.iv_item_like_image, "field 'ivItemLikeImage'");
    view = finder.findRequiredView(source, R.id.tv_item_like_name, "field 'tvItemLikeName'");
    target.tvItemLikeName = finder.castView(view, R.id.tv_item_like_name, "field 'tvItemLikeName'");
    view = finder.findRequiredView(source, R.id.tv_item_like_detail, "field 'tvItemLikeDetail'");
    target.tvItemLikeDetail = finder.castView(view, R.id.tv_item_like_detail, "field 'tvItemLikeDetail'");
    view = finder.findRequiredView(source, R.id.tv_item_like_price_sign, "field 'tvItemLikePriceSign'");
    target.tvItemLikePriceSign = finder.castView(view, R.id.tv_item_like_price_sign, "field 'tvItemLikePriceSign'");
    view = finder.findRequiredView(source, R.id.tv_item_like_price, "field 'tvItemLikePrice'");
    target.tvItemLikePrice = finder.castView(view, R.id.tv_item_like_price, "field 'tvItemLikePrice'");
    view = finder.findRequiredView(source, R.id.tv_item_like_soldnum, "field 'tvItemLikeSoldnum'");
    target.tvItemLikeSoldnum = finder.castView(view, R.id.tv_item_like_soldnum, "field 'tvItemLikeSoldnum'");
    view = finder.findRequiredView(source, R.id.btn_my_collect_cancel, "field 'btnMyCollectCancel'");
    target.btnMyCollectCancel = finder.castView(view, R.id.btn_my_collect_cancel, "field 'btnMyCollectCancel'");
    view = finder.findRequiredView(source, R.id.rl_my_collect_cancel, "field 'rlMyCollectCancel'");
    target.rlMyCollectCancel = finder.castView(view, R.id.rl_my_collect_cancel, "field 'rlMyCollectCancel'");
    view = finder.findRequiredView(source, R.id.rl_home_like_list, "field 'rlHomeLikeList'");
    target.rlHomeLikeList = finder.castView(view, R.id.rl_home_like_list, "field 'rlHomeLikeList'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order. If a field is added to the holder,
   * it needs a line in both methods.
   */
  @Override
  public void unbind(T target) {
    target.ivItemLikeImage = null;
    target.tvItemLikeName = null;
    target.tvItemLikeDetail = null;
    target.tvItemLikePriceSign = null;
    target.tvItemLikePrice = null;
    target.tvItemLikeSoldnum = null;
    target.btnMyCollectCancel = null;
    target.rlMyCollectCancel = null;
    target.rlHomeLikeList = null;
  }
}
