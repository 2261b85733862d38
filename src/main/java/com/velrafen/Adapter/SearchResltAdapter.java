/*
 * Lists shops found by a search, one row per shop, showing the shop's name and, when both the
 * shop's and the current user's coordinates are known, a distance label. Rows are inflated once
 * and then reused through a holder kept in the row's tag, whose views ButterKnife binds. Callers
 * swap the backing list with refreshData or empty it with clearData, and each of these redraws the
 * list.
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
import com.velrafen.Utils.DistanceUtil;
import com.velrafen.Utils.FloatUtil;
import com.velrafen.entity.ShopStore;
import com.velrafen.entity.UserInfo;

import java.util.List;

public class SearchResltAdapter extends BaseAdapter {

    private Context context;
    private List<ShopStore> shopStores;
    private UserInfo userInfo;

    /**
     * The list is kept by reference, so clearData empties the caller's own list.
     */
    public SearchResltAdapter(Context context, List<ShopStore> shopStores){
        this.context = context;
        this.shopStores = shopStores;
        userInfo = UserInfo.getInstance();

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return shopStores == null ? 0 : shopStores.size();
    }

    @Override
    public ShopStore getItem(int position) {
        return shopStores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_histore, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ShopStore shopStore = getItem(position);
        holder.tvItemSearchHistory.setText(shopStore.getName());
        // Cleared first, because a reused row would otherwise keep the previous shop's distance
        // when this shop has no usable coordinates.
        holder.tvItemSearchDistance.setText("");
        // A zero in any coordinate, for the shop or the user, is taken as unknown and skips the
        // distance.
        if(shopStore.getLautide() != 0 && shopStore.getLongtide() != 0 && userInfo.getLautide() != 0 && userInfo.getLongtide() != 0){
            double distance = DistanceUtil.getDistance(shopStore.getLongtide(),
                    shopStore.getLautide(), userInfo.getLongtide(),
                    userInfo.getLautide());
            // The distance is read as meters. For example, 2345 shows setDoubleDigit(2.345) plus
            // km, 300 shows <500m, and 750 shows setDoubleDigit(750) plus m. A NaN distance
            // matches no branch and leaves the label empty.
            if(distance > 1000){
                holder.tvItemSearchDistance.setText(FloatUtil.setDoubleDigit(distance / 1000)  + "km");
            }else if(distance < 500){
                holder.tvItemSearchDistance.setText("<500m");
            }else if(distance >= 500 && distance <= 1000){
                holder.tvItemSearchDistance.setText(FloatUtil.setDoubleDigit(distance)  + "m");
            }
        }
        return convertView;
    }

    public void clearData(){
        if(shopStores != null){
            shopStores.clear();
        }

        notifyDataSetChanged();
    }

    public void refreshData(List<ShopStore> shopStores){
        this.shopStores = shopStores;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.iv_item_search_sign)
        ImageView ivItemSearchSign;
        @Bind(R.id.tv_item_search_history)
        TextView tvItemSearchHistory;
        @Bind(R.id.tv_item_search_distance)
        TextView tvItemSearchDistance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
