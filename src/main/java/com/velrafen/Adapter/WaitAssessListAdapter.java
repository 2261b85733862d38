/*
 * Renders a list of Order rows and picks each row's status label and buttons, first by whether the
 * order has been commented and then by its status. getView recycles rows through a ViewHolder kept
 * in the view's tag. Because of that, each branch resets the visibility, text and enabled state of
 * the buttons it uses. The buttons open the pay, coupon or assess screens through Router, or
 * cancel the order through cancelOrder, which reloads via MyOrderActivity. Row taps go to an
 * OnItemClickListener set through setOnItemClickListener.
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

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.HttpServices.OrderServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.MyOrderActivity;
import com.velrafen.entity.AliPayAndWx;
import com.velrafen.entity.Order;
import com.velrafen.entity.ResultData;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 待支付，支付完成，类型,待评价
 */
public class WaitAssessListAdapter extends BaseAdapter {

    /**
     * Shared image loader, obtained once in the constructor and used for every row's picture.
     */
    private ImagePicasso imagePicasso;
    /**
     * Backing rows, which refreshData can replace; it can become null, and getCount allows for
     * that.
     */
    private List<Order> orderLists = new ArrayList<>();
    private Context context;
    private HttpMethod httpMethod;
    private int type;
    /**
     * May be null, in which case row taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list reference rather than a copy, so the caller's later changes show
     * after notifyDataSetChanged.
     */
    public WaitAssessListAdapter(Context context, List<Order> mWaitPayList) {
        this.context = context;
        this.orderLists = mWaitPayList;
        imagePicasso = ImagePicasso.getInstance();
        httpMethod = HttpMethod.getInstance(context);
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows instead of failing.
        return orderLists == null ? 0 : orderLists.size();
    }

    @Override
    public Order getItem(int position) {
        return orderLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position stands in as the id; the real order id reaches callers through
        // OnItemClickListener instead.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and bound; a recycled row reuses the holder stored in its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Order orderList = getItem(position);
        // The fixed suffix is appended straight onto the head image path, so "a.jpg" is requested
        // as "a.jpgw156.h116".
        imagePicasso.loadWithErrorAndHolder(holder.ivOrderlistImage, context, orderList.getHeadImg() + "w156.h116");
        holder.tvOrderlistGoodname.setText(orderList.getShopStoreName());
        holder.tvOrderlistGoodprice.setText("总价：￥"+orderList.getPrice());
        // The else branch shows the quantity again because a recycled row may still have it hidden
        // from a type-1002 order.
        if (orderList.getType() == 1002) {  //类型1002不显示数量
            holder.tvOrderlistNum.setVisibility(View.GONE);
        }else {
            holder.tvOrderlistNum.setVisibility(View.VISIBLE);
            holder.tvOrderlistNum.setText("数量：" + orderList.getNum());
        }
        holder.tvOrderlistTime.setText(orderList.getCreateTime());
        // A commented order shows "评价完成" whatever its status, with a disabled button and no cancel
        // button.
        if (orderList.isComment()) {
            holder.btnOrderlistAssess.setVisibility(View.VISIBLE);
            holder.btnOrderlistAssess.setText("评价完成");
            holder.btnOrderlistAssess.setEnabled(false);
            holder.btnOrderlistCancelOrder.setVisibility(View.GONE);
            holder.tvOrderlistType.setText("已评价");
        } else {
            // Re-enables the button, since a recycled row may have been disabled by the commented,
            // refunded or pending-refund branches.
            holder.btnOrderlistAssess.setEnabled(true);
            switch (orderList.getStatus()) {
                case close:  //订单关闭
                    holder.btnOrderlistAssess.setVisibility(View.GONE);
                    holder.btnOrderlistCancelOrder.setVisibility(View.GONE);
                    holder.tvOrderlistType.setText("订单关闭");
                    break;
                case waitPay:   //待支付
                    holder.btnOrderlistCancelOrder.setVisibility(View.VISIBLE);
                    holder.btnOrderlistAssess.setVisibility(View.VISIBLE);
                    holder.btnOrderlistAssess.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://payOrder/"+ orderList.getNo()+"/"+orderList.getPrice()+
                                    "/"+orderList.getId()+"/"+orderList.getType());
                            route.withParams("goodName",orderList.getShopStoreName());
                            route.withParams("imgs",orderList.getHeadImg())
                                    .open();
                        }
                    });
                    holder.btnOrderlistCancelOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancels by order id; the list updates only after the server replies.
                            cancelOrder(orderList.getId());
                        }
                    });
                    holder.btnOrderlistAssess.setText("付款");
                    holder.tvOrderlistType.setText("待付款");
                    break;
                case payFinish:  //支付完成
                    holder.btnOrderlistAssess.setVisibility(View.VISIBLE);
                    holder.btnOrderlistCancelOrder.setVisibility(View.GONE);
                    holder.btnOrderlistAssess.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the coupon detail screen for this order id.
                            Router.open("activity://tuanCouponDetail/"+ orderList.getId());
                        }
                    });
                    holder.btnOrderlistAssess.setText("查看券码");
                    holder.tvOrderlistType.setText("待使用");
                    break;
                case waitFinish:  //待完成
                    holder.btnOrderlistAssess.setVisibility(View.GONE);
                    holder.btnOrderlistCancelOrder.setVisibility(View.GONE);
                    holder.tvOrderlistType.setText("待完成");
                    break;
                case finish: //完成
                    holder.btnOrderlistAssess.setVisibility(View.VISIBLE);
                    holder.btnOrderlistCancelOrder.setVisibility(View.GONE);
                    holder.btnOrderlistAssess.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the assess screen for this order id.
                            Router.open("activity://assess/"+ orderList.getId());
                        }
                    });
                    holder.btnOrderlistAssess.setText("评价");
                    holder.tvOrderlistType.setText("待评价");

                    break;
                case refundFinish: //已退款
                    holder.btnOrderlistCancelOrder.setVisibility(View.GONE);
                    holder.btnOrderlistAssess.setVisibility(View.VISIBLE);
                    holder.btnOrderlistAssess.setText("退款完成");
                    holder.btnOrderlistAssess.setEnabled(false);
                    holder.tvOrderlistType.setText("退款完成");
                    break;

                case waitClose: //待退款
                    holder.btnOrderlistAssess.setVisibility(View.VISIBLE);
                    holder.btnOrderlistAssess.setText("正在处理");
                    holder.btnOrderlistAssess.setEnabled(false);
                    holder.tvOrderlistType.setText("待退款");
                    holder.btnOrderlistCancelOrder.setVisibility(View.GONE);
                    break;
            }
        }
        // The listener field is read at click time, so a listener set after rows are drawn still
        // receives taps, with this row's position and order id.
        holder.llOrderlistItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onClick(position, orderList.getId());
                }
            }
        });
        return convertView;
    }

    /**
     * 取消订单
     */
    private void cancelOrder(long id) {
        // The delete request runs on the IO scheduler and its result is delivered on the main
        // thread, so the toasts and the refresh touch the UI safely.
        httpMethod.getServices(OrderServices.class)
                .delOrderId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request, not only a lost connection, shows this
                        // network message.
                        ToastUtils.showToast(context, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> data) {
                        // On status 200, the server's data text is shown and the hosting activity
                        // reloads. This cast requires the adapter's context to be a
                        // MyOrderActivity. Any other status shows the server's message.
                        if (data.getStatusCode() == 200) {
                            ToastUtils.showToast(context, data.getData());
                            ((MyOrderActivity) context).refreshData();
                        } else {
                            ToastUtils.showToast(context, data.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks the server for a payment sign for the given channel and order id. On status 200 it
     * opens the payOrder route with number, price and id, but no type segment, and passes the sign
     * as a param; other statuses do nothing.
     */
    private void getAlipaySign(String via, final Order orderList) {
        httpMethod.getServices(OrderServices.class)
                .getAliPaySign(via, orderList.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<AliPayAndWx>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed sign request only shows a toast and opens no screen.
                        ToastUtils.showToast(context, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<AliPayAndWx> data) {
                        if (data.getStatusCode() == 200) {
                            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://payOrder/"+
                                    orderList.getNo()+"/"+orderList.getPrice()+
                                    "/"+orderList.getId());
                            route.withParams("goodName",orderList.getShopStoreName());
                            route.withParams("imgs",orderList.getHeadImg());
                            route.withParams("sign",data.getData().getSign())
                                    .open();
                        }
                    }
                });
    }


    /**
     * Swaps in the new list reference and redraws; passing null empties the list.
     */
    public void refreshData(List<Order> orderLists) {
        this.orderLists = orderLists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's position and that order's server id.
     */
    public interface OnItemClickListener {
        void onClick(int position, long id);
    }

    /**
     * Holds one row's widgets so that getView avoids repeated view lookups; its fields are filled
     * by the binder when constructed.
     */
    class ViewHolder {
        @Bind(R.id.iv_orderlist_shopping_cart)
        ImageView ivOrderlistShoppingCart;
        @Bind(R.id.tv_orderlist_goodname)
        TextView tvOrderlistGoodname;
        @Bind(R.id.tv_orderlist_type)
        TextView tvOrderlistType;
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
        @Bind(R.id.btn_orderlist_cancel_order)
        Button btnOrderlistCancelOrder;
        @Bind(R.id.ll_orderlist_item)
        LinearLayout llOrderlistItem;

        ViewHolder(View view) {
            // Fills every @Bind field from the inflated row; a missing id fails here, during the
            // first getView for that row.
            ButterKnife.bind(this, view);
        }
    }
}
