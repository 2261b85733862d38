/*
 * Builds the home screen's mixed RecyclerView on top of the refresh library's BaseRecyclerAdapter.
 * Each HomeRvMp in the list supplies a type, and that type decides which data-binding layout
 * onCreateViewHolder inflates. Types 1 and 2 get their item models attached once when the holder
 * is created. Later positions are bound in onBindViewHolder by setting the entry's data object as
 * a binding variable. Each holder keeps its ViewDataBinding, so binding needs no view lookups. The
 * list is shared by reference through the constructor and setList, so callers that swap or change
 * it must notify the adapter themselves.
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
import com.velrafen.databinding.ItemHomeAdvertmentBinding;
import com.velrafen.databinding.ItemHomeBannerBinding;
import com.velrafen.databinding.ItemHomeMenuBinding;
import com.velrafen.databinding.ItemHomeMiaoshaBinding;
import com.velrafen.databinding.ItemHomeRecommendAllBinding;
import com.velrafen.databinding.ItemHomeRecommendBinding;
import com.velrafen.databinding.ItemHomeTejiaBinding;
import com.velrafen.model.home.home.HomeRvMp;
import com.velrafen.model.home.home.ItemHomeBannerMp;
import com.velrafen.model.home.home.ItemHomeMenuMp;

import java.util.List;

/**
 * 首页item
 */
public class HomeRVAdapter extends BaseRecyclerAdapter<HomeRVAdapter.ViewHolder> {

    private Context context;
    /**
     * Each entry carries both the row's view type and its data, and adapter positions index
     * straight into this list.
     */
    private List<HomeRvMp> list;

    public void setList(List<HomeRvMp> list) {
        // Only replaces the reference; no notify call is made here.
        this.list = list;
    }

    public List<HomeRvMp> getList() {
        return list;
    }

    public HomeRVAdapter(Context context, List<HomeRvMp> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        ViewHolder holder = null;
        // Types 1 and 2 build their own models from the binding, and the menu model also receives
        // the context.
        if (viewType == 1) {
            ItemHomeBannerBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_banner, parent, false);
            ItemHomeBannerMp item = new ItemHomeBannerMp(bannerBinding);
            // The model is attached once at creation rather than on each bind.
            bannerBinding.setItem(item);
            holder = new ViewHolder(bannerBinding.getRoot(), bannerBinding);
        } else if (viewType == 2) {
            ItemHomeMenuBinding homeMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_menu, parent, false);
            ItemHomeMenuMp menuMp = new ItemHomeMenuMp(homeMenuBinding, context);
            homeMenuBinding.setItem(menuMp);
            holder = new ViewHolder(homeMenuBinding.getRoot(), homeMenuBinding);
        } else if (viewType == 3) {
            // Types 3 to 11 and 100 only inflate their layout here; their content comes from the
            // data variable set in onBindViewHolder.
            ItemHomeAdvertmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_advertment, parent, false);
            holder = new ViewHolder(binding.getRoot(), binding);
        } else if (viewType == 4) {
            ItemHomeMiaoshaBinding miaoshaBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_miaosha, parent, false);
            holder = new ViewHolder(miaoshaBinding.getRoot(), miaoshaBinding);
        } else if (viewType == 5) {
            ItemHomeTejiaBinding itemHomeTejiaBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_tejia, parent, false);
            holder = new ViewHolder(itemHomeTejiaBinding.getRoot(), itemHomeTejiaBinding);
        } else if (viewType == 6) {
            ItemHomeRecommendAllBinding itemHomeRecommendAllBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_recommend_all, parent, false);
            holder = new ViewHolder(itemHomeRecommendAllBinding.getRoot(), itemHomeRecommendAllBinding);
        } else if (viewType == 7) {
            ItemHomeRecommendBinding itemHomeRecommendBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_recommend, parent, false);
            holder = new ViewHolder(itemHomeRecommendBinding.getRoot(), itemHomeRecommendBinding);
        } else if (viewType == 8) {
            // Types 8 to 11 and 100 are held as plain ViewDataBinding, because only setVariable is
            // called on them later.
            ViewDataBinding itemActivityOneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_activity_one, parent, false);
            holder = new ViewHolder(itemActivityOneBinding.getRoot(), itemActivityOneBinding);
        } else if (viewType == 9) {
            ViewDataBinding itemActivityTwoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_activity_two, parent, false);
            holder = new ViewHolder(itemActivityTwoBinding.getRoot(), itemActivityTwoBinding);
        } else if (viewType == 10) {
            ViewDataBinding itemActivityThreeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_activity_three, parent, false);
            holder = new ViewHolder(itemActivityThreeBinding.getRoot(), itemActivityThreeBinding);
        } else if (viewType == 11) {
            ViewDataBinding itemActivityFourBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_activity_four, parent, false);
            holder = new ViewHolder(itemActivityFourBinding.getRoot(), itemActivityFourBinding);
        } else if (viewType == 100) {
            ViewDataBinding itemActivityEndBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_activity_end, parent, false);
            holder = new ViewHolder(itemActivityEndBinding.getRoot(), itemActivityEndBinding);
        }
        return holder;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        // Only positions 2 and later receive their entry's data. Rows at 0 and 1 keep whatever
        // their binding got at creation, such as the banner and menu models set in
        // onCreateViewHolder.
        if (position >= 2) {
            // Holders built with the one-argument constructor have no binding, so they are left
            // untouched here.
            if (holder.binding != null) {
                // 28: generated BR id of the layouts' data variable
                holder.binding.setVariable(28, list.get(position).getData());
            }
        }

    }

    @Override
    public int getAdapterItemViewType(int position) {
        // The returned number is the viewType that onCreateViewHolder branches on; for example, an
        // entry with type 5 gets item_home_tejia.
        return list.get(position).getType();
    }

    @Override
    public int getAdapterItemCount() {
        // A null list reports zero rows, so nothing is created or bound until a list is set.
        return list == null ? 0 : list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null when the holder is built with the single-argument constructor.
         */
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        public ViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }


    }
}
