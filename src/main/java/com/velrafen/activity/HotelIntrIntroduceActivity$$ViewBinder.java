/*
 * Connects the views of HotelIntrIntroduceActivity's layout to its fields, and releases them
 * again. bind finds each view by id in source through the Finder, casts it to the field's type and
 * stores it on target. The back area and the call button also get a click listener that forwards
 * to target.onClick. unbind nulls the same seven fields, so it pairs with an earlier bind on the
 * same target.
 */
package com.velrafen.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class HotelIntrIntroduceActivity$$ViewBinder<T extends com.velrafen.activity.HotelIntrIntroduceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so the Finder can report which
        // binding failed when the id is absent. The same view is then used for the cast and for
        // the listener.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener routes accepted clicks through doClick. Taps on either view go
        // to the single target.onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.tvWaitAssessTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'"), R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
        view = finder.findRequiredView(source, R.id.btn_hotelCall, "field 'btnHotelCall' and method 'onClick'");
        target.btnHotelCall = finder.castView(view, R.id.btn_hotelCall, "field 'btnHotelCall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.tvHotelPolicy = finder.castView(finder.findRequiredView(source, R.id.tv_hotel_policy, "field 'tvHotelPolicy'"), R.id.tv_hotel_policy, "field 'tvHotelPolicy'");
        target.tvHotelIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_hotelIntroduce, "field 'tvHotelIntroduce'"), R.id.tv_hotelIntroduce, "field 'tvHotelIntroduce'");
        target.progressStateView = finder.castView(finder.findRequiredView(source, R.id.progressStateView, "field 'progressStateView'"), R.id.progressStateView, "field 'progressStateView'");
        target.rlvHotelShopRoomInstallation = finder.castView(finder.findRequiredView(source, R.id.rlv_hotel_shop_room_installation, "field 'rlvHotelShopRoomInstallation'"), R.id.rlv_hotel_shop_room_installation, "field 'rlvHotelShopRoomInstallation'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references lets the views be released once the activity drops them. The
        // click listeners set in bind are not removed here and stay on the views.
        target.llBack = null;
        target.tvWaitAssessTitleName = null;
        target.btnHotelCall = null;
        target.tvHotelPolicy = null;
        target.tvHotelIntroduce = null;
        target.progressStateView = null;
        target.rlvHotelShopRoomInstallation = null;
    }
}
