/*
 * Static helpers that bindings call for two attributes. One loads an image URL into an ImageView
 * through Glide. The other turns a list and a row layout into a DataBindAdapter on an AdapterView,
 * or pushes the list to the adapter already there.
 */
package com.privera.android.common.adapter;

import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.WrapperListAdapter;

import com.bumptech.glide.Glide;
import com.privera.android.common.utils.Log;

import java.util.List;

/**
 * Statics the bindings call for their attributes.
 */
public class XmlLabelAdapter {

    public static void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .into(imageView);
    }

    /**
     * The first call with data sets a DataBindAdapter; later calls give it the new data.
     */
    @SuppressWarnings("unchecked")
    public static void setAdapter(AdapterView view, List data, int resId) {
        Adapter adapter = view.getAdapter();
        // With no adapter and null data nothing is set, so the view stays empty until a call
        // arrives with data.
        if (adapter == null) {
            if (data != null) {
                view.setAdapter(new DataBindAdapter(view.getContext(), data, resId));
            }
            return;
        }
        // Unwraps wrappers such as the HeaderViewListAdapter a ListView adds for headers or
        // footers, through any number of levels, down to the inner adapter.
        while (adapter instanceof WrapperListAdapter) {
            adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof DataBindAdapter) {
            DataBindAdapter dataBindAdapter = (DataBindAdapter) adapter;
            dataBindAdapter.setData(data);
            dataBindAdapter.notifyDataSetChanged();
        } else {
            // An adapter of any other type is left untouched and only a debug line is logged.
            Log.d("无法自动刷新");
        }
    }
}
