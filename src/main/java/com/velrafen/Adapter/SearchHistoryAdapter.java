/*
 * Shows a list of ShopStore objects in a ListView, one store name per row in the
 * item_search_histore layout. The list is fixed at construction, since nothing here replaces it.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.entity.ShopStore;

import java.util.List;

/**
 * Stores opened earlier from the search screen, one name a row.
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private Activity activity;
    private List<ShopStore> shopStores;

    public SearchHistoryAdapter(Activity activity, List<ShopStore> shopStores) {
        this.activity = activity;
        this.shopStores = shopStores;
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows.
        return shopStores == null ? 0 : shopStores.size();
    }

    @Override
    public ShopStore getItem(int position) {
        return shopStores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when there is none to reuse. The name is set on every call,
            // because a reused row still holds an earlier store's name.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_search_histore, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_item_search_history);
        tvName.setText(getItem(position).getName());
        return convertView;
    }
}
