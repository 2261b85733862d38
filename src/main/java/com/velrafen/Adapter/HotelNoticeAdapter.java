/*
 * Lists hotel notices, one item_hotelnotice row each, showing the notice name. A name equal to the
 * literal "特别提示:" is drawn in the hotel_notice color. Any other name gets the text colors its
 * TextView had when the holder was created.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.entity.entityEnum.HotelNotice;

import java.util.List;

public class HotelNoticeAdapter extends RecyclerView.Adapter<HotelNoticeAdapter.MyViewHolder> {

    private Context context;
    private List<HotelNotice> hotelNoticeList;

    public HotelNoticeAdapter(Context context, List<HotelNotice> hotelNoticeList){
        this.context = context;
        this.hotelNoticeList = hotelNoticeList;
    }

    @Override
    public HotelNoticeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hotelnotice,parent,false));
    }

    @Override
    public void onBindViewHolder(HotelNoticeAdapter.MyViewHolder holder, final int position) {
        // equals is called on the name itself, so getNoticeName must not return null.
        if ((hotelNoticeList.get(position).getNoticeName().equals("特别提示:"))){
            holder.tv_hotelNoticeName.setTextColor(context.getResources().getColor(R.color.hotel_notice));
        } else {
            // Restoring the saved colors matters because holders are recycled: without it, a row
            // that once showed the special heading would keep that color for ordinary names.
            holder.tv_hotelNoticeName.setTextColor(holder.defaultNameColors);
        }

        holder.tv_hotelNoticeName.setText(hotelNoticeList.get(position).getNoticeName());

    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list given to the constructor must be non-null.
        return hotelNoticeList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_hotelNoticeName;
        TextView tv_hotelNoticeContent;
        ColorStateList defaultNameColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_hotelNoticeName = (TextView)itemView.findViewById(R.id.tv_hotelNoticeName);
            // Captured before any bind changes the color, so it holds the layout's own text
            // colors.
            defaultNameColors = tv_hotelNoticeName.getTextColors();
            tv_hotelNoticeContent = (TextView)itemView.findViewById(R.id.tv_hotelNoticeContent);

        }
    }
}
