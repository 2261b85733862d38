/*
 * Feeds a RecyclerView with one row per ItemHotelDetail, showing each entry's name and info text
 * in the item_housefacility layout. The caller's list is held by reference, so changes the caller
 * makes to it appear once the adapter is notified.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.entity.ItemHotelDetail;

import java.util.ArrayList;
import java.util.List;

public class HouseFacilityAdapter extends RecyclerView.Adapter<HouseFacilityAdapter.MyViewHolder> {
    private Context context;
    private List<ItemHotelDetail> houseFacilityList = new ArrayList<>();

    /**
     * Keeps the passed list itself in place of the empty default; a null list here makes
     * getItemCount throw.
     */
    public HouseFacilityAdapter(Context context, List<ItemHotelDetail> mData) {
        this.context = context;
        this.houseFacilityList = mData;
    }

    /**
     * Looks up the row's views once at creation, so binding does not repeat findViewById for each
     * row shown.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout father;
        TextView tv_facilityName;
        TextView tv_facility;


        public MyViewHolder(View view) {
            super(view);
            tv_facilityName = (TextView) view.findViewById(R.id.tv_facilityName);
            tv_facility = (TextView) view.findViewById(R.id.tv_facility);
            father = (LinearLayout) view.findViewById(R.id.ll_hotel_shop_room_detail_all);

        }

    }


    @Override
    public HouseFacilityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_housefacility, parent, false));
    }

    @Override
    public void onBindViewHolder(final HouseFacilityAdapter.MyViewHolder holder, final int position) {
        holder.tv_facilityName.setText(houseFacilityList.get(position).getName());
        holder.tv_facility.setText(houseFacilityList.get(position).getInfo());
    }

    @Override
    public int getItemCount() {
        return houseFacilityList.size();
    }


}
