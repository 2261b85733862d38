/*
 * Connects PersonSetActivity's view fields to its inflated layout for ButterKnife. bind looks up
 * each required view by resource id in the source and casts it into the matching field on the
 * target. unbind sets those same fields back to null. The text passed with each lookup names the
 * field, so a failed lookup or cast is reported against it. Both methods cover the same 22 fields,
 * in the order the activity declares them.
 */
package com.velrafen.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T may be PersonSetActivity or a subclass, since only fields declared on PersonSetActivity are
 * written. Those fields cannot be private, or this class could not assign them.
 */
public class PersonSetActivity$$ViewBinder<T extends PersonSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView fails if the id is not in the layout, then
    // castView converts the view to the field's declared type, which the compiler infers from the
    // assignment.
    view = finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    target.tvPersonsetTitleName = finder.castView(view, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'");
    view = finder.findRequiredView(source, R.id.rl_personset_set, "field 'rlPersonsetSet'");
    target.rlPersonsetSet = finder.castView(view, R.id.rl_personset_set, "field 'rlPersonsetSet'");
    view = finder.findRequiredView(source, R.id.rl_personset_set_avatar, "field 'rlPersonsetSetAvatar'");
    target.rlPersonsetSetAvatar = finder.castView(view, R.id.rl_personset_set_avatar, "field 'rlPersonsetSetAvatar'");
    // This field is typed CircleImageView, so the layout must use that widget class at this id or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.civ_person_set_avatar, "field 'civPersonSetAvatar'");
    target.civPersonSetAvatar = finder.castView(view, R.id.civ_person_set_avatar, "field 'civPersonSetAvatar'");
    view = finder.findRequiredView(source, R.id.btn_person_quit, "field 'btnPersonQuit'");
    target.btnPersonQuit = finder.castView(view, R.id.btn_person_quit, "field 'btnPersonQuit'");
    view = finder.findRequiredView(source, R.id.tv_personset_username, "field 'tvPersonsetUsername'");
    target.tvPersonsetUsername = finder.castView(view, R.id.tv_personset_username, "field 'tvPersonsetUsername'");
    view = finder.findRequiredView(source, R.id.tv_personset_city, "field 'tvPersonsetCity'");
    target.tvPersonsetCity = finder.castView(view, R.id.tv_personset_city, "field 'tvPersonsetCity'");
    view = finder.findRequiredView(source, R.id.ll_person_set_view, "field 'llPersonSetView'");
    target.llPersonSetView = finder.castView(view, R.id.ll_person_set_view, "field 'llPersonSetView'");
    // This frame is later handed to LoadingProgressUtil as the container for its loading view, so
    // it must be bound before the activity's initView runs.
    view = finder.findRequiredView(source, R.id.fl_person_set_view, "field 'flPersonSetView'");
    target.flPersonSetView = finder.castView(view, R.id.fl_person_set_view, "field 'flPersonSetView'");
    view = finder.findRequiredView(source, R.id.iv_person_username_enter, "field 'ivPersonUsernameEnter'");
    target.ivPersonUsernameEnter = finder.castView(view, R.id.iv_person_username_enter, "field 'ivPersonUsernameEnter'");
    view = finder.findRequiredView(source, R.id.rl_personset_set_username, "field 'rlPersonsetSetUsername'");
    target.rlPersonsetSetUsername = finder.castView(view, R.id.rl_personset_set_username, "field 'rlPersonsetSetUsername'");
    view = finder.findRequiredView(source, R.id.iv_person_city_enter, "field 'ivPersonCityEnter'");
    target.ivPersonCityEnter = finder.castView(view, R.id.iv_person_city_enter, "field 'ivPersonCityEnter'");
    view = finder.findRequiredView(source, R.id.rl_personset_set_city, "field 'rlPersonsetSetCity'");
    target.rlPersonsetSetCity = finder.castView(view, R.id.rl_personset_set_city, "field 'rlPersonsetSetCity'");
    // tvPersonsetBindPhone is bound here but the activity never reads it; it is still a required
    // view and must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_personset_bind_phone, "field 'tvPersonsetBindPhone'");
    target.tvPersonsetBindPhone = finder.castView(view, R.id.tv_personset_bind_phone, "field 'tvPersonsetBindPhone'");
    view = finder.findRequiredView(source, R.id.tv_personset_phone, "field 'tvPersonsetPhone'");
    target.tvPersonsetPhone = finder.castView(view, R.id.tv_personset_phone, "field 'tvPersonsetPhone'");
    view = finder.findRequiredView(source, R.id.iv_person_phone_enter, "field 'ivPersonPhoneEnter'");
    target.ivPersonPhoneEnter = finder.castView(view, R.id.iv_person_phone_enter, "field 'ivPersonPhoneEnter'");
    view = finder.findRequiredView(source, R.id.rl_personset_set_phone, "field 'rlPersonsetSetPhone'");
    target.rlPersonsetSetPhone = finder.castView(view, R.id.rl_personset_set_phone, "field 'rlPersonsetSetPhone'");
    view = finder.findRequiredView(source, R.id.iv_person_password_enter, "field 'ivPersonPasswordEnter'");
    target.ivPersonPasswordEnter = finder.castView(view, R.id.iv_person_password_enter, "field 'ivPersonPasswordEnter'");
    view = finder.findRequiredView(source, R.id.rl_personset_set_password, "field 'rlPersonsetSetPassword'");
    target.rlPersonsetSetPassword = finder.castView(view, R.id.rl_personset_set_password, "field 'rlPersonsetSetPassword'");
    view = finder.findRequiredView(source, R.id.tv_personset_city_name, "field 'tvPersonsetCityName'");
    target.tvPersonsetCityName = finder.castView(view, R.id.tv_personset_city_name, "field 'tvPersonsetCityName'");
    // Both the id and the field are spelled personsert here; they must match the layout id exactly
    // as written.
    view = finder.findRequiredView(source, R.id.rl_personsert_city_overall, "field 'rlPersonsertCityOverall'");
    target.rlPersonsertCityOverall = finder.castView(view, R.id.rl_personsert_city_overall, "field 'rlPersonsertCityOverall'");
    // The last binding is the password status label, which the activity recolors red or gray
    // depending on whether a password is stored.
    view = finder.findRequiredView(source, R.id.tv_personset_login_pwd, "field 'tvPersonsetLoginPwd'");
    target.tvPersonsetLoginPwd = finder.castView(view, R.id.tv_personset_login_pwd, "field 'tvPersonsetLoginPwd'");
  }

  /**
   * unbind drops every reference that bind set, so the activity no longer holds the old views. A
   * field added to bind should also be nulled here to keep the two lists matched.
   */
  @Override
  public void unbind(T target) {
    target.tvPersonsetTitleName = null;
    target.rlPersonsetSet = null;
    target.rlPersonsetSetAvatar = null;
    target.civPersonSetAvatar = null;
    target.btnPersonQuit = null;
    target.tvPersonsetUsername = null;
    target.tvPersonsetCity = null;
    target.llPersonSetView = null;
    target.flPersonSetView = null;
    target.ivPersonUsernameEnter = null;
    target.rlPersonsetSetUsername = null;
    target.ivPersonCityEnter = null;
    target.rlPersonsetSetCity = null;
    target.tvPersonsetBindPhone = null;
    target.tvPersonsetPhone = null;
    target.ivPersonPhoneEnter = null;
    target.rlPersonsetSetPhone = null;
    target.ivPersonPasswordEnter = null;
    target.rlPersonsetSetPassword = null;
    target.tvPersonsetCityName = null;
    target.rlPersonsertCityOverall = null;
    target.tvPersonsetLoginPwd = null;
  }
}
