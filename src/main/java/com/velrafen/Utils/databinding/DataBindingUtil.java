/*
 * Static binding adapters let layout XML set images, selection state, strike-through text and list
 * data on views, through the attribute names in their annotations. Image URLs are wrapped in
 * CacheImage and loaded by Glide, and CacheModel registers the loader for that type. The two list
 * bindings work the same way. Each one either creates a DataBindAdapter for the view, or unwraps
 * any wrapper adapters to reach an existing one and refreshes its data. Both then recompute the
 * view's height from its children.
 */
package com.velrafen.Utils.databinding;

import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.privera.android.common.adapter.DataBindAdapter;
import com.privera.android.common.adapter.XmlLabelAdapter;
import com.privera.android.common.utils.Log;
import com.bumptech.glide.Glide;
import com.velrafen.R;
import com.velrafen.Utils.ListViewResrtUtil;
import com.velrafen.Utils.imageCache.CacheImage;

import java.util.List;

/**
 * dataBinding自定义
 */
public class DataBindingUtil extends XmlLabelAdapter {

    /**
     * 缓存框架加载图片
     *
     * @param imageView view
     * @param imageUrl  url
     */
    @BindingAdapter("cache_image_url")
    public static void imageUrl(ImageView imageView, String imageUrl) {

        // The same loading drawable is the placeholder while the image loads and the error image
        // if it fails. Wrapping the URL in CacheImage sends the request through the loader that
        // CacheModel registers for that class.
        Glide.with(imageView.getContext())
                .load(new CacheImage(imageUrl))
                .error(R.drawable.ic_show_loading)
                .placeholder(R.drawable.ic_show_loading)
                .into(imageView);
    }

    @BindingAdapter("LocationResId")
    public static void locationResId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("image_select")
    public static void imageSelect(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    /**
     * Data binding calls this when a layout sets both attributes. The first call with data creates
     * a DataBindAdapter that inflates resId for each row. Later calls update that adapter's data
     * in place. The view must be a GridView because of the cast at the end.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter({"adapter_data_reset_h", "adapter_view_reset_h"})
    public static void setAdapter(AdapterView view, List data, int resId) {
        Adapter adapter = view.getAdapter();

        // When no adapter is set and data is null, control falls to the else branch, which finds
        // no DataBindAdapter and only logs.
        if (adapter == null && data != null) {
            view.setAdapter(new DataBindAdapter(view.getContext(), data, resId));
        } else {
            // Wrappers such as header/footer adapters hide the real adapter, so the loop peels
            // them off until it reaches a non-wrapper, possibly the DataBindAdapter set earlier.
            while (adapter instanceof WrapperListAdapter) {
                adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
            }
            if (adapter instanceof DataBindAdapter) {
                DataBindAdapter dataBindAdapter = (DataBindAdapter) adapter;
                dataBindAdapter.setData(data);
                dataBindAdapter.notifyDataSetChanged();
            } else {
                Log.d("无法自动刷新");
            }
        }
        // The height is recalculated after every call, including when only the log branch ran.
        ListViewResrtUtil.setListViewHeightBasedOnChildren((GridView) view);
    }

    /**
     * Same as setAdapter but for a ListView, and it creates the adapter whenever none is set, even
     * when data is null.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter({"adapter_data_list_reset_h", "adapter_view_list_reset_h"})
    public static void setListAdapter(AdapterView view, List data, int resId) {
        Adapter adapter = view.getAdapter();
        if (adapter != null) {
            while (adapter instanceof WrapperListAdapter) {
                adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
            }
            if (adapter instanceof DataBindAdapter) {
                DataBindAdapter dataBindAdapter = (DataBindAdapter) adapter;
                dataBindAdapter.setData(data);
                dataBindAdapter.notifyDataSetChanged();
            } else {
                Log.d("无法自动刷新");
            }
        } else {
            view.setAdapter(new DataBindAdapter(view.getContext(), data, resId));
        }
        // The view must be a ListView because of this cast.
        ListViewResrtUtil.setListViewHeightBasedOnChildren((ListView) view);
    }

    @BindingAdapter("middle_line")
    public static void setMiddleLine(TextView middle_line, boolean show) {
        // With show false the paint flags are left unchanged rather than cleared.
        if (show) {
            // setFlags replaces all existing paint flags with just strike-through and
            // anti-aliasing.
            middle_line.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

}
