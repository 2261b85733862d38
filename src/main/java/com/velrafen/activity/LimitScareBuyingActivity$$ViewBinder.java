/*
 * Connects fourteen view fields of the activity to views in its layout, and clears them again.
 * bind looks up each view by resource id inside source and casts it to the field's type. unbind
 * sets the same fields back to null so the activity no longer holds them. The quoted text in each
 * call names the field in the error ButterKnife raises when a required view cannot be found or
 * cast.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velrafen.R;

public class LimitScareBuyingActivity$$ViewBinder<T extends com.velrafen.activity.LimitScareBuyingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so each of these ids must exist in the view tree reachable
   * from source, or bind stops with an error naming the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    // castView casts to the declared type of the target field, so changing a field's type in the
    // activity without a matching view in the layout makes this line fail at runtime.
    target.llPwdmanagerBalanceExplainBlack = finder.castView(view, R.id.ll_pwdmanager_balance_explain_black, "field 'llPwdmanagerBalanceExplainBlack'");
    view = finder.findRequiredView(source, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
    target.tvRedfaileFromBalanceTitlenaem = finder.castView(view, R.id.tv_redfaile_from_balance_titlenaem, "field 'tvRedfaileFromBalanceTitlenaem'");
    view = finder.findRequiredView(source, R.id.tv_limit_ZNPX, "field 'tvLimitZNPX'");
    target.tvLimitZNPX = finder.castView(view, R.id.tv_limit_ZNPX, "field 'tvLimitZNPX'");
    view = finder.findRequiredView(source, R.id.rl_limit_ZNPX, "field 'rlLimitZNPX'");
    target.rlLimitZNPX = finder.castView(view, R.id.rl_limit_ZNPX, "field 'rlLimitZNPX'");
    view = finder.findRequiredView(source, R.id.tv_limit_SPLX, "field 'tvLimitSPLX'");
    target.tvLimitSPLX = finder.castView(view, R.id.tv_limit_SPLX, "field 'tvLimitSPLX'");
    view = finder.findRequiredView(source, R.id.rl_limit_SPLX, "field 'rlLimitSPLX'");
    target.rlLimitSPLX = finder.castView(view, R.id.rl_limit_SPLX, "field 'rlLimitSPLX'");
    view = finder.findRequiredView(source, R.id.lv_limit_show, "field 'lvLimitShow'");
    target.lvLimitShow = finder.castView(view, R.id.lv_limit_show, "field 'lvLimitShow'");
    view = finder.findRequiredView(source, R.id.xr_listview, "field 'xrListview'");
    target.xrListview = finder.castView(view, R.id.xr_listview, "field 'xrListview'");
    view = finder.findRequiredView(source, R.id.tv_limit_endtime, "field 'tvLimitEndtime'");
    target.tvLimitEndtime = finder.castView(view, R.id.tv_limit_endtime, "field 'tvLimitEndtime'");
    view = finder.findRequiredView(source, R.id.iv_limit_title, "field 'ivLimitTitle'");
    target.ivLimitTitle = finder.castView(view, R.id.iv_limit_title, "field 'ivLimitTitle'");
    view = finder.findRequiredView(source, R.id.iv_limit_ZNPX_icon, "field 'ivLimitZNPXIcon'");
    target.ivLimitZNPXIcon = finder.castView(view, R.id.iv_limit_ZNPX_icon, "field 'ivLimitZNPXIcon'");
    view = finder.findRequiredView(source, R.id.iv_limit_SPFL_icon, "field 'ivLimitSPFLIcon'");
    target.ivLimitSPFLIcon = finder.castView(view, R.id.iv_limit_SPFL_icon, "field 'ivLimitSPFLIcon'");
    view = finder.findRequiredView(source, R.id.rl_limit_title_icon, "field 'rlLimitTitleIcon'");
    target.rlLimitTitleIcon = finder.castView(view, R.id.rl_limit_title_icon, "field 'rlLimitTitleIcon'");
    view = finder.findRequiredView(source, R.id.psl_limit, "field 'pslLimit'");
    target.pslLimit = finder.castView(view, R.id.psl_limit, "field 'pslLimit'");
  }

  /**
   * Must clear the same fields that bind fills; a field left out here would keep its view
   * referenced after unbind.
   */
  @Override
  public void unbind(T target) {
    target.llPwdmanagerBalanceExplainBlack = null;
    target.tvRedfaileFromBalanceTitlenaem = null;
    target.tvLimitZNPX = null;
    target.rlLimitZNPX = null;
    target.tvLimitSPLX = null;
    target.rlLimitSPLX = null;
    target.lvLimitShow = null;
    target.xrListview = null;
    target.tvLimitEndtime = null;
    target.ivLimitTitle = null;
    target.ivLimitZNPXIcon = null;
    target.ivLimitSPFLIcon = null;
    target.rlLimitTitleIcon = null;
    target.pslLimit = null;
  }
}
