/*
 * Fills the twelve view fields of SettingActivity from its layout and nulls them on unbind. bind
 * walks the ids in a fixed order. For each one it asks the finder for a required view, casts it to
 * the declared field type and stores it on the target. If the layout lacks any of these ids, or
 * holds a view of another type under one, binding fails with an error that names the field. So
 * every id listed here has to exist in the settings layout.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title uses the same id as the search result screen's title, so this binder relies on
    // that id being present in the settings layout too.
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = (TextView) finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.iv_setting_switch, "field 'ivSettingSwitch'");
    target.ivSettingSwitch = (ImageView) finder.castView(view, R.id.iv_setting_switch, "field 'ivSettingSwitch'");
    view = finder.findRequiredView(source, R.id.tv_set_cache, "field 'tvSetCache'");
    target.tvSetCache = (TextView) finder.castView(view, R.id.tv_set_cache, "field 'tvSetCache'");
    view = finder.findRequiredView(source, R.id.rl_set_cache, "field 'rlSetCache'");
    target.rlSetCache = (RelativeLayout) finder.castView(view, R.id.rl_set_cache, "field 'rlSetCache'");
    view = finder.findRequiredView(source, R.id.tv_version_info, "field 'tvVersionInfo'");
    target.tvVersionInfo = (TextView) finder.castView(view, R.id.tv_version_info, "field 'tvVersionInfo'");
    view = finder.findRequiredView(source, R.id.ll_set_check_update, "field 'llSetCheckUpdate'");
    target.llSetCheckUpdate = (LinearLayout) finder.castView(view, R.id.ll_set_check_update, "field 'llSetCheckUpdate'");
    view = finder.findRequiredView(source, R.id.ll_set_quit, "field 'llSetQuit'");
    target.llSetQuit = (LinearLayout) finder.castView(view, R.id.ll_set_quit, "field 'llSetQuit'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = (TextView) finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.ll_version, "field 'llVersion'");
    target.llVersion = (LinearLayout) finder.castView(view, R.id.ll_version, "field 'llVersion'");
    view = finder.findRequiredView(source, R.id.ll_modify_psw, "field 'llModifyPsw'");
    target.llModifyPsw = (LinearLayout) finder.castView(view, R.id.ll_modify_psw, "field 'llModifyPsw'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout'");
    target.btnLogout = (Button) finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
  }

  /**
   * Every field bound above is set back to null here, twelve in all, releasing the references the
   * activity held on its views.
   */
  @Override public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.ivSettingSwitch = null;
    target.tvSetCache = null;
    target.rlSetCache = null;
    target.tvVersionInfo = null;
    target.llSetCheckUpdate = null;
    target.llSetQuit = null;
    target.tvVersion = null;
    target.llVersion = null;
    target.llModifyPsw = null;
    target.ivRight = null;
    target.btnLogout = null;
  }
}
