/*
 * Shows a list of City objects in a ListView, one city name per row. It reuses the city list's row
 * layout with the letter view hidden, and changeData swaps in a new list and has the list view
 * redraw it.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.entity.City;

import java.util.List;

/**
 * Cities found by the search box of the city chooser, one name a row.
 */
public class ResultListAdapter extends BaseAdapter {

    private Activity activity;
    private List<City> cities;

    public ResultListAdapter(Activity activity, List<City> cities) {
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public City getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_city_listview, parent, false);
            // The letter view is hidden only when a row is inflated, because a reused row had it
            // hidden at that time.
            convertView.findViewById(R.id.tv_item_city_listview_letter).setVisibility(View.GONE);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
        tvName.setText(getItem(position).getName());
        return convertView;
    }

    // 刷新数据
    public void changeData(List<City> cities) {
        this.cities = cities;
        // The new list replaces the old reference, and the list view then calls getCount and
        // getView again.
        notifyDataSetChanged();
    }
}
