/*
 * List adapter showing each AllCategory's name, with the row whose position equals index drawn in
 * the theme color and its tick shown. Rows reuse a ViewHolder from the view's tag.
 * setSelectPosition and refreshData change the marked row or the whole list and then ask for a
 * redraw.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.entity.AllCategory;

import java.util.List;

/**
 * Parent column of the category popup; the row at index is highlighted.
 */
public class AllCategoryAdapter extends BaseAdapter {

    private List<AllCategory> allCategories;
    private Context context;
    private int index;

    public AllCategoryAdapter(Context context, List<AllCategory> allCategories, int index) {
        this.context = context;
        this.allCategories = allCategories;
        this.index = index;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested from it.
        return allCategories == null ? 0 : allCategories.size();
    }

    @Override
    public AllCategory getItem(int position) {
        return allCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the list receives the row with its
            // layout params already set.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_foodtype_list, parent, false);
            holder = new ViewHolder();
            holder.tvTypeName = (TextView) convertView.findViewById(R.id.tv_item_typename);// 分类名
            holder.tvTypeNum = (TextView) convertView.findViewById(R.id.tv_item_typenum);
            holder.ivSortAll = (ImageView) convertView.findViewById(R.id.iv_sort_all);// 选中标志
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Color and tick are set on both branches because a recycled row keeps whatever the
        // previous row had: with index 2, row 2 is highlighted and every other row is reset.
        if (position == index) {
            holder.tvTypeName.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.ivSortAll.setVisibility(View.VISIBLE);
        } else {
            holder.tvTypeName.setTextColor(context.getResources().getColor(R.color.three));
            holder.ivSortAll.setVisibility(View.GONE);
        }
        holder.tvTypeName.setText(getItem(position).getName());
        // The count view is hidden on every bind, so no row shows it.
        holder.tvTypeNum.setVisibility(View.GONE);

        return convertView;
    }

    // 选中位置
    public void setSelectPosition(int index) {
        this.index = index;
        // Redraws all rows; getView then compares each position with the new index.
        notifyDataSetChanged();
    }

    // 刷新数据
    public void refreshData(List<AllCategory> allCategories, int index) {
        this.allCategories = allCategories;
        // The index is replaced along with the list, so it must refer to a position in the new
        // list or no row is marked.
        this.index = index;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvTypeName;
        TextView tvTypeNum;
        ImageView ivSortAll;
    }
}
