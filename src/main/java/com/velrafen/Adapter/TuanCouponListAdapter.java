/*
 * Shows a list of coupons, with one item_tuancoupon_list row each for name, code and end time.
 * getView recycles rows through a ViewHolder stored in the view tag and fills it from getItem.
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
import com.velrafen.entity.TuanCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购券列表适配器
 */
public class TuanCouponListAdapter extends BaseAdapter {

    private List<TuanCoupon> tuanCouponList = new ArrayList<>();

    private Context context;

    public TuanCouponListAdapter(Context context, List<TuanCoupon> tuanCouponList) {
        this.context = context;
        // The caller's list replaces the empty default and may be null.
        this.tuanCouponList = tuanCouponList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never asks getItem or getView for a
        // position.
        return tuanCouponList == null ? 0 : tuanCouponList.size();
    }

    @Override
    public TuanCoupon getItem(int i) {
        return tuanCouponList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater layoutInflater=LayoutInflater.from(context);
            // Passing the parent with attachToRoot false applies the row's layout parameters
            // without adding the row; the list adds it itself.
            convertView=layoutInflater.inflate(R.layout.item_tuancoupon_list,viewGroup,false);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // Only the three text views change per row; ivTuancouponEnter keeps whatever the layout
        // defines.
        TuanCoupon tuanCoupon=getItem(i);
        viewHolder.tvTuancouponName.setText(tuanCoupon.getTuanCouponName());
        viewHolder.tvTuancouponCode.setText(tuanCoupon.getTuancouponCode());
        viewHolder.tvTuancouponTime.setText(tuanCoupon.getEndTime());
        return convertView;
    }

    /**
     * 内部类：     ButterKnife     优化ListView性能的
     */
    static class ViewHolder {
        @Bind(R.id.tv_benefit_code_name)
        TextView tvTuancouponName;              //团购券简介
        @Bind(R.id.tv_benefit_code_time)
        TextView tvTuancouponTime;              //到期时间
        @Bind(R.id.iv_benefit_code_enter)
        ImageView ivTuancouponEnter;            //进入按钮，大于号
        @Bind(R.id.tv_benefit_code_code)
        TextView tvTuancouponCode;              //团购券号码
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
