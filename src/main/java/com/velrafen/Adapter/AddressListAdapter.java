/*
 * List adapter showing the name of each City and marking the one whose position equals index with
 * a visible tick and the theme color. Rows reuse a ViewHolder kept in the view's tag.
 * setSelectPosition moves the mark, and refreshData swaps both the list and the mark; each asks
 * the list to redraw.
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
import com.velrafen.entity.City;

import java.util.List;

/**
 * District column of the area popups; the row at index is highlighted.
 */
public class AddressListAdapter extends BaseAdapter {

    private List<City> cityList;
    private Context context;
    private int index;

    public AddressListAdapter(Context context, List<City> cityList, int index) {
        this.context = context;
        this.cityList = cityList;
        this.index = index;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never reached for it.
        return cityList == null ? 0 : cityList.size();
    }

    @Override
    public City getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row gets the parent's layout
            // params and the list attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_street_list, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_item_street_name);
            holder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_sort_business);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set visibility and color because a recycled row keeps the state of the row
        // it showed before; an index that no position equals, such as -1, marks no row.
        if (index == position) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.ivSelect.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.three));
        }
        // Reads through getItem, so the name always comes from the list currently held, including
        // after refreshData.
        holder.tvName.setText(getItem(position).getName());

        return convertView;
    }

    // 选中位置
    public void setSelectPosition(int index) {
        this.index = index;
        // Redraws every visible row, so the old mark is cleared and the new one drawn in the same
        // pass.
        notifyDataSetChanged();
    }

    // 刷新数据
    public void refreshData(List<City> cityList, int index) {
        this.cityList = cityList;
        this.index = index;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvName;
        ImageView ivSelect;
    }
}
