/*
 * Fills a hotel photo grid in which each cell shows an item's tag name and its image. Picasso
 * loads the image at a fixed size taken from dimension resources and shows loading and error
 * drawables. Items come from the BaseArrayAdapter parent through getItem and its mList. Tapping a
 * cell opens ImagePreviewActivity with the whole list, the tapped position and that item's tag,
 * with no transition animation. The constructor also reads the status bar height by reflection.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velrafen.R;
import com.velrafen.activity.preview.ImagePreviewActivity;
import com.velrafen.entity.HotelGridViewInfor;

import java.io.Serializable;

/**
 * 类    名: HotelGalleryAdapter
 * 功    能: 显示酒店图片的GridView 适配器
 */

public class HotelGalleryAdapter extends BaseArrayAdapter<HotelGridViewInfor> {

    private Context context;
    private GridView gridView;
    /**
     * Set once in the constructor; it is -1 when the reflective lookup fails.
     */
    private final int statusHeight;

    public HotelGalleryAdapter(Context context, GridView gridView){
        super();
        this.context = context;
        this.gridView = gridView;
        statusHeight = getStatusHeight(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_grid, parent, false);
            holder = new ViewHolder();
            holder.tv_tag = (TextView)convertView.findViewById(R.id.tv_tag);
            holder.iv_gridView = (ImageView)convertView.findViewById(R.id.iv_gridView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        final HotelGridViewInfor hotelGridViewInfor = this.getItem(position);
        holder.tv_tag.setText(hotelGridViewInfor.getTagName());

        Resources resources = parent.getResources();
        // Both sizes are pixel values from dimension resources, and Picasso resizes each image to
        // exactly this width and height.
        int targetWidth = resources.getDimensionPixelOffset(R.dimen.hotel_img_width);
        int targetHeight = resources.getDimensionPixelOffset(R.dimen.hotel_img_height);
        Picasso.with(parent.getContext())
                .load(hotelGridViewInfor.getImgUrl())
                .resize(targetWidth, targetHeight)
                .placeholder(R.drawable.ic_show_loading)
                .error(R.drawable.ic_show_error)
                .into(holder.iv_gridView);

        // A new listener is set on every getView call, so a recycled cell opens the item now at
        // this position rather than the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HotelGalleryAdapter.this.context, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The list held by the base adapter must be Serializable, or this cast throws a
                // ClassCastException.
                bundle.putSerializable("IMAGE_INFO", (Serializable) HotelGalleryAdapter.this.mList);
                bundle.putInt("CURRENT_ITEM", position);
                bundle.putString("IMAGE_TAG", hotelGridViewInfor.getTagName());
                intent.putExtras(bundle);
                // The context must be an Activity, because the next statement casts it to call
                // overridePendingTransition(0, 0), which removes the open animation.
                HotelGalleryAdapter.this.context.startActivity(intent);
                ((Activity)HotelGalleryAdapter.this.context).overridePendingTransition(0, 0);
            }
        });


        return convertView;
    }

    public class ViewHolder{
        TextView tv_tag;
        ImageView iv_gridView;
    }

    public int getStatusHeight(Context context){
        int statusHeight = -1;
        try {
            // Reads status_bar_height from the platform's internal dimen class by reflection,
            // because it is not a public resource id.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            // The field holds a resource id, which the next statement turns into a pixel size.
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources()
                    .getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;

    }
}
