/*
 * Connects the eight view fields that ChangePasswordActivity declares to the views in its layout,
 * and later clears them. bind looks up each id in the source with findRequiredView, then casts the
 * result to the field's declared type with castView. The quoted field name goes with each call, so
 * a failed lookup or cast can report which field it was. unbind sets the same eight fields back to
 * null, so the activity no longer holds the views.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup. Each lookup is required, so a layout missing any
        // of these ids fails at that line, and the fields after it are never assigned.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
        target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
        view = (View) finder.findRequiredView(source, R.id.et_change_pw_now_password, "field 'etChangePwNowPassword'");
        target.etChangePwNowPassword = finder.castView(view, R.id.et_change_pw_now_password, "field 'etChangePwNowPassword'");
        view = (View) finder.findRequiredView(source, R.id.et_change_pw_new_password, "field 'etChangePwNewPassword'");
        target.etChangePwNewPassword = finder.castView(view, R.id.et_change_pw_new_password, "field 'etChangePwNewPassword'");
        view = (View) finder.findRequiredView(source, R.id.et_change_pw_confirm_new_password, "field 'etChangePwConfirmNewPassword'");
        target.etChangePwConfirmNewPassword = finder.castView(view, R.id.et_change_pw_confirm_new_password, "field 'etChangePwConfirmNewPassword'");
        view = (View) finder.findRequiredView(source, R.id.btn_change_pw, "field 'btnChangePw'");
        target.btnChangePw = finder.castView(view, R.id.btn_change_pw, "field 'btnChangePw'");
        view = (View) finder.findRequiredView(source, R.id.ll_change_old_pwd, "field 'llChangeOldPwd'");
        target.llChangeOldPwd = finder.castView(view, R.id.ll_change_old_pwd, "field 'llChangeOldPwd'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd'");
        target.tvChangePwd = finder.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_new_pwd, "field 'tvChangeNewPwd'");
        target.tvChangeNewPwd = finder.castView(view, R.id.tv_change_new_pwd, "field 'tvChangeNewPwd'");
    }


    /**
     * Only writes null to fields and touches no views, so it has no effect on views that were
     * never bound.
     */
    @Override
    public void unbind(T target) {

        // Fields are cleared in the same order bind assigned them, one line per bound field.
        target.tvPersonsetTitleName = null;
        target.etChangePwNowPassword = null;
        target.etChangePwNewPassword = null;
        target.etChangePwConfirmNewPassword = null;
        target.btnChangePw = null;
        target.llChangeOldPwd = null;
        target.tvChangePwd = null;
        target.tvChangeNewPwd = null;

    }
}
