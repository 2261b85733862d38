/*
 * Shows Good items as ListView rows with image, name, sub-name, price, sold count and a coupon
 * badge. getView reuses a recycled row's hand-filled ViewHolder when one is given, fills every
 * view from the item at that position, and shows the badge only when the item's coupon flag is
 * true; updateData replaces the list and redraws.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.entity.Good;

import java.util.ArrayList;
import java.util.List;

public class HomeLikeListAdapter extends BaseAdapter{

	private List<Good> goodList=new ArrayList<Good>();
	private Context context;
	/**
	 * Fetched once from ImagePicasso.getInstance and used for every row's image.
	 */
	private ImagePicasso imagePicasso;
	
	public HomeLikeListAdapter(Context context,List<Good> goodList) {
		this.goodList=goodList;
		this.context=context;
		this.imagePicasso = ImagePicasso.getInstance();
	}
	
	@Override
	public int getCount() {
		// A null list yields zero rows; updateData may set null, since it stores whatever it gets.
		return goodList==null?0:goodList.size();
	}

	@Override
	public Good getItem(int position) {
		return goodList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder{
		public ImageView ivItemImage;
		public LinearLayout llItemCoupon;
		public TextView tvItemName;
		public TextView tvItemDetail;
		public TextView tvItemPrice;
		public TextView tvItemSoldNum;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		if (convertView == null) {
			
			convertView = LayoutInflater.from(context).inflate(R.layout.item_home_likelist, parent, false);
			
			holder = new ViewHolder();
			
			holder.ivItemImage = (ImageView) convertView.findViewById(R.id.iv_item_like_image);
			holder.tvItemName = (TextView) convertView.findViewById(R.id.tv_item_like_name);
			holder.tvItemDetail = (TextView) convertView.findViewById(R.id.tv_item_like_detail);
			holder.tvItemPrice=(TextView) convertView.findViewById(R.id.tv_item_like_price);
			holder.tvItemSoldNum=(TextView) convertView.findViewById(R.id.tv_item_like_soldnum);
			holder.llItemCoupon=(LinearLayout) convertView.findViewById(R.id.ll_item_like_coupon);
			
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		// Same lookup as getItem; the position is below getCount, so it is in range.
		Good good=goodList.get(position);
		
		// The image path gets "w200.h150" appended directly, with no separator.
		imagePicasso.loadWithErrorAndHolder(holder.ivItemImage, context, good.getImgs()+"w200.h150");
		holder.tvItemName.setText(good.getName());
		holder.tvItemDetail.setText(good.getSubName());
		// Adding "" turns the price into a String so setText receives text.
		holder.tvItemPrice.setText(good.getPrice()+"");
		holder.tvItemSoldNum.setText("已售："+good.getSalesNum());
		// The coupon flag is a Boolean object. The null check avoids unboxing null, and a
		// null flag hides the badge.
		if (good.getCoupon()!=null) {
			if (good.getCoupon()) {
				holder.llItemCoupon.setVisibility(View.VISIBLE);
			}else {
				holder.llItemCoupon.setVisibility(View.GONE);
			}
		}else {
			holder.llItemCoupon.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Keeps the caller's list object rather than a copy and calls notifyDataSetChanged so visible
	 * rows are rebuilt.
	 */
	public void updateData(List<Good> goodList){
		this.goodList=goodList;
		notifyDataSetChanged();
	}
	
}
