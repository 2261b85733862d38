/*
 * Lists coupons as ListView rows whose look depends on each coupon's status. getView reuses a
 * recycled row and its ViewHolder when it can, splits the price text at its decimal point into a
 * large and a small part, and then sets the side image, colors, enabled state and three bullet
 * lines for the status. isOverCoupon swaps in a new list and redraws.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.entity.Coupon;

import java.util.List;

public class BenefitCodeListAdapter extends BaseAdapter {

    /**
     * Held by reference, so the caller's list and this adapter see the same items; it must not be
     * null, since getCount reads its size without a check.
     */
    private List<Coupon> couponList;
    private Context context;

    public BenefitCodeListAdapter(Context context, List<Coupon> couponList) {
        this.context = context;
        this.couponList = couponList;
    }

    @Override
    public int getCount() {
        return couponList.size();
    }

    @Override
    public Object getItem(int position) {
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means no row is free to reuse, so one is inflated and its holder
        // stored as the tag; a reused row carries the holder from that earlier pass.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_benefit_code_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //截取String取出钱数大小
        String userCouponPrice = couponList.get(position).getCounponPirce()+"";
        // The price text must contain a '.', as indexOf returns -1 otherwise and substring(0, -1)
        // throws. For "12.5" the dot is at index 2, giving "12" and "5".
        int moneyIndex = userCouponPrice.indexOf(".");
        String moneyBig = userCouponPrice.substring(0, moneyIndex);
        String moneySmall = userCouponPrice.substring(moneyIndex + 1, userCouponPrice.length());
        //根据使用类型改变样式
        String couponType = couponList.get(position).getStatus();
        // Switching on a String needs a non-null status. A status other than the two cases sets
        // nothing, so a reused row keeps the texts and colors of the position it last showed.
        switch (couponType) {
            case "notUse":
                //可以使用
                viewHolder.llCouponItemFather.setEnabled(true);
                viewHolder.ivCouponItemBoundary.setImageResource(R.drawable.yellow_side);
                // The dot dropped by the split is put back on the large part, so "12." and "5"
                // read as 12.5 side by side.
                viewHolder.tvCouponItemBigMoney.setText(moneyBig.toString() + ".");
                viewHolder.tvCouponItemBigMoney.setTextColor(context.getResources().getColor(R.color.coupon));
                viewHolder.tvCouponItemSmallMoney.setText(moneySmall.toString());
                viewHolder.tvCouponItemSmallMoney.setTextColor(context.getResources().getColor(R.color.coupon));
                viewHolder.tvCouponItemName.setText(couponList.get(position).getCouponName());
                viewHolder.tvCouponItemName.setTextColor(context.getResources().getColor(R.color.three));
                viewHolder.tvCouponItemChileOne.setText("●"+couponList.get(position).getFullReductionMoney());
                viewHolder.tvCouponItemChileTwo.setText("●"+couponList.get(position).getUserCouponInfo());
                viewHolder.tvCouponItemChileThree.setText("●"+couponList.get(position).getBeginTimeStr()+"至"+ couponList.get(position).getEndTimeStr());
                break;
            // Same texts as notUse, but the row is disabled, the side image is gray and the money
            // parts and name take the disabled color; the detail lines keep whatever text color
            // they already had.
            case "timeOut":
                //不可以使用
                viewHolder.llCouponItemFather.setEnabled(false);
                viewHolder.ivCouponItemBoundary.setImageResource(R.drawable.gray_side);
                viewHolder.tvCouponItemBigMoney.setText(moneyBig.toString() + ".");
                viewHolder.tvCouponItemBigMoney.setTextColor(context.getResources().getColor(R.color.coupon_not_enable));
                viewHolder.tvCouponItemSmallMoney.setText(moneySmall.toString());
                viewHolder.tvCouponItemSmallMoney.setTextColor(context.getResources().getColor(R.color.coupon_not_enable));
                viewHolder.tvCouponItemName.setText(couponList.get(position).getCouponName());
                viewHolder.tvCouponItemName.setTextColor(context.getResources().getColor(R.color.coupon_not_enable));
                viewHolder.tvCouponItemChileOne.setText("●"+couponList.get(position).getFullReductionMoney());
                viewHolder.tvCouponItemChileTwo.setText("●"+couponList.get(position).getUserCouponInfo());
                viewHolder.tvCouponItemChileThree.setText("●"+couponList.get(position).getBeginTimeStr()+"至"+ couponList.get(position).getEndTimeStr());

                break;
        }


        return convertView;
    }

    /**
     * Replaces the list by reference and calls notifyDataSetChanged, so the ListView asks getCount
     * and getView again for the new items.
     */
    public void isOverCoupon(List<Coupon> userCouponList) {
        this.couponList = userCouponList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.iv_coupon_item_boundary)
        ImageView ivCouponItemBoundary;
        @Bind(R.id.tv_coupon_item_big_money)
        TextView tvCouponItemBigMoney;
        @Bind(R.id.tv_coupon_item_small_money)
        TextView tvCouponItemSmallMoney;
        @Bind(R.id.tv_coupon_item_name)
        TextView tvCouponItemName;
        @Bind(R.id.tv_coupon_item_chile_one)
        TextView tvCouponItemChileOne;
        @Bind(R.id.tv_coupon_item_chile_two)
        TextView tvCouponItemChileTwo;
        @Bind(R.id.tv_coupon_item_chile_three)
        TextView tvCouponItemChileThree;
        @Bind(R.id.ll_coupon_item_father)
        LinearLayout llCouponItemFather;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
