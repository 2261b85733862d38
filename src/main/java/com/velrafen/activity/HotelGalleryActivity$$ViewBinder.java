/*
 * Wires HotelGalleryActivity's views after its layout is set. bind looks up each view by id in
 * source, casts it into the matching target field, and gives the back container a click listener.
 * unbind clears the same five fields so the activity stops holding them.
 */
package com.velrafen.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class HotelGalleryActivity$$ViewBinder<T extends HotelGalleryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field and the method, so ButterKnife's message can say which
        // binding failed if the view is absent or of the wrong type.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener ignores clicks that follow too closely on another, so quick
        // repeated taps on back reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // The other four views are looked up and cast in one expression, since none needs a
        // listener.
        target.tvWaitAssessTitleName = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'"), R.id
                .tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
        target.tabs = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"),
                R.id.tabs, "field 'tabs'");
        target.vpHotelGallery = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id
                .vp_hotelGallery, "field 'vpHotelGallery'"), R.id.vp_hotelGallery, "field 'vpHotelGallery'");
        target.pslHotelGallery = (ProgressStateLayout) finder.castView((View) finder.findRequiredView(source, R.id
                .psl_hotel_gallery, "field 'pslHotelGallery'"), R.id.psl_hotel_gallery, "field 'pslHotelGallery'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here, so bind must run again before these views are
        // used.
        target.llBack = null;
        target.tvWaitAssessTitleName = null;
        target.tabs = null;
        target.vpHotelGallery = null;
        target.pslHotelGallery = null;
    }
}
