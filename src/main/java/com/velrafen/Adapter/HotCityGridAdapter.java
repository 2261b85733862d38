/*
 * Feeds a grid of hot-city names from a fixed list of six names built in the constructor. getView
 * reuses recycled cells through a holder stored in the view tag, so the name TextView is looked up
 * only when a cell is first inflated.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrafen.R;

import java.util.ArrayList;
import java.util.List;

public class HotCityGridAdapter extends BaseAdapter {

    private List<String> mCities = new ArrayList<String>();
    private Context mContext;

    public HotCityGridAdapter(Context context) {
        mContext = context;
        // This replaces the list from the field initializer, and the order of the adds below is
        // the grid order.
        mCities = new ArrayList<String>();
        mCities.add("苏州");
        mCities.add("常州");
        mCities.add("南京");
        mCities.add("贵阳");
        mCities.add("徐州");
        mCities.add("珠海");
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        // The null check only guards the field; a position out of range still throws from the
        // list.
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since no shown code changes the list after construction.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HotCityViewHolder hotCityViewHolder;
        // A new cell is inflated and its holder stored as the view tag; a recycled cell gets its
        // holder back from that tag.
        if (convertView == null) {
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city_gridview, parent, false);
        hotCityViewHolder = new HotCityViewHolder();
        hotCityViewHolder.name = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(hotCityViewHolder);
        }else {
            hotCityViewHolder = (HotCityViewHolder) convertView.getTag();
        }
        hotCityViewHolder.name.setText(mCities.get(position));
        return convertView;
    }

    public static class HotCityViewHolder {
        TextView name;
    }
}
