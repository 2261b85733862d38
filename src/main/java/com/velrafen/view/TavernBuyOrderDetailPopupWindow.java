/*
 * A popup that shows the price breakdown for a hotel room order: check-in and check-out labels,
 * the number of nights, a per-night list, and the room and total price. The constructor stores the
 * order parameters, and init() inflates the layout, fills in the date labels and starts the first
 * request. The response fills the list and price labels and also sends the total back to the
 * ordering activity through showMoney. The room-count overload of getDetail re-queries with a new
 * count and only updates the activity's price. Start and end times are strings of epoch
 * milliseconds, parsed again at each use.
 */
package com.velrafen.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.TavernBuyOrderActivity;
import com.velrafen.entity.HotelByOrderDetail;
import com.velrafen.entity.ResultData;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every network response is delivered on the main thread, so the views and the activity are only
 * touched from the UI thread.
 */
public class TavernBuyOrderDetailPopupWindow extends PopupWindow {
    private Activity mActivity;
    private View view;
    private DetailAdapter detailAdapter;
    private TextView startTime;
    private TextView endTime;
    private TextView roomMoney;
    private TextView allMoney;
    private TextView day;
    private String tavernStartTime;
    private String tavernEndTime;
    private ListView detailListView;
    private HttpMethod httpMethod;
    private long tavernId;
    private TextView loading;
    private int tavernRoomNum; //房间数
    private TavernBuyOrderActivity tavernBuyOrderActivity;


    /**
     * hotelStartTime and hotelEndTime must be numeric millisecond strings, or Long.valueOf throws
     * while init() runs.
     */
    public TavernBuyOrderDetailPopupWindow(Activity mContext, TavernBuyOrderActivity hotelBuyOrderActivity, long hotelId, int hotelRoomNum, String hotelStartTime, String hotelEndTime) {
        mActivity = mContext;
        tavernId = hotelId;
        tavernBuyOrderActivity = hotelBuyOrderActivity;
        tavernRoomNum = hotelRoomNum;
        tavernStartTime = hotelStartTime;
        tavernEndTime = hotelEndTime;
        httpMethod = HttpMethod.getInstance(mActivity);
        // init() must run before setContentView, because it is what creates the view; it also
        // starts the network request right away.
        init();
        this.setContentView(view);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable();
        this.setBackgroundDrawable(dw); //加这一句点击外部可以消失
    }

    private void init() {
        view = LayoutInflater.from(mActivity)
                .inflate(R.layout.popup_tavern_order_detail, null);
        roomMoney = (TextView) view.findViewById(R.id.tv_tavetn_buy_order_detail_room_money);
        allMoney = (TextView) view.findViewById(R.id.tv_tavetn_buy_order_detail_all_money);
        startTime = (TextView) view.findViewById(R.id.tavern_shop_start_time);
        day = (TextView) view.findViewById(R.id.tv_tavern_shop_day);
        endTime = (TextView) view.findViewById(R.id.tavern_shop_end_time);
        loading = (TextView) view.findViewById(R.id.tv_tavern_buy_order_detail_loading);
        detailListView = (ListView) view.findViewById(R.id.lv_tavetn_buy_order_detail_listview);
        // The condition below reduces to temp < 0, so a start time already in the past counts as
        // today. For example, a start one hour ago gives temp = -3600000, and the label ends in 今天
        // instead of a weekday.
        Long temp = Long.valueOf(tavernStartTime) - System.currentTimeMillis();
        if (temp + 24 * 60 * 60 * 1000 < 24 * 60 * 60 * 1000) {
            startTime.setText(DateUtils.getDateTimeByMillisecond(tavernStartTime, "MM月dd日") + "今天");
        } else {
            startTime.setText(DateUtils.getDateTimeByMillisecond(tavernStartTime, "MM月dd日") + DateUtils.getWeek(Long.valueOf(tavernStartTime)));

        }
        endTime.setText(DateUtils.getDateTimeByMillisecond(tavernEndTime, "MM月dd日") + DateUtils.getWeek(Long.valueOf(tavernEndTime)));
        // Nights are whole days between check-out and check-in, using integer division. A 48-hour
        // span gives 172800000 / 86400000 = 2, and any part-day remainder is dropped.
        Long betweenTime = Long.parseLong(tavernEndTime) - Long.parseLong(tavernStartTime);
        day.setText("共" + betweenTime / (24 * 60 * 60 * 1000) + "晚");
        getDetail();
    }

    /**
     * Queries the order detail for the current room count and date range on the io scheduler. On
     * status 200 it shows the total, binds the per-night list and hides the loading text. Any
     * other status shows the server message in the loading label. A transport error only shows a
     * toast, so the loading label stays visible.
     */
    public void getDetail() {
        httpMethod.getServices(TavernServices.class).getOrderDetail(tavernId, tavernRoomNum, Long.valueOf(tavernStartTime), Long.valueOf(tavernEndTime)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<HotelByOrderDetail>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mActivity, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<HotelByOrderDetail> hotelByOrderDetailResultData) {
                        if (hotelByOrderDetailResultData.getStatusCode() == 200) {
                            // The same total is pushed to the activity's price display and also
                            // shown below as both the room price and the overall price.
                            tavernBuyOrderActivity.showMoney(hotelByOrderDetailResultData.getData().getAllPreice() + "");
                            detailAdapter = new DetailAdapter(hotelByOrderDetailResultData.getData().getRoomApis());
                            detailListView.setAdapter(detailAdapter);
                            roomMoney.setText("¥" + hotelByOrderDetailResultData.getData().getAllPreice());
                            allMoney.setText("¥" + hotelByOrderDetailResultData.getData().getAllPreice());
                            loading.setVisibility(View.GONE);
                        } else {
                            loading.setText(hotelByOrderDetailResultData.getMessage());
                        }
                    }
                });
    }


    /**
     * Changes the room count and re-queries, but only updates the activity's price. The list,
     * which reads tavernRoomNum in getView, shows the new count only for rows drawn after this
     * call. A non-200 status shows the no-rooms text in the activity instead of a message.
     */
    public void getDetail(final int roomNum) {
        tavernRoomNum = roomNum;
        httpMethod.getServices(TavernServices.class).getOrderDetail(tavernId, tavernRoomNum, Long.valueOf(tavernStartTime), Long.valueOf(tavernEndTime)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<HotelByOrderDetail>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mActivity, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<HotelByOrderDetail> hotelByOrderDetailResultData) {
                        if (hotelByOrderDetailResultData.getStatusCode() == 200) {
                            tavernBuyOrderActivity.showMoney(hotelByOrderDetailResultData.getData().getAllPreice() + "");
                        } else {
                            tavernBuyOrderActivity.showMoney("在该时间段无房间");
                        }
                    }
                });
    }

    public void showPopup(View v, int gravity, int x, int y) {
        // 显示窗口
        super.showAtLocation(v, gravity, x, y);
    }


    /**
     * Sets the host activity window's alpha to 0.8 and sets the popup's enter/exit animation. It
     * must be called before showing for the animation to apply.
     */
    public void setBackgroudAndAnim() {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.8f;
        mActivity.getWindow().setAttributes(lp);
        // 设置动画效果
        this.setAnimationStyle(R.style.taver_popup_anim_style);
    }

    //订单明细列表的适配器
    public class DetailAdapter extends BaseAdapter {
        /**
         * Holds the list as passed in. A null list is allowed and shows as empty.
         */
        public DetailAdapter(List<HotelByOrderDetail.RoomApisBean> roomApisBeen) {
            this.roomApis = roomApisBeen;
        }


        private List<HotelByOrderDetail.RoomApisBean> roomApis;

        @Override
        public int getCount() {
            // A null list reports zero rows, but getItem would still fail if it were called.
            return roomApis == null ? 0 : roomApis.size();
        }

        @Override
        public Object getItem(int position) {
            return roomApis.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are inflated once and then recycled. The ViewHolder is kept in the view tag, so
            // later calls skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_hotel_buy_order_detail, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvHotelBuyOrderDetailTime.setText(roomApis.get(position).getTime());
            viewHolder.tvHotelBuyOrderDetailInfo.setText(roomApis.get(position).isFoot() ? "含早餐" : "不含早");
            // Shows the room count times the nightly price, e.g. 2 rooms at 300 gives "2*¥300".
            // The count is read from the popup's current field.
            viewHolder.tvHotelBuyOrderDetailNumandmoney.setText(tavernRoomNum + "*¥" + roomApis.get(position).getDayPrice());
            return convertView;
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the matching view
         * binder.
         */
        class ViewHolder {
            @Bind(R.id.tv_hotel_buy_order_detail_time)
            TextView tvHotelBuyOrderDetailTime; //日期
            @Bind(R.id.tv_hotel_buy_order_detail_info)
            TextView tvHotelBuyOrderDetailInfo; //是否含早餐
            @Bind(R.id.tv_hotel_buy_order_detail_numandmoney)
            TextView tvHotelBuyOrderDetailNumandmoney; //房间数和价格

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
