package com.velrafen.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 订单详情的套餐列表: the screen gives it no rows, so it shows none.
 */
public class OrderDetailMealListAdapter extends BaseArrayAdapter<Object> {

    public OrderDetailMealListAdapter(Activity activity) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
