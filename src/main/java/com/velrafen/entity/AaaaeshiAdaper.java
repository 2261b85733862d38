/*
 * Feeds a grid of HotelGridViewInfor items to an AdapterView. getView inflates or reuses a cell,
 * fills its tag label, and loads a resized image into it. Tapping the cell starts
 * ImagePreviewActivity with the whole list and the tapped position. The Context given to the
 * constructor starts the preview and is then cast to Activity, so it must be an Activity.
 */
package com.velrafen.entity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velrafen.R;
import com.velrafen.activity.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.List;

public class AaaaeshiAdaper extends BaseAdapter {

    /**
     * Held by reference, not copied, so getCount, getItem and the preview all see the caller's
     * list as it is at each call.
     */
    List<HotelGridViewInfor> mData;
    private Context mActivity;

    public AaaaeshiAdaper(Context mActivity, List<HotelGridViewInfor> mData) {
        this.mActivity = mActivity;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public HotelGridViewInfor getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Inflates only when the list view offers no recycled cell; a recycled cell already
        // carries its ViewHolder in its tag, which saves the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_grid, parent, false);
            vh = new ViewHolder();
            vh.tv_tag = (TextView) convertView.findViewById(R.id.tv_tag);
            vh.iv_gridView = (ImageView) convertView.findViewById(R.id.iv_gridView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final HotelGridViewInfor data = getItem(position);
        vh.tv_tag.setText(data.getTagName());
        // The target size in pixels comes from dimension resources, so every cell asks for the
        // same decoded size whatever the source image is.
        Resources resources=parent.getResources();
        int width=resources.getDimensionPixelOffset(R.dimen.hotel_img_width);
        int heigth=resources.getDimensionPixelOffset(R.dimen.hotel_img_height);

        // Shows the loading drawable until the image arrives and the error drawable if the load
        // fails; loading into a recycled cell's ImageView replaces the earlier request for that
        // view.
        Picasso.with(parent.getContext())
                .load(data.getImgUrl())
                .resize(width,heigth)
                .placeholder(R.drawable.ic_show_loading)
                .error(R.drawable.ic_show_error)
                .into(vh.iv_gridView);

        // A new listener is set on each bind, so a recycled cell always opens the preview for its
        // current position and item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity, ImagePreviewActivity.class);
                Bundle bundle=new Bundle();
                // The list is cast to Serializable, so it must be a serializable List
                // implementation such as ArrayList.
                bundle.putSerializable("IMAGE_INFO", (Serializable) mData);
                bundle.putInt("CURRENT_ITEM",position);
                bundle.putString("IMAGE_TAG",data.getTagName());
                intent.putExtras(bundle);

                // After the preview starts, passing zero for both animations turns the transition
                // off.
                mActivity.startActivity(intent);

                ((Activity)mActivity).overridePendingTransition(0,0);
            }
        });


        return convertView;
    }



    /**
     * Caches the two child views of a cell so rebinding skips the view lookups.
     */
    public class ViewHolder {
        TextView tv_tag;
        ImageView iv_gridView;
    }
}
