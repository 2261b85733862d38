/*
 * Shows hotel orders in a ListView and turns each order's status into up to two action buttons.
 * getView reuses or inflates a row, then writes the name, address, stay dates, nights and rooms,
 * paid price and status text. It maps the status to a mode number for setBtnStatus, which sets the
 * buttons' visibility, text, colors and click handlers. Each handler passes the row's entity to
 * the single OnHotelStatusLinster set through setOrderStatus. The data list comes from the
 * constructor or upDataRequest and is used without copying.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.Utils.DateUtils;
import com.velrafen.entity.TavernMyOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class TavernMyOrderAdapter extends BaseAdapter {

    /**
     * Can become null through the constructor or upDataRequest; getCount guards against that, and
     * the ListView asks for items only at positions below that count.
     */
    private List<TavernMyOrderEntity.RowsBean> data = new ArrayList<>();
    private Activity mActivity;

    public TavernMyOrderAdapter(Activity activity, List<TavernMyOrderEntity.RowsBean> rowsBeen) {
        this.mActivity = activity;
        this.data = rowsBeen;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public TavernMyOrderEntity.RowsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so after upDataRequest changes the list, an id can name a
        // different order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is created once per inflated row and kept in its tag; a recycled row gets it
        // back from getTag.
        if (null == convertView) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tavern_my_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Passed to setBtnStatus, whose click handlers capture it, so a button on a recycled row
        // acts on the order the row currently shows.
        final TavernMyOrderEntity.RowsBean eachData = data.get(position);
        viewHolder.tvTavernMyOrderShopName.setText(eachData.getHotelName());
        viewHolder.tvTavernMyOrderShopLocation.setText(eachData.getHotelAddress());
        // Both times are formatted by DateUtils with the same year-month-day pattern and joined by
        // " 至 " into one range.
        viewHolder.tvTavernMyOrderShopTime.setText(DateUtils.getDateTimeByMillisecond(eachData.getCheckInTime(), "yyyy年MM月dd日") + " 至 " + DateUtils.getDateTimeByMillisecond(eachData.getCheckOutTime(), "yyyy年MM月dd日"));
        // For example, a count of 2 and a room count of 1 give "2晚/1间".
        viewHolder.tvTavernMyOrderShopInfo.setText(eachData.getCountTime() + "晚/" + eachData.getCountHotelRoomNum() + "间");
        viewHolder.tvTavernMyOrderShopMoney.setText("¥" + eachData.getPayPrice());
        viewHolder.tvTavernMyOrderShopStatus.setText(eachData.getOrderStatus().cn());

        // Mode numbers: waitPay gives 1, payFinish gives 2, finish gives 3, waitClose,
        // refundFinish and close give 4, and ensure gives 5. Modes 3 and 4 set the buttons the
        // same way, and so do modes 2 and 5.
        switch (eachData.getOrderStatus()) {
            case waitPay: //待支付
                setBtnStatus(viewHolder, 1, eachData);
                break;
            case payFinish: //已支付
                setBtnStatus(viewHolder, 2, eachData);
                break;
            case finish: //已完成
                setBtnStatus(viewHolder, 3, eachData);
                break;
            case ensure:
                setBtnStatus(viewHolder, 5, eachData);
                break;
            case waitClose:
                setBtnStatus(viewHolder, 4, eachData);
                break;
            case refundFinish: //退款完成
                setBtnStatus(viewHolder, 4, eachData);
                break;
            case close: //已关闭
                setBtnStatus(viewHolder, 4, eachData);
                break;
            default:
                break;
        }
        return convertView;
    }


    /**
     * Each mode sets the visibility of both buttons first, because the row may have been reused
     * from an order with a different status. The entity parameter is final so the anonymous click
     * handlers can capture it; a mode number outside 1 to 5 changes nothing.
     */
    private void setBtnStatus(ViewHolder viewHolder, int btnStatus, final TavernMyOrderEntity.RowsBean tavernMyOrderEntity) {
        switch (btnStatus) {
            // Mode 1 shows both buttons: the first has R.color.white text on a plain color
            // background and calls pay, and the second calls fixInAdvance.
            case 1:
                viewHolder.btnTavernMyOrderFirst.setVisibility(View.VISIBLE);
                viewHolder.btnTavernMyOrderSecond.setVisibility(View.VISIBLE);
                viewHolder.btnTavernMyOrderFirst.setText("去支付");
                viewHolder.btnTavernMyOrderFirst.setTextColor(mActivity.getResources().getColor(R.color.white));
                viewHolder.btnTavernMyOrderFirst.setBackgroundColor(mActivity.getResources().getColor(R.color.tavern_my_order_money_backgroud));
                viewHolder.btnTavernMyOrderSecond.setText("再次预订");
                viewHolder.btnTavernMyOrderSecond.setTextColor(mActivity.getResources().getColor(R.color.new_theme_color));
                viewHolder.btnTavernMyOrderSecond.setBackgroundResource(R.drawable.shape_btn_orderlist_waitpsy_unpress);
                // Each binding replaces the row's previous listener. The new one reads the
                // onHotelStatusLinster field at click time, so setOrderStatus must have been
                // called before a button is pressed, or the click throws NullPointerException.
                viewHolder.btnTavernMyOrderFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHotelStatusLinster.pay(tavernMyOrderEntity);
                    }
                });
                viewHolder.btnTavernMyOrderSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHotelStatusLinster.fixInAdvance(tavernMyOrderEntity);
                    }
                });
                break;
            // Mode 2 hides the second button and shows only a first button that calls
            // fixInAdvance.
            case 2:
                viewHolder.btnTavernMyOrderFirst.setVisibility(View.VISIBLE);
                viewHolder.btnTavernMyOrderSecond.setVisibility(View.GONE);
                viewHolder.btnTavernMyOrderFirst.setText("再次预定");
                viewHolder.btnTavernMyOrderFirst.setTextColor(mActivity.getResources().getColor(R.color.new_theme_color));
                viewHolder.btnTavernMyOrderFirst.setBackgroundResource(R.drawable.shape_btn_orderlist_waitpsy_unpress);
                viewHolder.btnTavernMyOrderFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHotelStatusLinster.fixInAdvance(tavernMyOrderEntity);
                    }
                });
                break;
            // Mode 3 shows a first button that calls fixInAdvance and a second that calls detele,
            // both with theme-colored text and the same drawable background.
            case 3:
                viewHolder.btnTavernMyOrderFirst.setVisibility(View.VISIBLE);
                viewHolder.btnTavernMyOrderSecond.setVisibility(View.VISIBLE);
                viewHolder.btnTavernMyOrderFirst.setText("再次预定");
                viewHolder.btnTavernMyOrderFirst.setTextColor(mActivity.getResources().getColor(R.color.new_theme_color));
                viewHolder.btnTavernMyOrderFirst.setBackgroundResource(R.drawable.shape_btn_orderlist_waitpsy_unpress);
                viewHolder.btnTavernMyOrderSecond.setText("删除");
                viewHolder.btnTavernMyOrderSecond.setTextColor(mActivity.getResources().getColor(R.color.new_theme_color));
                viewHolder.btnTavernMyOrderSecond.setBackgroundResource(R.drawable.shape_btn_orderlist_waitpsy_unpress);
                viewHolder.btnTavernMyOrderFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHotelStatusLinster.fixInAdvance(tavernMyOrderEntity);
                    }
                });
                viewHolder.btnTavernMyOrderSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHotelStatusLinster.detele(tavernMyOrderEntity);
                    }
                });
                break;
            // Mode 4 repeats the text, colors, background and handlers of mode 3.
            case 4:
                viewHolder.btnTavernMyOrderFirst.setVisibility(View.VISIBLE);
                viewHolder.btnTavernMyOrderSecond.setVisibility(View.VISIBLE);
                viewHolder.btnTavernMyOrderFirst.setText("再次预定");
                viewHolder.btnTavernMyOrderFirst.setTextColor(mActivity.getResources().getColor(R.color.new_theme_color));
                viewHolder.btnTavernMyOrderFirst.setBackgroundResource(R.drawable.shape_btn_orderlist_waitpsy_unpress);
                viewHolder.btnTavernMyOrderSecond.setText("删除");
                viewHolder.btnTavernMyOrderSecond.setTextColor(mActivity.getResources().getColor(R.color.new_theme_color));
                viewHolder.btnTavernMyOrderSecond.setBackgroundResource(R.drawable.shape_btn_orderlist_waitpsy_unpress);
                viewHolder.btnTavernMyOrderFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHotelStatusLinster.fixInAdvance(tavernMyOrderEntity);
                    }
                });
                viewHolder.btnTavernMyOrderSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHotelStatusLinster.detele(tavernMyOrderEntity);
                    }
                });
                break;
            // Mode 5 matches mode 2: a single first button that calls fixInAdvance.
            case 5:
                viewHolder.btnTavernMyOrderFirst.setVisibility(View.VISIBLE);
                viewHolder.btnTavernMyOrderSecond.setVisibility(View.GONE);
                viewHolder.btnTavernMyOrderFirst.setText("再次预定");
                viewHolder.btnTavernMyOrderFirst.setTextColor(mActivity.getResources().getColor(R.color.new_theme_color));
                viewHolder.btnTavernMyOrderFirst.setBackgroundResource(R.drawable.shape_btn_orderlist_waitpsy_unpress);
                viewHolder.btnTavernMyOrderFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHotelStatusLinster.fixInAdvance(tavernMyOrderEntity);
                    }
                });

                break;
        }
    }

    /**
     * Swaps in the new list reference and redraws; a null list yields zero rows through getCount.
     */
    public void upDataRequest(List<TavernMyOrderEntity.RowsBean> headUri) {
        this.data = headUri;
        notifyDataSetChanged();
    }


    /**
     * Sets the one listener that every row's buttons call. A later call replaces it for all rows,
     * including rows already drawn, because the handlers read the field when clicked.
     */
    public void setOrderStatus(OnHotelStatusLinster onHotelStatusLinster) {
        this.onHotelStatusLinster = onHotelStatusLinster;
    }

    static class ViewHolder {
        @Bind(R.id.tv_tavern_my_order_shop_name)
        TextView tvTavernMyOrderShopName;
        @Bind(R.id.tv_tavern_my_order_shop_location)
        TextView tvTavernMyOrderShopLocation;
        @Bind(R.id.tv_tavern_my_order_shop_time)
        TextView tvTavernMyOrderShopTime;
        @Bind(R.id.tv_tavern_my_order_shop_info)
        TextView tvTavernMyOrderShopInfo;
        @Bind(R.id.tv_tavern_my_order_shop_money)
        TextView tvTavernMyOrderShopMoney;
        @Bind(R.id.tv_tavern_my_order_shop_status)
        TextView tvTavernMyOrderShopStatus;
        @Bind(R.id.btn_tavern_my_order_second)
        Button btnTavernMyOrderSecond;
        @Bind(R.id.btn_tavern_my_order_first)
        Button btnTavernMyOrderFirst;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setOrderStatus is called.
     */
    private OnHotelStatusLinster onHotelStatusLinster;

    /**
     * 酒店状态监听
     */
    public interface OnHotelStatusLinster {

        /**
         * Called from the first button in mode 1, with the order of the row that was clicked.
         */
        void pay(TavernMyOrderEntity.RowsBean rowsBean);

        /**
         * Called from the second button in mode 1 and from the first button in modes 2 to 5.
         */
        void fixInAdvance(TavernMyOrderEntity.RowsBean rowsBean);

        /**
         * Called from the second button in modes 3 and 4.
         */
        void detele(TavernMyOrderEntity.RowsBean rowsBean);

    }
}
