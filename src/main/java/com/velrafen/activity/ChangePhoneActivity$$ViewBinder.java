/*
 * Connects the five view fields that ChangePhoneActivity declares to their layout views, and
 * clears them again. bind fetches each id from the source with findRequiredView and casts it with
 * castView, passing the field name so a failure can identify the field. unbind nulls the same five
 * fields, so the activity stops referencing the views.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Each id is required, so a layout without one of them fails at that lookup, and the
        // fields after it stay unassigned.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
        target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_phone_message, "field 'tvChangePhoneMessage'");
        target.tvChangePhoneMessage = finder.castView(view, R.id.tv_change_phone_message, "field 'tvChangePhoneMessage'");
        view = (View) finder.findRequiredView(source, R.id.ll_change_phone_enter, "field 'llChangePhoneEnter'");
        target.llChangePhoneEnter = finder.castView(view, R.id.ll_change_phone_enter, "field 'llChangePhoneEnter'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_phone_number, "field 'tvChangePhoneNumber'");
        target.tvChangePhoneNumber = finder.castView(view, R.id.tv_change_phone_number, "field 'tvChangePhoneNumber'");
        view = (View) finder.findRequiredView(source, R.id.ll_change_number_enter, "field 'llChangeNumberEnter'");
        target.llChangeNumberEnter = finder.castView(view, R.id.ll_change_number_enter, "field 'llChangeNumberEnter'");
    }


    /**
     * Mirrors bind field for field; it only writes null, so it needs no views to exist.
     */
    @Override
    public void unbind(T target) {

        target.tvPersonsetTitleName = null;
        target.tvChangePhoneMessage = null;
        target.llChangePhoneEnter = null;
        target.tvChangePhoneNumber = null;
        target.llChangeNumberEnter = null;

    }
}
