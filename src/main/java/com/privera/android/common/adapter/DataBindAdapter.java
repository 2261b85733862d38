/*
 * Adapter for list-style views that builds each row from a data-binding layout. When no row is
 * recycled it inflates a new binding; otherwise it fetches the binding of the recycled view. Both
 * paths get the same two variables set and bound at once. setData swaps the list without
 * notifying, so the caller must call notifyDataSetChanged, as XmlLabelAdapter does.
 */
package com.privera.android.common.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privera.android.common.BR;

import java.util.List;

/**
 * Each row is the data-binding layout layoutResId with its "item" variable set to the row's
 * element and its "item_index" to the row's position. A null list shows no rows.
 */
public class DataBindAdapter extends BaseAdapter {
    private Context context;
    private List data;
    private int layoutResId;

    public DataBindAdapter(Context context, List data, int layoutResId) {
        this.context = context;
        this.data = data;
        this.layoutResId = layoutResId;
    }

    public void setData(List data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false);
        } else {
            // This works because every view this adapter returns is a binding root, so a recycled
            // view always has a binding.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setVariable(BR.item, data.get(position));
        binding.setVariable(BR.item_index, position);
        // Binds now rather than on the next frame, so a recycled row never shows the previous
        // row's values.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
