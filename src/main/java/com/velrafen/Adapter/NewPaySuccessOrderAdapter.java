/*
 * Lists TuanCoupon entries in a ListView using the item_pay_success_order row layout. Each row
 * shows the coupon name, its code as text and, when the code is not empty, a QR image drawn from
 * that code by one QrCodeUtil shared by all rows. Rows are recycled through a ViewHolder stored in
 * the view's tag.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.velrafen.Utils.QrCodeUtil;
import com.velrafen.entity.TuanCoupon;

import java.util.List;

public class NewPaySuccessOrderAdapter extends BaseAdapter {
    private Context context;
    private List<TuanCoupon> data;
    private QrCodeUtil qrCodeUtil;

    public NewPaySuccessOrderAdapter(Context context, List<TuanCoupon> data) {
        this.context = context;
        this.data = data;
        // Created once with the context and reused for every row, so getView does not build a new
        // generator per row.
        qrCodeUtil = new QrCodeUtil(context,90.0F);
    }

    @Override
    public int getCount() {
        // Calls size() directly, so data must be non-null here, unlike the null checks in the
        // other adapters.
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pay_success_order, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // TextUtils.isEmpty is true for both null and "". Such a coupon gets the loading drawable
        // instead of a QR image, which also replaces any QR left from a recycled row.
        if (!TextUtils.isEmpty(data.get(position).getTuancouponCode())) {
            qrCodeUtil.showQrCode(data.get(position).getTuancouponCode(),holder.ivPaySuccessQrListview);
        } else {
            holder.ivPaySuccessQrListview.setImageResource(R.drawable.ic_show_loading);
        }

        // Set even when the code is empty, so a recycled row never keeps the previous coupon's
        // code.
        holder.tvPaySuccessCouponNumListview.setText(data.get(position).getTuancouponCode());
        holder.tvPaySuccessGoodnameListview.setText(data.get(position).getTuanCouponName());

        return view;
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @Bind(R.id.tv_pay_success_goodname_listview)
        TextView tvPaySuccessGoodnameListview;
        @Bind(R.id.ll_pay_success_to_order_detail_listview)
        LinearLayout llPaySuccessToOrderDetailListview;
        @Bind(R.id.iv_pay_success_qr_listview)
        ImageView ivPaySuccessQrListview;
        @Bind(R.id.tv_pay_success_coupon_num_listview)
        TextView tvPaySuccessCouponNumListview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Either branch leaves the view's tag holding data. The == test compares object identity, so
     * it only skips the write when the very same String object is already the tag.
     */
    private void isTagAlike(View view, String data) {
        if (view.getTag()!=null) {
            if (view.getTag() == data) {
                return;
            } else {
                view.setTag(data);
            }
        } else {
            view.setTag(data);
        }
    }
}
