/*
 * Feeds a ListView with plain search strings, one item_hotelsearch_history row per string.
 * rerfreshData replaces the content in place and notifies the view. Each inflated row's holder
 * binds its TextView through Butter Knife once, and the holder is then reused through the view
 * tag.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类    名: HotelSearchAllAdapter
 * 功    能: 显示酒店搜索内容的ListView 适配器
 */

public class HotelSearchAllAdapter extends BaseAdapter {

    private List<String> searchList = new ArrayList<>();
    private Context context;

    public HotelSearchAllAdapter(Context context, List<String> searchList){
        this.context = context;
        // Keeps the caller's list itself, not a copy, so later changes made by either side are
        // shared.
        this.searchList = searchList;
    }

    public void rerfreshData(List<String> list){
        // Contents are replaced in place: for example, three old entries and a new list of two
        // leave two rows after notifyDataSetChanged.
        this.searchList.clear();
        this.searchList.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return searchList == null ? 0 : searchList.size();
    }

    @Override
    public String getItem(int position) {
        // Unlike getCount this has no null check; it is only reached for positions that getCount
        // reported.
        return searchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hotelsearch_history, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.tv_content.setText(getItem(position));
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_content) TextView tv_content;

        ViewHolder(View view) {
            // Fills tv_content through the generated ViewBinder for this holder class.
            ButterKnife.bind(this, view);
        }
    }
}
