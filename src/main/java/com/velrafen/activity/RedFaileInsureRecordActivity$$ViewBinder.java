/*
 * Connects the insurance-record screen's four views to the activity's fields and later releases
 * them. bind asks the finder for each id in the source, which must be present, then casts it to
 * the field's declared type. A missing id or a wrong view type therefore fails at bind time, and
 * the quoted field name labels that error. unbind sets the same four fields back to null.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.velrafen.R;

public class RedFaileInsureRecordActivity$$ViewBinder<T extends RedFaileInsureRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is set, because each lookup only searches the views already inside
   * the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_redfaile_insure_record_back, "field 'llRedfaileInsureRecordBack'");
    target.llRedfaileInsureRecordBack = finder.castView(view, R.id.ll_redfaile_insure_record_back, "field 'llRedfaileInsureRecordBack'");
    view = finder.findRequiredView(source, R.id.rl_redfaile_insure_record_click, "field 'rlRedfaileInsureRecordClick'");
    target.rlRedfaileInsureRecordClick = finder.castView(view, R.id.rl_redfaile_insure_record_click, "field 'rlRedfaileInsureRecordClick'");
    view = finder.findRequiredView(source, R.id.lv_redfaile_insure_record_listview, "field 'lvRedfaileInsureRecordListview'");
    target.lvRedfaileInsureRecordListview = finder.castView(view, R.id.lv_redfaile_insure_record_listview, "field 'lvRedfaileInsureRecordListview'");
    view = finder.findRequiredView(source, R.id.xr_redfaile_insure_record_listview, "field 'xrRedfaileInsureRecordListview'");
    target.xrRedfaileInsureRecordListview = finder.castView(view, R.id.xr_redfaile_insure_record_listview, "field 'xrRedfaileInsureRecordListview'");
  }

  /**
   * Leaves the activity holding no references to its views, so any later use of these fields
   * throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.llRedfaileInsureRecordBack = null;
    target.rlRedfaileInsureRecordClick = null;
    target.lvRedfaileInsureRecordListview = null;
    target.xrRedfaileInsureRecordListview = null;
  }
}
