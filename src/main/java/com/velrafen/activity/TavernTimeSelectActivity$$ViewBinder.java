/*
 * Looks up the hotel date screen's title text, confirm text, confirm row and calendar views by id
 * and assigns them to the activity's fields; if any of these is absent, findRequiredView fails
 * with the quoted description. The confirm row and the back row both forward taps to the
 * activity's single onClick through a DebouncingOnClickListener, which drops a second tap that
 * arrives right after the first. unbind clears the four view fields but leaves the click listeners
 * on the views.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;

public class TavernTimeSelectActivity$$ViewBinder<T extends TavernTimeSelectActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
        target.tvWaitAssessTitleName = finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
        view = finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
        target.tvWaitAssessEdit = finder.castView(view, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
        // This view is stored and also given a listener, so its description names both the field
        // and the method for any lookup error.
        view = finder.findRequiredView(source, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit' and method 'onClick'");
        target.llWaitAssessEdit = finder.castView(view, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dpv_calendar, "field 'dpvCalendar'");
        target.dpvCalendar = finder.castView(view, R.id.dpv_calendar, "field 'dpvCalendar'");
        // The back row only gets a listener and is not kept as a field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvWaitAssessTitleName = null;
        target.tvWaitAssessEdit = null;
        target.llWaitAssessEdit = null;
        target.dpvCalendar = null;
    }
}
