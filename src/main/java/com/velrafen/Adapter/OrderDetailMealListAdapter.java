package com.velrafen.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 订单详情的套餐列表: the screen gives it no rows, so it shows none.
 */
public class OrderDetailMealListAdapter extends BaseAdapter {

    private Activity activity;

    public OrderDetailMealListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
