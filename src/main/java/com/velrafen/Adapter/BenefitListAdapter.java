/*
 * Shows TuanGoodsShopstore items as ListView rows with an image, name, current price, store price
 * and sold count. getView inflates a row only when none is recycled, keeps its five views in a
 * hand-filled ViewHolder stored as the row's tag, and then fills them from getItem(position).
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
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.entity.TuanGoodsShopstore;

import java.util.List;

/**
 * 惠享
 */
public class BenefitListAdapter extends BaseAdapter {

    private Context context;
    private List<TuanGoodsShopstore> tuanGoodsShopstoreList;
    /**
     * One ImagePicasso instance is fetched at construction and reused for every row's image load.
     */
    private ImagePicasso imagePicasso;

    public BenefitListAdapter(Context context, List<TuanGoodsShopstore> tuanGoodsShopstoreList) {
        this.context = context;
        this.tuanGoodsShopstoreList = tuanGoodsShopstoreList;
        imagePicasso = ImagePicasso.getInstance();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing for it.
        return tuanGoodsShopstoreList == null ? 0 : tuanGoodsShopstoreList.size();
    }

    @Override
    public TuanGoodsShopstore getItem(int position) {
        return tuanGoodsShopstoreList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        public ImageView ivBenefitImage;// 惠享商品图片
        public TextView tvBenefitName;// 惠享商品名
        public TextView tvBenefitMoney;// 惠享价格
        public TextView tvBenefitPrice;// 门店价格
        public TextView tvBenefitSoleNum;// 已售数量
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_gooddetail_benefit_list, parent, false);

            holder = new ViewHolder();

            // These ids must exist in item_gooddetail_benefit_list; a missing one leaves its field
            // null and the setText calls below throw.
            holder.ivBenefitImage = (ImageView) convertView.findViewById(R.id.iv_item_my_collect_image);
            holder.tvBenefitName = (TextView) convertView.findViewById(R.id.tv_item_my_collect_goodname);
            holder.tvBenefitMoney = (TextView) convertView.findViewById(R.id.tv_item_my_collect_money);
            holder.tvBenefitPrice = (TextView) convertView.findViewById(R.id.tv_item_my_collect_price);
            holder.tvBenefitSoleNum = (TextView) convertView.findViewById(R.id.tv_item_my_collect_solenum);

            // 设置缓存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every view is set on each call, since a recycled row still shows the previous item. The
        // image path gets "w156.h116" appended directly before loading.
        TuanGoodsShopstore tuanGoodsShopstore = getItem(position);

        // 赋值部分
        imagePicasso.loadWithErrorAndHolder(holder.ivBenefitImage, context, tuanGoodsShopstore.getTuanGoodsImg()+"w156.h116");// 惠享商品图片
        holder.tvBenefitName.setText(tuanGoodsShopstore.getTuanGoodsName());// 惠享商品名
        // Adding "" turns the price into a String so setText receives text.
        holder.tvBenefitMoney.setText(tuanGoodsShopstore.getNowPrice() + "");// 惠享价格
        holder.tvBenefitPrice.setText("门店价：￥" + tuanGoodsShopstore.getOriginalPrice());// 门店价格
        holder.tvBenefitSoleNum.setText("已售：" + tuanGoodsShopstore.getSalesNum());// 已售数量

        return convertView;
    }
}
