/*
 * Lists businesses by name in a ListView and marks one row as selected. index holds the selected
 * position: getView shows the marker and theme color on that row and hides the marker, with color
 * three, on every other row. refreshData swaps the list and the index together and redraws.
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
import com.velrafen.entity.Business;

import java.util.ArrayList;
import java.util.List;

public class BusinessListAdapter extends BaseAdapter{

	/**
	 * The empty list is replaced by the constructor's argument, which may be null; getCount treats
	 * null as no rows.
	 */
	private List<Business> businessList=new ArrayList<Business>();
	private Context context;
	private int index;
	
	public BusinessListAdapter(Context context,List<Business> businessList,int index) {
		this.context=context;
		this.businessList=businessList;
		this.index=index;
	}
	
	@Override
	public int getCount() {
		return businessList==null?0:businessList.size();
	}

	@Override
	public Business getItem(int position) {
		return businessList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder=null;
		if (convertView==null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_street_list, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder=(ViewHolder) convertView.getTag();
		}
		
		Business business=getItem(position);
		
		// Both branches set visibility and color, since a recycled row may have been the selected
		// one. An index outside the list, such as -1, leaves every row unmarked.
		if (index==position) {
			viewHolder.ivSortBusiness.setVisibility(View.VISIBLE);
			viewHolder.tvItemStreetName.setTextColor(context.getResources().getColor(R.color.theme_color));
		}else {
			viewHolder.ivSortBusiness.setVisibility(View.GONE);
			viewHolder.tvItemStreetName.setTextColor(context.getResources().getColor(R.color.three));
		}
		
		viewHolder.tvItemStreetName.setText(business.getBusinessName());
		
		return convertView;
	}

	
	// 刷新数据
	public void refreshData(List<Business> businessList,int index){
		this.businessList=businessList;
		this.index=index;
		notifyDataSetChanged();
	}

	class ViewHolder{
		@Bind(R.id.tv_item_street_name) TextView tvItemStreetName;
		@Bind(R.id.iv_sort_business) ImageView ivSortBusiness;

		ViewHolder(View view){
			ButterKnife.bind(this, view);
		}
	}

}
