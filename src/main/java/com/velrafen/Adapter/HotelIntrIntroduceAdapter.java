/*
 * Fills a hotel introduction list with facility rows, putting each HotelFacility's icon resource
 * and name into an item_hotelfacility view. The list passed in is used directly, and a null list
 * shows nothing.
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
 * 描述：酒店简介Adapter
 */

public class HotelIntrIntroduceAdapter extends RecyclerView.Adapter<HotelIntrIntroduceAdapter.ViewHolder> {

    private Activity mActivity;
    private List<HotelFacility> intalTion;

    public HotelIntrIntroduceAdapter(Activity activity, List<HotelFacility> intalTion) {
        this.mActivity = activity;
        this.intalTion = intalTion;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent is null, the root's layout_ attributes from the XML are not applied,
        // and the RecyclerView gives the row default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotelfacility, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getIcon must yield a drawable resource id for setImageResource.
        holder.icon.setImageResource(intalTion.get(position).getIcon());
        holder.name.setText(intalTion.get(position).getName());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so bind is never called against it.
        return intalTion == null ? 0 : intalTion.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public ViewHolder(View view) {
            super(view);
            // These ids come from the facility row layout, so this holder matches
            // item_hotelfacility as inflated above.
            icon = (ImageView) view.findViewById(R.id.iv_hotelFacility);
            name = (TextView) view.findViewById(R.id.tv_hotelFacilityName);
        }
    }



}
