/*
 * Connects the four view fields that ChangeUsernameActivity declares, including its
 * ProgressStateLayout, to their layout views. bind uses findRequiredView then castView for each
 * id, naming the field for error reports. unbind resets all four fields to null.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class ChangeUsernameActivity$$ViewBinder<T extends ChangeUsernameActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // A missing id makes the required lookup fail, and the fields after it are never set.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
        target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
        view = (View) finder.findRequiredView(source, R.id.et_change_username, "field 'etChangeUsername'");
        target.etChangeUsername = finder.castView(view, R.id.et_change_username, "field 'etChangeUsername'");
        view = (View) finder.findRequiredView(source, R.id.btn_change_username_confirm, "field 'btnChangeUsernameConfirm'");
        target.btnChangeUsernameConfirm = finder.castView(view, R.id.btn_change_username_confirm, "field 'btnChangeUsernameConfirm'");
        view = (View) finder.findRequiredView(source, R.id.psl_change_username, "field 'pslChangeUsername'");
        target.pslChangeUsername = finder.castView(view, R.id.psl_change_username, "field 'pslChangeUsername'");
    }


    /**
     * Clears exactly the fields bind assigned, in the same order.
     */
    @Override
    public void unbind(T target) {

        target.tvPersonsetTitleName = null;
        target.etChangeUsername = null;
        target.btnChangeUsernameConfirm = null;
        target.pslChangeUsername = null;

    }
}
