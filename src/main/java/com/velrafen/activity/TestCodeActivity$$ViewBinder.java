/*
 * Finds the code input, send button, submit button and three step labels of the verification-code
 * screen by id and assigns them to the activity's fields. A missing view makes findRequiredView
 * fail with the quoted field description. No listeners are set here, so the activity attaches its
 * own after binding. unbind sets all six fields back to null, after which the activity must not
 * use them.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class TestCodeActivity$$ViewBinder<T extends TestCodeActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes the same id and description to find and to cast, so any error names
        // the field involved.
        view = finder.findRequiredView(source, R.id.et_testcode_inputcode, "field 'etTestcodeInputcode'");
        target.etTestcodeInputcode = finder.castView(view, R.id.et_testcode_inputcode, "field 'etTestcodeInputcode'");
        view = finder.findRequiredView(source, R.id.btn_testcode_sendcode, "field 'btnTestcodeSendcode'");
        target.btnTestcodeSendcode = finder.castView(view, R.id.btn_testcode_sendcode, "field 'btnTestcodeSendcode'");
        view = finder.findRequiredView(source, R.id.btn_testcode_submit, "field 'btnTestcodeSubmit'");
        target.btnTestcodeSubmit = finder.castView(view, R.id.btn_testcode_submit, "field 'btnTestcodeSubmit'");
        view = finder.findRequiredView(source, R.id.tv_register_flow1, "field 'tvRegisterFlow1'");
        target.tvRegisterFlow1 = finder.castView(view, R.id.tv_register_flow1, "field 'tvRegisterFlow1'");
        view = finder.findRequiredView(source, R.id.tv_register_flow2, "field 'tvRegisterFlow2'");
        target.tvRegisterFlow2 = finder.castView(view, R.id.tv_register_flow2, "field 'tvRegisterFlow2'");
        view = finder.findRequiredView(source, R.id.tv_register_flow3, "field 'tvRegisterFlow3'");
        target.tvRegisterFlow3 = finder.castView(view, R.id.tv_register_flow3, "field 'tvRegisterFlow3'");
    }

    @Override
    public void unbind(T target) {
        target.etTestcodeInputcode = null;
        target.btnTestcodeSendcode = null;
        target.btnTestcodeSubmit = null;
        target.tvRegisterFlow1 = null;
        target.tvRegisterFlow2 = null;
        target.tvRegisterFlow3 = null;
    }
}
