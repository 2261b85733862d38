/*
 * Lists ChildrenCategory names in a ListView, highlighting the row at index with the theme color
 * and a visible marker. Rows reuse a hand-filled ViewHolder kept in the view's tag, and
 * refreshData replaces the list and index together before redrawing.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.entity.ChildrenCategory;

import java.util.ArrayList;
import java.util.List;

public class FoodTypeListAdapter extends BaseAdapter {

    private List<ChildrenCategory> categoryList=new ArrayList<ChildrenCategory>();
    private Context context;
    /**
     * The default 0 is always replaced by the constructor's argument.
     */
    private int index=0;

    public FoodTypeListAdapter(Context context,List<ChildrenCategory> categoryList,int index) {
        this.context=context;
        this.categoryList=categoryList;
        this.index=index;
    }

    @Override
    public int getCount() {
        return categoryList==null?0:categoryList.size();
    }


    @Override
    public ChildrenCategory getItem(int position) {
        return categoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {

        public TextView tvTypeName;
        public TextView tvTypeNum;
        public ImageView ivSortAll;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_foodtype_list, parent, false);

            holder = new ViewHolder();

            holder.tvTypeName = (TextView) convertView.findViewById(R.id.tv_item_typename);// 分类名
            holder.tvTypeNum = (TextView) convertView.findViewById(R.id.tv_item_typenum);// 分类商家数量
            // These ids come from item_foodtype_list; the three lookups run once per inflated row,
            // not on every getView call.
            holder.ivSortAll = (ImageView) convertView.findViewById(R.id.iv_sort_all);// 选中标志

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both color and visibility are set in each branch because a recycled row may carry the
        // selected look from another position.
        if (position == index) {
            holder.tvTypeName.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.ivSortAll.setVisibility(View.VISIBLE);
        } else {
            holder.tvTypeName.setTextColor(context.getResources().getColor(R.color.three));
            holder.ivSortAll.setVisibility(View.GONE);
        }
        holder.tvTypeName.setText(getItem(position).getName());
        // The count view is hidden on every row, so only the name shows.
        holder.tvTypeNum.setVisibility(View.GONE);

        return convertView;
    }
    
    // 刷新数据
    public void refreshData(List<ChildrenCategory> categoryList,int index){
    	// The order of the two assignments does not matter, as the redraw comes from
    	// notifyDataSetChanged after both.
    	this.index=index;
    	this.categoryList=categoryList;
    	notifyDataSetChanged();
    }

}
