/*
 * Fills a list row holder's name, date and amount text fields from a row view, and clears them
 * again. Each id must exist in the row and hold a TextView, or the bind fails with the quoted
 * field name. The fee text field is not handled here; the holder's constructor looks it up itself.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

public class RedFaileInsureRecordActivity$ViewHolder$$ViewBinder<T extends RedFaileInsureRecordActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_insure_record_detial_name, "field 'tvInsureRecordDetialName'");
    target.tvInsureRecordDetialName = finder.castView(view, R.id.tv_insure_record_detial_name, "field 'tvInsureRecordDetialName'");
    view = finder.findRequiredView(source, R.id.tv_insure_record_detial_time, "field 'tvInsureRecordDetialTime'");
    target.tvInsureRecordDetialTime = finder.castView(view, R.id.tv_insure_record_detial_time, "field 'tvInsureRecordDetialTime'");
    view = finder.findRequiredView(source, R.id.tv_insure_record_detial_money, "field 'tvInsureRecordDetialMoney'");
    target.tvInsureRecordDetialMoney = finder.castView(view, R.id.tv_insure_record_detial_money, "field 'tvInsureRecordDetialMoney'");
  }

  /**
   * Drops only the three row text references; the fee field is left as it was.
   */
  @Override public void unbind(T target) {
    target.tvInsureRecordDetialName = null;
    target.tvInsureRecordDetialTime = null;
    target.tvInsureRecordDetialMoney = null;
  }
}
