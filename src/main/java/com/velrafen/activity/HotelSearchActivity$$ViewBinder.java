/*
 * Connects the hotel search screen's layout to its activity. bind looks up each view by resource
 * id, casts it into the matching activity field, and sends the clicks of four views to the
 * activity's single onClick, which branches on the view id. unbind clears the same eleven fields
 * so the activity no longer holds those views. bind has to run after the layout is set, because
 * every lookup here is required.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

public class HotelSearchActivity$$ViewBinder<T extends com.velrafen.activity.HotelSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a renamed
    // or removed id shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.et_search_search, "field 'etSearchSearch' and method 'onClick'");
    target.etSearchSearch = finder.castView(view, R.id.et_search_search, "field 'etSearchSearch'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clearbutton, "field 'ivClearbutton' and method 'onClick'");
    target.ivClearbutton = finder.castView(view, R.id.iv_clearbutton, "field 'ivClearbutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here through the progress layout are bound as fields only, with no click
    // handling.
    view = finder.findRequiredView(source, R.id.lv_search_hotel_result, "field 'lvSearchHotelResult'");
    target.lvSearchHotelResult = finder.castView(view, R.id.lv_search_hotel_result, "field 'lvSearchHotelResult'");
    view = finder.findRequiredView(source, R.id.gv_search_history, "field 'gvSearchHistory'");
    target.gvSearchHistory = finder.castView(view, R.id.gv_search_history, "field 'gvSearchHistory'");
    view = finder.findRequiredView(source, R.id.gv_CBD, "field 'gvCBD'");
    target.gvCBD = finder.castView(view, R.id.gv_CBD, "field 'gvCBD'");
    view = finder.findRequiredView(source, R.id.gv_district, "field 'gvDistrict'");
    target.gvDistrict = finder.castView(view, R.id.gv_district, "field 'gvDistrict'");
    view = finder.findRequiredView(source, R.id.rl_hotelSearchHistory, "field 'rlHotelSearchHistory'");
    target.rlHotelSearchHistory = finder.castView(view, R.id.rl_hotelSearchHistory, "field 'rlHotelSearchHistory'");
    view = finder.findRequiredView(source, R.id.rl_hotelBussinessCirle, "field 'rlHotelBussinessCirle'");
    target.rlHotelBussinessCirle = finder.castView(view, R.id.rl_hotelBussinessCirle, "field 'rlHotelBussinessCirle'");
    view = finder.findRequiredView(source, R.id.rl_hotelDistrict, "field 'rlHotelDistrict'");
    target.rlHotelDistrict = finder.castView(view, R.id.rl_hotelDistrict, "field 'rlHotelDistrict'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.psl_hotel_srarch, "field 'pslHotelSrarch'");
    target.pslHotelSrarch = finder.castView(view, R.id.psl_hotel_srarch, "field 'pslHotelSrarch'");
    // The back button and the clear-history text get click handlers but no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clearhistory, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are nulled; the click listeners set in bind stay on their views.
    target.etSearchSearch = null;
    target.ivClearbutton = null;
    target.lvSearchHotelResult = null;
    target.gvSearchHistory = null;
    target.gvCBD = null;
    target.gvDistrict = null;
    target.rlHotelSearchHistory = null;
    target.rlHotelBussinessCirle = null;
    target.rlHotelDistrict = null;
    target.progressBar = null;
    target.pslHotelSrarch = null;
  }
}
