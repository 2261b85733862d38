/*
 * Looks up the title text, the balance list and the progress state layout of a
 * BalanceInstructionActivity by resource id, casts each to its field's type, and clears the three
 * fields on unbind. Each lookup is required, so bind fails and names the field when a view is
 * missing or has another type.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class BalanceInstructionActivity$$ViewBinder<T extends com.velrafen.activity.BalanceInstructionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.lv_balance_list, "field 'lvBalanceList'");
    target.lvBalanceList = finder.castView(view, R.id.lv_balance_list, "field 'lvBalanceList'");
    view = finder.findRequiredView(source, R.id.psl_balance_instruction, "field 'pslBalanceInstruction'");
    target.pslBalanceInstruction = finder.castView(view, R.id.psl_balance_instruction, "field 'pslBalanceInstruction'");
  }

  @Override
  public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.lvBalanceList = null;
    target.pslBalanceInstruction = null;
  }
}
