/*
 * Renders a mixed list of HomeRvMp entries in a RecyclerView through data binding, picking one of
 * three layouts per entry. getAdapterItemViewType returns the entry's own type. onCreateViewHolder
 * maps type 1 to the title layout, 2 to the order-number layout and 3 to the good-item layout,
 * keeping the generated binding in the holder. onBindViewHolder then hands the entry's data object
 * to that binding, so one holder class serves all three layouts.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.velrafen.R;
import com.velrafen.databinding.ItemOrderGoodItemBinding;
import com.velrafen.databinding.ItemOrderNoBinding;
import com.velrafen.databinding.ItemOrderTitleBinding;
import com.velrafen.model.home.home.HomeRvMp;

import java.util.List;

public class OrderRVAdapter extends BaseRecyclerAdapter<OrderRVAdapter.ViewHolder> {
    private Context context;
    private List<HomeRvMp> list;

    /**
     * Only replaces the reference; it does not notify the adapter, so the caller must trigger a
     * refresh.
     */
    public void setList(List<HomeRvMp> list) {
        this.list = list;
    }

    public OrderRVAdapter(Context context, List<HomeRvMp> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        ViewHolder holder = null;
        // The entry types must be 1, 2 or 3. Any other value skips all three branches and returns
        // a null holder.
        if (viewType == 1) {
            ItemOrderTitleBinding itemOrderTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_order_title, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemOrderTitleBinding.getRoot(), itemOrderTitleBinding);
            return viewHolder;
        } else if (viewType == 2) {
            ItemOrderNoBinding itemOrderNoBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_order_no, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemOrderNoBinding.getRoot(), itemOrderNoBinding);
            return viewHolder;
        } else if (viewType == 3) {
            ItemOrderGoodItemBinding itemOrderGoodItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_order_good_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemOrderGoodItemBinding.getRoot(), itemOrderGoodItemBinding);
            return viewHolder;
        }

        return holder;
    }

    /**
     * setVariable is generic, so each layout's binding receives the data object without knowing
     * its concrete class. The object must match the variable type declared in the layout chosen
     * for that entry's type.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        // 28 is the generated data binding variable id
        holder.binding.setVariable(28, list.get(position).getData());
    }


    @Override
    public int getAdapterItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so the binding methods are never called for it.
        return list == null ? 0 : list.size();
    }

    /**
     * The one-argument constructor leaves binding null. onBindViewHolder uses binding, so it needs
     * the holders built by onCreateViewHolder with the two-argument constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
