/*
 * Shows hotel facilities in a RecyclerView, binding each HotelFacility's icon resource and name
 * into an item_hotelfacility row. The list is kept by reference, and a null list simply gives zero
 * rows.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.entity.entityEnum.HotelFacility;

import java.util.List;

/**
 * 类    名: HotelHouseStyleAdapter
 * 功    能: 显示酒店设施的RecyclerView 适配器
 */

public class HotelHouseStyleAdapter extends RecyclerView.Adapter<HotelHouseStyleAdapter.ViewHolder>{


    private Activity mActivity;
    private List<HotelFacility> intalTion;

    public HotelHouseStyleAdapter(Activity activity, List<HotelFacility> intalTion){
        this.mActivity = activity;
        this.intalTion = intalTion;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the XML layout_ attributes of the row's root are not
        // turned into layout params here, and RecyclerView supplies defaults instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotelfacility, null);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HotelHouseStyleAdapter.ViewHolder holder, int position) {
        // getIcon must return a drawable resource id, because setImageResource treats the value as
        // one.
        holder.icon.setImageResource(intalTion.get(position).getIcon());
        holder.name.setText(intalTion.get(position).getName());

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached with it.
        return intalTion == null ? 0 : intalTion.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView name;
        public ViewHolder(View view){
            super(view);

            icon = (ImageView) view.findViewById(R.id.iv_hotelFacility);
            name = (TextView)view.findViewById(R.id.tv_hotelFacilityName);
        }
    }
}
