/*
 * Feeds a list of favourited hotels, one row per TavernCollect.RowsBean. getView inflates or
 * recycles a row, has ButterKnife fill a ViewHolder through the generated binder, and sets image,
 * name, badge, score, star text, distance, district and price from the bean. Distance is measured
 * against the location held in the UserInfo singleton, read on each bind. refresh swaps the list
 * and triggers a redraw.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.Utils.DistanceUtil;
import com.velrafen.Utils.FloatUtil;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.entity.TavernCollect;
import com.velrafen.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *酒店收藏列表
 */

public class TavernCollectAdapter extends BaseAdapter{

    /**
     * The constructor replaces this empty list with its argument, which may be null; getCount
     * treats null as zero rows.
     */
    private List<TavernCollect.RowsBean> dataCollect=new ArrayList<>();
    private Activity mActivity;
    private ImagePicasso imagePicasso;
    private UserInfo userInfo;

    public TavernCollectAdapter(Activity activity, List<TavernCollect.RowsBean> data) {
        mActivity = activity;
        dataCollect=data;
        imagePicasso = ImagePicasso.getInstance();
        userInfo = UserInfo.getInstance();
    }

    /**
     * Stores the caller's list reference rather than a copy, then redraws.
     */
    public void refresh(List<TavernCollect.RowsBean> data) {
        dataCollect=data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataCollect==null?0:dataCollect.size();
    }

    @Override
    public TavernCollect.RowsBean getItem(int position) {
        // Positions map straight to list indices, because this list has no header row.
        return dataCollect.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 返回每条item布局项
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view gets a ButterKnife-bound holder stored as its tag, and a recycled view
        // returns that holder, so binding runs once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tavern_collect,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        TavernCollect.RowsBean bean=getItem(position);

        String url=bean.getHotelImgs();
        // The suffix is appended to the hotel's image string before it is loaded into the icon.
        imagePicasso.loadWithErrorAndHolder(holder.ivTavernCollectIcon, mActivity, url + "w200.h150");

        // 店名
        holder.tvTavetnCollectShopName.setText(bean.getHotelName());
        // 黄钻
        holder.ivTavernCollectYellow.setVisibility(bean.getYellowDiamond()?View.VISIBLE:View.GONE);

        // The score is joined with 分, e.g. 4.5 shows as 4.5分.
        holder.tvTavernCollectAssessNum.setText(bean.getScore() + "分");

        holder.tvTavernCollectAssess.setText(bean.getHotelStar().cn());

        // Cleared first so a recycled row shows nothing when any of the four coordinates checked
        // below is 0.0, which counts as unknown.
        holder.tvTavernCollectDistance.setText("");
        // 根据用户经纬度计算距离
        if (bean.getLatitude()!=0.0&&bean.getLongtide()!=0.0&&userInfo.getLautide()!=0.0&&userInfo.getLongtide()!=0.0){
            // Each point's longitude goes before its latitude; the result is treated as metres, so
            // 1800 shows setDoubleDigit(1.8) plus "km", 400 shows "<500m", and 600 shows
            // setDoubleDigit(600) plus "m".
            double distance = DistanceUtil.getDistance(bean.getLongtide(), bean.getLatitude(),
                    userInfo.getLongtide(), userInfo.getLautide());
            if (distance > 1000) {
                holder.tvTavernCollectDistance.setText(FloatUtil.setDoubleDigit(distance/1000) + "km");
            } else if (distance < 500) {
                holder.tvTavernCollectDistance.setText("<500m");
            } else if (distance >= 500 && distance <= 1000) {
                holder.tvTavernCollectDistance.setText(FloatUtil.setDoubleDigit(distance) + "m");
            }
        }
        // 位置
        holder.tvTavetnCollectLocation.setText(bean.getDistrictName());
        //价格
        holder.tvTavernCollectMoney.setText(bean.getPrice() + "");

        return convertView;
    }

    /**
     * The generated ViewBinder fills these fields when the constructor calls ButterKnife.bind;
     * each id must exist in item_tavern_collect, or binding fails.
     */
    static class ViewHolder {
        @Bind(R.id.iv_tavern_collect_icon)
        ImageView ivTavernCollectIcon;//酒店图片

        @Bind(R.id.tv_tavetn_collect_shop_name)
        TextView tvTavetnCollectShopName;//店名

        @Bind(R.id.iv_tavern_collect_yellow)
        ImageView ivTavernCollectYellow;//酒店黄钻

        @Bind(R.id.tv_tavern_collect_assess_num)
        TextView tvTavernCollectAssessNum;//酒店分数

        @Bind(R.id.tv_tavern_collect_assess)
        TextView tvTavernCollectAssess;//酒店星级

        @Bind(R.id.tv_tavern_collect_distance)
        TextView tvTavernCollectDistance;//距离

        @Bind(R.id.tv_tavetn_collect_location)
        TextView tvTavetnCollectLocation;//位置

        @Bind(R.id.tv_tavern_collect_money)
        TextView tvTavernCollectMoney;//价格

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
