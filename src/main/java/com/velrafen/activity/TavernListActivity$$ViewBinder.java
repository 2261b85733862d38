/*
 * Binds the hotel list screen's layout views to the activity's fields for ButterKnife. bind looks
 * up each of thirteen ids in the source, checks the view's type and stores it in the matching
 * field. unbind sets the same thirteen fields back to null. The generic parameter lets one binder
 * serve the activity or any subclass. Because the fields are written directly from this class,
 * they must not be private in the activity.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.velrafen.R;

public class TavernListActivity$$ViewBinder<T extends TavernListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found with findRequiredView, which fails with the quoted field name in its message
   * when the layout lacks that id. castView then fails with the same name when the view is not the
   * declared type. One bad id therefore stops the binding at that field, and the later fields stay
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and only the cast result is kept in the target.
    View view;
    view = finder.findRequiredView(source, R.id.ll_tavern_lsit_back, "field 'llTavernLsitBack'");
    target.llTavernLsitBack = finder.<LinearLayout>castView(view, R.id.ll_tavern_lsit_back, "field 'llTavernLsitBack'");
    view = finder.findRequiredView(source, R.id.tv_tavern_list_start_time, "field 'tvTavernListStartTime'");
    target.tvTavernListStartTime = finder.<TextView>castView(view, R.id.tv_tavern_list_start_time, "field 'tvTavernListStartTime'");
    view = finder.findRequiredView(source, R.id.tv_tavern_list_end_time, "field 'tvTavernListEndTime'");
    target.tvTavernListEndTime = finder.<TextView>castView(view, R.id.tv_tavern_list_end_time, "field 'tvTavernListEndTime'");
    view = finder.findRequiredView(source, R.id.ll_tavern_listi_time_select, "field 'llTavernListiTimeSelect'");
    target.llTavernListiTimeSelect = finder.<LinearLayout>castView(view, R.id.ll_tavern_listi_time_select, "field 'llTavernListiTimeSelect'");
    view = finder.findRequiredView(source, R.id.et_tavern_list_search, "field 'etTavernListSearch'");
    target.etTavernListSearch = finder.<EditText>castView(view, R.id.et_tavern_list_search, "field 'etTavernListSearch'");
    view = finder.findRequiredView(source, R.id.tv_tavern_list_title_money, "field 'tvTavernListTitleMoney'");
    target.tvTavernListTitleMoney = finder.<TextView>castView(view, R.id.tv_tavern_list_title_money, "field 'tvTavernListTitleMoney'");
    view = finder.findRequiredView(source, R.id.ll_tavern_list_title_money, "field 'llTavernListTitleMoney'");
    target.llTavernListTitleMoney = finder.<LinearLayout>castView(view, R.id.ll_tavern_list_title_money, "field 'llTavernListTitleMoney'");
    view = finder.findRequiredView(source, R.id.tv_tavern_list_title_near, "field 'tvTavernListTitleNear'");
    target.tvTavernListTitleNear = finder.<TextView>castView(view, R.id.tv_tavern_list_title_near, "field 'tvTavernListTitleNear'");
    view = finder.findRequiredView(source, R.id.ll_tavern_list_title_near, "field 'llTavernListTitleNear'");
    target.llTavernListTitleNear = finder.<LinearLayout>castView(view, R.id.ll_tavern_list_title_near, "field 'llTavernListTitleNear'");
    view = finder.findRequiredView(source, R.id.tv_tavern_list_title_distance, "field 'tvTavernListTitleDistance'");
    target.tvTavernListTitleDistance = finder.<TextView>castView(view, R.id.tv_tavern_list_title_distance, "field 'tvTavernListTitleDistance'");
    view = finder.findRequiredView(source, R.id.ll_tavern_list_title_distance, "field 'llTavernListTitleDistance'");
    target.llTavernListTitleDistance = finder.<LinearLayout>castView(view, R.id.ll_tavern_list_title_distance, "field 'llTavernListTitleDistance'");
    // The lookups are independent of each other, so binding the list and the refresh view last has
    // no effect on the others.
    view = finder.findRequiredView(source, R.id.lv_tavern_list, "field 'lvTavernList'");
    target.lvTavernList = finder.<ListView>castView(view, R.id.lv_tavern_list, "field 'lvTavernList'");
    view = finder.findRequiredView(source, R.id.xr_tavern_list, "field 'xrTavernList'");
    target.xrTavernList = finder.<XRefreshView>castView(view, R.id.xr_tavern_list, "field 'xrTavernList'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds the views. Until bind runs
   * again, any use of these fields meets null.
   */
  @Override public void unbind(T target) {
    target.llTavernLsitBack = null;
    target.tvTavernListStartTime = null;
    target.tvTavernListEndTime = null;
    target.llTavernListiTimeSelect = null;
    target.etTavernListSearch = null;
    target.tvTavernListTitleMoney = null;
    target.llTavernListTitleMoney = null;
    target.tvTavernListTitleNear = null;
    target.llTavernListTitleNear = null;
    target.tvTavernListTitleDistance = null;
    target.llTavernListTitleDistance = null;
    target.lvTavernList = null;
    target.xrTavernList = null;
  }
}
