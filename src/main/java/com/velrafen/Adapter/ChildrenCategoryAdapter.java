/*
 * Lists ChildrenCategory names in a ListView with one selected row, reusing the item_street_list
 * row layout. index is the selected position; refreshData replaces list and index at once, and
 * clearData empties the current list in place, each followed by notifyDataSetChanged so getView
 * reruns.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.entity.ChildrenCategory;

import java.util.ArrayList;
import java.util.List;

public class ChildrenCategoryAdapter extends BaseAdapter {

    /**
     * The initial empty list is overwritten by the constructor, so the held list is whatever
     * object the caller passed.
     */
    private List<ChildrenCategory> childrenCategories = new ArrayList<ChildrenCategory>();
    private Context context;
    private int index;

    public ChildrenCategoryAdapter(Context context, List<ChildrenCategory> childrenCategories, int index) {
        this.context = context;
        this.childrenCategories = childrenCategories;
        this.index = index;
    }

    @Override
    public int getCount() {
        return childrenCategories == null ? 0 : childrenCategories.size();
    }

    @Override
    public ChildrenCategory getItem(int position) {
        return childrenCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_street_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //根据当前选中位置设置颜色
        if (index == position) {
            viewHolder.ivSortBusiness.setVisibility(View.VISIBLE);
            viewHolder.tvItemStreetName.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            // INVISIBLE hides the marker but keeps its space in the layout, unlike GONE.
            viewHolder.ivSortBusiness.setVisibility(View.INVISIBLE);
            viewHolder.tvItemStreetName.setTextColor(context.getResources().getColor(R.color.six));
        }

        viewHolder.tvItemStreetName.setText(getItem(position).getName());

        return convertView;
    }

    //清空数据
    public void clearData() {
        // clear empties the very list object the caller passed in, so the caller's list becomes
        // empty too; a null list makes this throw.
        childrenCategories.clear();
        notifyDataSetChanged();
    }

    // 刷新数据
    public void refreshData(List<ChildrenCategory> childrenCategories, int index) {
        // index can refer to a position outside the new list, in which case no row shows the
        // marker.
        this.index = index;
        this.childrenCategories = childrenCategories;
        notifyDataSetChanged();
    }

    /**
     * Static so it carries no adapter reference; ButterKnife.bind fills both fields through the
     * matching ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.tv_item_street_name) TextView tvItemStreetName;
        @Bind(R.id.iv_sort_business) ImageView ivSortBusiness;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
