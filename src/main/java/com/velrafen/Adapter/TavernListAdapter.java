/*
 * Feeds a ListView with hotel rows. getView inflates or reuses a row, keeps its child views in a
 * ViewHolder stored as the row's tag, and fills them from the TavernList.RowsBean at that
 * position. The list from the constructor or upDataNotify is used as given, and
 * notifyDataSetChanged redraws the list after each change. The distance label comes from the row's
 * coordinates and those held by the UserInfo instance.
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
import com.velrafen.entity.TavernList;
import com.velrafen.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class TavernListAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<TavernList.RowsBean> tavernLists = new ArrayList<>();
    private ImagePicasso imagePicasso;
    /**
     * The user's coordinates are read from this object on every getView call rather than copied
     * once.
     */
    private UserInfo userInfo;

    public TavernListAdapter(Activity activity, List<TavernList.RowsBean> tavernLists) {
        this.mActivity = activity;
        this.tavernLists = tavernLists;
        imagePicasso = ImagePicasso.getInstance();
        userInfo = UserInfo.getInstance();
    }

    /**
     * 获取当前行数
     *
     * @return 行数
     */
    @Override
    public int getCount() {
        return tavernLists.size();
    }

    /**
     * 获取Item对象
     *
     * @param position 对应ListView位置
     * @return 某项
     */

    @Override
    public Object getItem(int position) {
        return tavernLists.get(position);
    }

    /**
     * 获取ID
     *
     * @param position 对应ListView位置
     * @return 某项的ID
     */
    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay tied to a hotel once upDataNotify swaps the
        // list.
        return position;
    }

    /**
     * 获取View
     *
     * @param position    对应ListView位置
     * @param convertView 缓存BufferView
     * @param parent      父布局
     * @return 每一项中View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse, so one is inflated and its
        // holder is created once and kept as the tag; a reused row gets that holder back from
        // getTag.
        if (null == convertView) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tavern_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the visibility because a reused row may still show the badge from the
        // hotel it displayed before.
        if (tavernLists.get(position).isYellowDiamond()) {
            viewHolder.ivTavernItemYellow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivTavernItemYellow.setVisibility(View.GONE);
        }
        viewHolder.ivTavernItemPreferential.setVisibility(View.GONE);
        viewHolder.tvTavernItemShopname.setText(tavernLists.get(position).getHotelName());
        imagePicasso.loadWithErrorAndHolder(viewHolder.ivTavernItemIcon, mActivity, tavernLists.get(position).getHotelImgs() + "w200.h150");
        viewHolder.tvTavernItemAppraise.setText(tavernLists.get(position).getScore() + "分");
        viewHolder.tvTavernItemRank.setText(tavernLists.get(position).getHotelStar().cn());
        // Cleared first so that a reused row does not keep an older distance when the check below
        // is skipped, which happens when any of the four coordinates is exactly 0.0.
        viewHolder.tvTavernItemDistance.setText("");
        if (tavernLists.get(position).getLatitude() != 0.0 && tavernLists.get(position).getLongtide() != 0.0 && userInfo.getLautide() != 0.0 && userInfo.getLongtide() != 0.0) {
            double distancel = DistanceUtil.getDistance(tavernLists.get(position).getLongtide(), tavernLists.get(position).getLatitude(), userInfo.getLongtide(), userInfo.getLautide());
            // The distance is treated as meters. For example, 2345 becomes 2.345, is passed to
            // FloatUtil.setDoubleDigit and gets a km suffix; 320 shows as <500m; 750, or exactly
            // 1000, takes the last branch with an m suffix.
            if (distancel > 1000) {
                viewHolder.tvTavernItemDistance.setText(FloatUtil.setDoubleDigit(distancel / 1000) + "km");
            } else if (distancel < 500) {
                viewHolder.tvTavernItemDistance.setText("<500m");
            } else if (distancel >= 500 && distancel <= 1000) {
                viewHolder.tvTavernItemDistance.setText(FloatUtil.setDoubleDigit(distancel) + "m");
            }
        }
        viewHolder.tvTavernItemDistrict.setText(tavernLists.get(position).getDistrictName());
        viewHolder.tvTavernItemMoney.setText("¥" + tavernLists.get(position).getPrice());
        return convertView;
    }

    private double latitude;
    private double longitude;

    public void setHomeLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to listBeen show after
     * the next notify; a null list makes getCount throw.
     */
    public void upDataNotify(List<TavernList.RowsBean> listBeen) {
        this.tavernLists = listBeen;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.iv_tavern_item_icon)
        ImageView ivTavernItemIcon;
        @Bind(R.id.tv_tavern_item_shopname)
        TextView tvTavernItemShopname;
        @Bind(R.id.iv_tavern_item_yellow)
        ImageView ivTavernItemYellow;
        @Bind(R.id.iv_tavern_item_preferential)
        ImageView ivTavernItemPreferential;
        @Bind(R.id.tv_tavern_item_appraise)
        TextView tvTavernItemAppraise;
        @Bind(R.id.tv_tavern_item_rank)
        TextView tvTavernItemRank;
        @Bind(R.id.tv_tavern_item_distance)
        TextView tvTavernItemDistance;
        @Bind(R.id.tv_tavern_item_district)
        TextView tvTavernItemDistrict;
        @Bind(R.id.tv_tavern_item_money)
        TextView tvTavernItemMoney;

        /**
         * Binding in the constructor means every field is set before getView first touches it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
