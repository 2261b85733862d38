/*
 * Lists hotel facilities in a RecyclerView, one item_hotelfacility row per HotelFacility, showing
 * each facility's name from the list given to the constructor.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.entity.entityEnum.HotelFacility;

import java.util.List;

public class HotelFacilityAdapter extends RecyclerView.Adapter<HotelFacilityAdapter.MyViewHolder>{

    private Context context;
    private List<HotelFacility> hotelFacilityList;

    public HotelFacilityAdapter(Context context, List<HotelFacility> hotelFacilityList) {
         this.context = context;
         this.hotelFacilityList = hotelFacilityList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row's XML layout params are
        // applied inside the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hotelfacility,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tv_hotelFacilityName.setText(hotelFacilityList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return hotelFacilityList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_hotelFacility;
        TextView tv_hotelFacilityName;

        public MyViewHolder(View view){
            super(view);
            // Both views are looked up once per holder, so later binds don't search the view tree.
            iv_hotelFacility = (ImageView)view.findViewById(R.id.iv_hotelFacility);
            tv_hotelFacilityName = (TextView)view.findViewById(R.id.tv_hotelFacilityName);



        }
    }
}
