/*
 * RecyclerView adapter in which getItemViewType reports each row's type, and onCreateViewHolder
 * looks that type up in viewTypes to inflate a binding. onBindViewHolder then sets the row's data
 * on the holder's binding. Both the list and the type table are held by reference.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrafen.BR;
import com.velrafen.model.RvViewTypeMp;
import com.velrafen.model.home.home.HomeRvMp;

import java.util.List;

/**
 * RecyclerView adapter for HomeRvMp rows: each row's type picks its data-binding layout from the
 * RvViewTypeMp list, and the row's data is set on the layout's variable.
 */
public class DataBindingRVAdapter extends RecyclerView.Adapter<DataBindingRVAdapter.ViewHolder> {

    private Context context;
    private List<HomeRvMp> list;
    private List<RvViewTypeMp> viewTypes;

    public DataBindingRVAdapter(Context context, List<HomeRvMp> list, List<RvViewTypeMp> viewTypes) {
        this.context = context;
        this.list = list;
        this.viewTypes = viewTypes;
    }

    /**
     * Keeps the list without notifying; the caller refreshes.
     */
    public void setList(List<HomeRvMp> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = 0;
        // Scans the whole table without stopping, so when two entries share a type the later one's
        // layout is used; when none matches, 0 is passed as the layout id.
        for (RvViewTypeMp viewTypeMp : viewTypes) {
            if (viewTypeMp.getType() == viewType) {
                layoutResId = viewTypeMp.getLayoutResId();
            }
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Sets only the BR.item variable; a layout without it ignores the value, because
        // setVariable then returns false.
        holder.binding.setVariable(BR.item, list.get(position).getData());
    }

    @Override
    public int getItemViewType(int position) {
        // The type returned here is the viewType that onCreateViewHolder receives, so every row
        // type needs an entry in viewTypes.
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can reach the binding of a recycled view.
         */
        private ViewDataBinding binding;

        public ViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
