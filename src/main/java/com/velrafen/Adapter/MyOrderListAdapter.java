/*
 * Feeds a list of Order objects into a ListView using the item_order_list row layout. It shows
 * each order's image, store name, price, creation time and quantity. Rows are recycled through a
 * ViewHolder kept in the view's tag, and the image loads through the shared ImagePicasso instance.
 * Holder fields are bound by the generated MyOrderListAdapter$ViewHolder$$ViewBinder.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.entity.Order;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty ArrayList is replaced by the constructor's argument, which may be null. getCount
     * treats null as zero rows.
     */
    private List<Order> orderList = new ArrayList<>();

    private ImagePicasso imagePicasso;

    public MyOrderListAdapter(Context context, List<Order> orderList) {
        this.context = context;
        this.orderList = orderList;
        imagePicasso = ImagePicasso.getInstance();
    }

    @Override
    public int getCount() {
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public Order getItem(int i) {
        return orderList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, so ids shift if the list contents change.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated against the parent for layout params, but not attached; the ListView adds
            // the returned row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Order order = getItem(position);
        imagePicasso.loadWithErrorAndHolder(holder.ivOrderlistImage, context, order.getHeadImg());
        holder.tvOrderlistGoodname.setText(order.getShopStoreName());
        // Appending "" turns the price into a String, so setText receives text rather than a
        // number.
        holder.tvOrderlistGoodprice.setText(order.getPrice() + "");
        holder.tvOrderlistTime.setText(order.getCreateTime());
        // The quantity is shown after a fixed label, for example num 3 gives the label followed by
        // 3.
        holder.tvOrderlistNum.setText("数量：" + order.getNum());

        return convertView;
    }

    /**
     * The cart image, assess button and item layout are bound but not changed by getView.
     */
    class ViewHolder {
        @Bind(R.id.iv_orderlist_shopping_cart)
        ImageView ivOrderlistShoppingCart;
        @Bind(R.id.tv_orderlist_goodname)
        TextView tvOrderlistGoodname;
        @Bind(R.id.iv_orderlist_image)
        ImageView ivOrderlistImage;
        @Bind(R.id.tv_orderlist_time)
        TextView tvOrderlistTime;
        @Bind(R.id.tv_orderlist_num)
        TextView tvOrderlistNum;
        @Bind(R.id.tv_orderlist_goodprice)
        TextView tvOrderlistGoodprice;
        @Bind(R.id.btn_orderlist_assess)
        Button btnOrderlistAssess;
        @Bind(R.id.ll_orderlist_item)
        LinearLayout llOrderlistItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
