/*
 * Attaches the five views of the name and card-number form to the fields of
 * RedFaileInsureActivity: bind looks each one up by id in the given source and casts it to the
 * field's type, and unbind clears the same fields.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class RedFaileInsureActivity$$ViewBinder<T extends com.velrafen.activity.RedFaileInsureActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls fills one field. findRequiredView fails if the layout lacks that id, and
   * the quoted text names the field in that error, so the layout ids and the field declarations
   * must stay in step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_redfiale_insure_back, "field 'llRedfialeInsureBack'");
    target.llRedfialeInsureBack = finder.castView(view, R.id.ll_redfiale_insure_back, "field 'llRedfialeInsureBack'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_insure_name, "field 'tvRedfaileInsureName'");
    target.tvRedfaileInsureName = finder.castView(view, R.id.tv_redfaile_insure_name, "field 'tvRedfaileInsureName'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_insure_cardnum, "field 'tvRedfaileInsureCardnum'");
    target.tvRedfaileInsureCardnum = finder.castView(view, R.id.tv_redfaile_insure_cardnum, "field 'tvRedfaileInsureCardnum'");
    view = finder.findRequiredView(source, R.id.btn_redfaile_insure_OK, "field 'btnRedfaileInsureOK'");
    target.btnRedfaileInsureOK = finder.castView(view, R.id.btn_redfaile_insure_OK, "field 'btnRedfaileInsureOK'");
    view = finder.findRequiredView(source, R.id.ll_redfile_insure_father, "field 'llRedfileInsureFather'");
    target.llRedfileInsureFather = finder.castView(view, R.id.ll_redfile_insure_father, "field 'llRedfileInsureFather'");
  }

  /**
   * Nulls every field that bind filled, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.llRedfialeInsureBack = null;
    target.tvRedfaileInsureName = null;
    target.tvRedfaileInsureCardnum = null;
    target.btnRedfaileInsureOK = null;
    target.llRedfileInsureFather = null;
  }
}
