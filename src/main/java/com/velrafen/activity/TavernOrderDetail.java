/*
 * Shows one hotel order fetched from the server and lets the user cancel, modify, pay, review or
 * rebook it. onCreate binds the views, then initView sets up state and calls getOrderDetail. That
 * method loads the order for the long extra "hotelId" on an io thread and handles the reply on the
 * main thread. onResume calls it again, so a fresh start sends two requests. On a 200 reply,
 * showData fills the views and showOrderStatus shows the action buttons, giving each an
 * OrderStatus listener chosen by order status. judgeContent then switches the ProgressStateLayout
 * to content or to a retryable error. Cancelling goes either straight to a confirm dialog or, for
 * ensure orders, through the handler to a server check. A finished cancel request reloads the
 * order.
 */
package com.velrafen.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.AlertDialogUtil;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.HotelMyOrderDetail;
import com.velrafen.entity.ResultData;
import com.velrafen.view.ProgressStateLayout;

import java.util.Iterator;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 客栈订单详情
 */
public class TavernOrderDetail extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_pwdmanager_balance_explain_black)
    LinearLayout llPwdmanagerBalanceExplainBlack;
    @Bind(R.id.tv_redfaile_from_balance_titlenaem)
    TextView tvRedfaileFromBalanceTitlenaem;
    @Bind(R.id.tv_tavern_order_detail_order_status)
    TextView tvTavernOrderDetailOrderStatus;
    @Bind(R.id.tv_tavern_order_detail_order_money)
    TextView tvTavernOrderDetailOrderMoney;
    @Bind(R.id.tv_tavern_order_detail_cancel_order)
    TextView tvTavernOrderDetailCancelOrder;
    @Bind(R.id.tv_tavern_order_detail_revise_order)
    TextView tvTavernOrderDetailReviseOrder;
    @Bind(R.id.tv_tavern_order_detail_bill)
    TextView tvTavernOrderDetailBill;
    @Bind(R.id.tv_tavern_order_detail_shop_name)
    TextView tvTavernOrderDetailShopName;
    @Bind(R.id.rl_tavern_order_detail_tavern_detail)
    RelativeLayout rlTavernOrderDetailTavernDetail;
    @Bind(R.id.tv_tavern_order_detail_shop_location)
    TextView tvTavernOrderDetailShopLocation;
    @Bind(R.id.ll_tavern_order_detail_gps)
    LinearLayout llTavernOrderDetailGps;
    @Bind(R.id.ll_tavern_order_detail_call_phone)
    LinearLayout llTavernOrderDetailCallPhone;
    @Bind(R.id.el_tavern_order_detail_room_detail)
    RelativeLayout elTavernOrderDetailRoomDetail;
    @Bind(R.id.tv_tavern_order_detail_time)
    TextView tvTavernOrderDetailTime;
    @Bind(R.id.tv_tavern_order_detail_room_info)
    TextView tvTavernOrderDetailRoomInfo;
    @Bind(R.id.tv_tavern_order_detail_user_name)
    TextView tvTavernOrderDetailUserName;
    @Bind(R.id.tv_tavern_order_detail_mobile)
    TextView tvTavernOrderDetailMobile;
    @Bind(R.id.tv_tavern_order_detail_expected_arrival)
    TextView tvTavernOrderDetailExpectedArrival;
    @Bind(R.id.tv_tavern_order_detail_order_number)
    TextView tvTavernOrderDetailOrderNumber;
    @Bind(R.id.tv_tavern_order_detail_target_date)
    TextView tvTavernOrderDetailTargetDate;
    @Bind(R.id.tv_tavern_order_detail_again_order)
    TextView tvTavernOrderDetailAgainOrder;
    @Bind(R.id.psl_order_detail_progressStateView)
    ProgressStateLayout pslOrderDetailProgressStateView;
    @Bind(R.id.tv_tavern_order_detail_room_name)
    TextView tvTavernOrderDetailRoomName;
    @Bind(R.id.tv_tavern_order_detail_sleep)
    TextView tvTavernOrderDetailSleep;
    @Bind(R.id.tv_tavern_myorder_detail_roon_num)
    TextView tvTavernMyorderDetailRoonNum;

    /**
     * Shared client. getServices supplies the TavernServices calls used by the three requests in
     * this class.
     */
    private HttpMethod httpMethod;
    /**
     * The launching intent, kept so each request can re-read the "hotelId" extra. The load, the
     * cancellation check and the cancel all send that same value, and a missing extra sends 0.
     */
    private Intent intent;
    /**
     * One dialog helper serves the cancel confirmation, the server check result and the success
     * notice, so each flow sets its own content and buttons before calling showDialog.
     */
    private AlertDialogUtil dialogUtil;
    /**
     * -2 after a failed load and -1 after a successful one. It starts at 0, which judgeContent
     * ignores.
     */
    private int loadState;
    /**
     * longitude, latitude and mobile are copied from the order in showData and read only by the
     * click handler. They stay null until the first successful load.
     */
    private Double longitude;
    private Double latitude;
    private String mobile;
    /**
     * Assigned from getData alongside orderDetail on each 200 reply. showData, the hotel and room
     * routes and the modify route read this field; the other order actions read orderDetail.
     */
    private HotelMyOrderDetail hotelData;
    /**
     * Handler message codes: 0 starts the server cancel check and 1 sends the cancel request.
     */
    private static final int IS_CANCLE_ORDER = 0;
    private static final int CANCLE_ORDER = 1;

    /**
     * setContentView must come before ButterKnife.bind so the IDs resolve. bind must come before
     * initView, which writes to the title view and the progress layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tavern_order_detail);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    /**
     * 加载视图
     */
    private void initView() {
        // These fields must be set before getOrderDetail, which reads httpMethod and intent, and
        // before any tap, because the dialogs use dialogUtil.
        httpMethod = HttpMethod.getInstance(this);
        intent = getIntent();
        tvRedfaileFromBalanceTitlenaem.setText("订单详情");
        dialogUtil = new AlertDialogUtil(this);
        //获取订单详情数据
        getOrderDetail();
    }

    /**
     * Assigned only on a 200 reply. The OrderStatus actions and the rebook route read it, so those
     * paths assume at least one successful load.
     */
    private HotelMyOrderDetail orderDetail;
    /**
     * Runs from onCreate and again after every successful load. setOnClickListener replaces any
     * earlier listener, so repeated calls still leave one listener per view. The three action
     * buttons get their listeners in showOrderStatus instead.
     */
    private void initEvent(){
        llPwdmanagerBalanceExplainBlack.setOnClickListener(this);
        rlTavernOrderDetailTavernDetail.setOnClickListener(this);
        llTavernOrderDetailGps.setOnClickListener(this);
        llTavernOrderDetailCallPhone.setOnClickListener(this);
        elTavernOrderDetailRoomDetail.setOnClickListener(this);

    }

    /**
     * 获取订单详情数据
     */
    private void getOrderDetail(){
        // Only a 200 status in onNext switches the layout to content. Network errors and other
        // status codes show a toast and the error view with a retry.
        pslOrderDetailProgressStateView.showLoading(null);
        // Each call starts its own subscription. Overlapping loads (onCreate plus onResume, a
        // retry, or the reload after a cancel) each run their own onNext, and the reply that
        // arrives last decides what is shown.
        httpMethod.getServices(TavernServices.class)
                .getMyOrderDetail(intent.getLongExtra("hotelId",0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<HotelMyOrderDetail>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport failure ends up here with the same toast, not only a
                        // missing connection.
                        ToastUtils.showToast(TavernOrderDetail.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                        loadState = -2;
                        judgeContent();
                    }

                    @Override
                    public void onNext(ResultData<HotelMyOrderDetail> hotelMyOrderDetailResultData) {
                        if (hotelMyOrderDetailResultData.getStatusCode()==200) {
                            // Stored before showData so the listeners and click handlers read the
                            // new order as soon as the content appears.
                            orderDetail = hotelMyOrderDetailResultData.getData();
                            hotelData = hotelMyOrderDetailResultData.getData();
                            showData(hotelMyOrderDetailResultData.getData());
                            // Set after showData, so the views are already filled when
                            // judgeContent reveals them.
                            loadState = -1;
                            judgeContent();
                        }else {
                            // The server message is shown as it is. Any content from an earlier
                            // load is then hidden behind the error view.
                            ToastUtils.showToast(TavernOrderDetail.this,hotelMyOrderDetailResultData.getMessage());
                            loadState = -2;
                            judgeContent();
                        }
                    }
                });
    }


    /**
     * 数据加载成功设置视图
     */
    private void showData(HotelMyOrderDetail data) {
        // The status text comes from the enum's cn() value. showOrderStatus runs right after to
        // match the buttons to the same status.
        tvTavernOrderDetailOrderStatus.setText(data.getOrderStatus().cn());
        // The empty-string prefix turns the price into text for setText.
        tvTavernOrderDetailOrderMoney.setText("" + data.getPayPrice());
        showOrderStatus(data);
        tvTavernOrderDetailShopName.setText(data.getHotelName());
        tvTavernOrderDetailShopLocation.setText("地址:" + data.getAddress());
        longitude = data.getLongitude();
        latitude = data.getLatitude();
        mobile = data.getHotelTel();
        tvTavernOrderDetailRoomName.setText(data.getHotelRoomName());
        // Stay length in milliseconds, later divided by 86,400,000 (one day) with integer
        // division. Check-in 0 and check-out 172,800,000 give 2 nights, so with one room the text
        // ends in "共2晚1间". A partial day is dropped.
        Long times = data.getCheckOutTime() - data.getCheckInTime();
        tvTavernOrderDetailTime.setText(DateUtils.getDateTimeByMillisecond(
                String.valueOf(data.getCheckInTime()), "yy/MM/dd")+"-"+
                DateUtils.getDateTimeByMillisecond(String.valueOf(data.getCheckOutTime()), "yy/MM/dd")+
                "共"+times/(1000*60*60*24)+"晚"+data.getCountHotelRoomNum()+"间");
        // Reads hotelData rather than the parameter. onNext assigns hotelData before calling
        // showData, so keep that order.
        // Big bed is checked before double bed, and neither label appears if both are false. Wifi
        // appears only when true. Breakfast, big bed, wifi and 25 give "有早 |大床 |wifi |25㎡".
        tvTavernOrderDetailRoomInfo.setText((hotelData.getBreakfast() ? "有早 |" : "无早 |")+(hotelData.getBigBed() ? "大床 |" : hotelData.getDoubleBed() ? "双人床 |" : "")
                + (hotelData.getWifi() ? "wifi |" : "") + hotelData.getAcreage() + "㎡");
        // The room count again, as plain text, in its own view.
        tvTavernMyorderDetailRoonNum.setText(""+data.getCountHotelRoomNum());
        tvTavernOrderDetailUserName.setText(data.getUserName());
        tvTavernOrderDetailMobile.setText(data.getMobile());
        tvTavernOrderDetailExpectedArrival.setText(data.getArriveTime());
        // The invoice flag picks one of two fixed labels.
        tvTavernOrderDetailBill.setText(
                data.getInvoice() ? "需要" : "不需要");
        tvTavernOrderDetailOrderNumber.setText(data.getNo());
        // Creation time includes hours and minutes, unlike the day-only stay dates above.
        tvTavernOrderDetailTargetDate.setText(
                DateUtils.getDateTimeByMillisecond(String.valueOf(data.getCreateTime()), "yyyy-MM-dd HH:mm"));
    }


    /**
     * Sets the visibility and listeners of the three action buttons. Listener codes are 1 cancel,
     * 2 modify, 3 rebook, 4 review and 5 pay. Statuses not listed in the switch leave the buttons
     * as they were. In every listed case the rebook button is visible with code 3.
     */
    private void showOrderStatus(HotelMyOrderDetail data){
            switch (data.getOrderStatus()) {
                case ensure: //订单确认
                    tvTavernOrderDetailCancelOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailReviseOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailAgainOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailCancelOrder.setOnClickListener(new OrderStatus(1,data));
                    tvTavernOrderDetailReviseOrder.setOnClickListener(new OrderStatus(2,data));
                    tvTavernOrderDetailAgainOrder.setOnClickListener(new OrderStatus(3,data));
                    break;
                case payFinish: //支付完成
                    tvTavernOrderDetailCancelOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailReviseOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailAgainOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailCancelOrder.setOnClickListener(new OrderStatus(1,data));
                    tvTavernOrderDetailReviseOrder.setOnClickListener(new OrderStatus(2,data));
                    tvTavernOrderDetailAgainOrder.setOnClickListener(new OrderStatus(3,data));
                    break;
                // refundFinish, waitClose and close behave alike: only rebook stays visible.
                case refundFinish: //退款完成
                    tvTavernOrderDetailCancelOrder.setVisibility(View.GONE);
                    tvTavernOrderDetailReviseOrder.setVisibility(View.GONE);
                    tvTavernOrderDetailAgainOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailAgainOrder.setOnClickListener(new OrderStatus(3,data));
                    break;
                case waitClose: //等待关闭
                    tvTavernOrderDetailCancelOrder.setVisibility(View.GONE);
                    tvTavernOrderDetailReviseOrder.setVisibility(View.GONE);
                    tvTavernOrderDetailAgainOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailAgainOrder.setOnClickListener(new OrderStatus(3,data));
                    break;
                case close: //关闭
                    tvTavernOrderDetailCancelOrder.setVisibility(View.GONE);
                    tvTavernOrderDetailReviseOrder.setVisibility(View.GONE);
                    tvTavernOrderDetailAgainOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailAgainOrder.setOnClickListener(new OrderStatus(3,data));
                    break;
                // For finished orders the middle button becomes the review entry. Once a comment
                // exists it shows the reviewed label and is disabled, so code 4 cannot fire.
                case finish: //完成
                    tvTavernOrderDetailCancelOrder.setVisibility(View.GONE);
                    tvTavernOrderDetailReviseOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailReviseOrder.setText(data.getComment() ? "已评价":"评价订单");
                    tvTavernOrderDetailAgainOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailReviseOrder.setOnClickListener(new OrderStatus(4,data));
                    tvTavernOrderDetailAgainOrder.setOnClickListener(new OrderStatus(3,data));
                    tvTavernOrderDetailReviseOrder.setEnabled(!data.getComment());
                    break;
                // For unpaid orders the middle button becomes the pay entry, with code 5 instead
                // of modify.
                case waitPay: //待付款
                    tvTavernOrderDetailCancelOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailReviseOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailAgainOrder.setVisibility(View.VISIBLE);
                    tvTavernOrderDetailReviseOrder.setText("支付订单");
                    tvTavernOrderDetailCancelOrder.setOnClickListener(new OrderStatus(1,data));
                    tvTavernOrderDetailReviseOrder.setOnClickListener(new OrderStatus(5,data));
                    tvTavernOrderDetailAgainOrder.setOnClickListener(new OrderStatus(3,data));
                    break;
            }
    }

    /**
     * Click listener that carries one action code and the order it was built for. As an inner
     * class it reads the activity's orderDetail, hotelData and handler at click time, so most
     * branches act on the latest loaded order rather than on mData.
     */
    public class OrderStatus implements View.OnClickListener{
        private int status;
        private HotelMyOrderDetail mData;

        private OrderStatus(int status,HotelMyOrderDetail data){
            this.status = status;
            this.mData = data;
        }

        @Override
        public void onClick(View view) {
            // Codes other than 1 to 5 do nothing.
            switch (status){
                case 1: //取消订单
                    // Only ensure orders go through the server check and its confirmation dialog.
                    // Any other status asks the user to confirm first.
                    switch (orderDetail.getOrderStatus()) {
                        case ensure:
                            handler.sendEmptyMessage(IS_CANCLE_ORDER);
                            break;
                        default:
                            cancleOrderDialog();
                            break;
                    }
                    break;
                case 2: //修改订单
                    // Opens the booking screen in edit mode. The hotel name and room ID go in the
                    // path, and the stay, room and price details go in as parameters.
                    ActivityRoute route1 = (ActivityRoute) Router.getRoute("activity://tavernBuyOrderActivity/"
                            + hotelData.getHotelName() + "/" + hotelData.getRoomId());
                    route1.withParams("startTime",String.valueOf(hotelData.getCheckInTime()));
                    route1.withParams("endTime", String.valueOf(hotelData.getCheckOutTime()));
                    route1.withParams("rootName", hotelData.getHotelRoomName());
                    route1.withParams("roomStyle",hotelData.getBigBed() ? "大床":hotelData.getDoubleBed() ? "双人床" : "");
                    route1.withParams("roomBreakFast",hotelData.getBreakfast() ? "有早" : "无早");
                    // A true getCancal maps to the cancellable label.
                    route1.withParams("roomIsCancle",hotelData.getCancal() ? "可取消" : "不可取消");
                    // Edit mode flag: 9002 when the order captured in this listener is ensure,
                    // otherwise 9001. It reads mData, the order as it was when the buttons were
                    // set up, not the latest load.
                    route1.withParams("updateOrder",mData.getOrderStatus()==HotelMyOrderDetail.OrderStatus.ensure ? 9002 : 9001);
                    route1.withParams("roomNum", hotelData.getCountHotelRoomNum());
                    route1.withParams("orderId", hotelData.getId());
                    route1.withParams("roomId",hotelData.getRoomId());
                    route1.withParams("payPrice",hotelData.getPayPrice())
                            .open();
                    break;
                case 3: //再来一单
                    // Rebook opens the shop screen for the same hotel with the old dates and
                    // coordinates.
                    ActivityRoute route = (ActivityRoute) Router.getRoute("activity://tavernShopActivity/"
                            + orderDetail.getHotelId());
                    route.withParams("startTime",String.valueOf(orderDetail.getCheckInTime()));
                    route.withParams("endTime",String.valueOf(orderDetail.getCheckOutTime()));
                    route.withParams("Longtide",orderDetail.getLongitude());
                    route.withParams("Latitude",orderDetail.getLatitude())
                            .open();
                    break;
                case 4: //评价
                    // Opens the assess screen for this order ID with type 2001.
                    ActivityRoute route2 = (ActivityRoute) Router.getRoute("activity://assess/"
                            + orderDetail.getId());
                    route2.withParams("type",2001)
                            .open();
                    break;
                case 5: //支付订单
                    // Nights are counted as in showData: check-out 172,800,000 and check-in 0 give
                    // 2. Passing the values through a string gives the same long values back.
                    long times = Long.parseLong(""+orderDetail.getCheckOutTime()) - Long.parseLong(""+orderDetail.getCheckInTime());
                    // Builds the item name for the payment screen. For example, room "A" from
                    // 01-03 to 01-05 gives "A,01-03至01-05入住2晚".
                    String name = orderDetail.getHotelRoomName()+","+ DateUtils.getDateTimeByMillisecond(""+orderDetail.getCheckInTime(),"MM-dd")
                            +"至"+DateUtils.getDateTimeByMillisecond(""+orderDetail.getCheckOutTime(),"MM-dd")+"入住"+times / (1000 * 60 * 60 * 24)+"晚";
                    // The path carries the order number, pay price, order ID and the fixed segment
                    // 2001, in that order.
                    ActivityRoute route3 = (ActivityRoute) Router.getRoute("activity://payOrder/" +
                            orderDetail.getNo() + "/"+orderDetail.getPayPrice() + "/" + orderDetail.getId() + "/2001");
                    route3.withParams("imgs",orderDetail.getOrderImg());
                    route3.withParams("time", String.valueOf(orderDetail.getCreateTime()));
                    route3.withParams("goodName",name).open();
                    break;
            }
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it handles
     * messages on the main thread's looper. It sends 0 to the server cancel check and 1 to the
     * cancel request.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case IS_CANCLE_ORDER:
                    isOrderCanale();
                    break;
                case CANCLE_ORDER:
                    cancleMyOrder();
                    break;
            }
        }
    };

    /**
     * 取消订单对话框
     */
    private void cancleOrderDialog(){
        // Used for orders not in ensure status. Confirming sends the cancel request at once with
        // no server check; the other button only closes the dialog.
        dialogUtil.set2DialogStype("提示","您确定取消订单吗?", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancleMyOrder();
                dialogUtil.dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtil.dismissDialog();
            }
        });
        dialogUtil.showDialog();
    }

    /**
     * 查看当前订单是否可以取消订单
     */
    private void isOrderCanale(){
        // Asks the server whether the order can be cancelled. A failure only shows a toast and
        // leaves the current content in place, unlike getOrderDetail.
        httpMethod.getServices(TavernServices.class)
                .isCancleOrder(intent.getLongExtra("hotelId",0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<Map<String,String>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(TavernOrderDetail.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<Map<String, String>> mapResultData) {
                        if (mapResultData.getStatusCode()== 200){
                            // Ends up with the value of the last entry the map iterator returns.
                            // An empty map leaves the empty string as the dialog text.
                            String iscancle = "";
                            Iterator<Map.Entry<String, String>> entries = mapResultData.getData().entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry<String, String> entry = entries.next();
                                iscancle = entry.getValue();
                            }
                            dialogUtil.set2DialogStype("提示",iscancle, "确定", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Posts through the handler instead of calling cancleMyOrder
                                    // directly, so the request starts when the main looper handles
                                    // the message.
                                    handler.sendEmptyMessage(CANCLE_ORDER);
                                    dialogUtil.dismissDialog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogUtil.dismissDialog();
                                }
                            });
                            dialogUtil.showDialog();
                        }else if (mapResultData.getStatusCode()==300){
                            dialogUtil.set1DialogStype("提示",mapResultData.getMessage(), "我知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogUtil.dismissDialog();
                                }
                            });
                            dialogUtil.showDialog();
                        }
                    }
                });
    }

    /**
     * 取消订单操作
     */
    private void cancleMyOrder(){
        // Sends the cancel for the same "hotelId" extra. Both outcomes reload the order, so the
        // status and buttons refresh whether or not the cancel succeeded.
        httpMethod.getServices(TavernServices.class)
                .cancleOrder(intent.getLongExtra("hotelId",0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(TavernOrderDetail.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        if (stringResultData.getStatusCode() == 200) {
                            // The reload runs while the dialog is open. The first button's route
                            // reads orderDetail at tap time, and by then it may hold the refreshed
                            // order.
                            getOrderDetail();
                            dialogUtil.set2DialogStype("提示","您已成功取消订单,退款已至我的钱包", "再去看看", "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityRoute route = (ActivityRoute) Router.getRoute("activity://tavernShopActivity/"
                                            + orderDetail.getHotelId());
                                    route.withParams("startTime",String.valueOf(orderDetail.getCheckInTime()));
                                    route.withParams("endTime",String.valueOf(orderDetail.getCheckOutTime()));
                                    route.withParams("Longtide",orderDetail.getLongitude());
                                    route.withParams("Latitude",orderDetail.getLatitude())
                                            .open();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogUtil.dismissDialog();
                                }
                            });
                            dialogUtil.showDialog();
                        }else {
                            getOrderDetail();
                            ToastUtils.showToast(TavernOrderDetail.this,stringResultData.getMessage());
                        }
                    }
                });
    }


    /**
     * 判断加载的视图
     */
    private void judgeContent(){
        // Only -2 and -1 act here. The initial 0 leaves the layout in its current state.
        switch (loadState){
            case -2://加载失败
                // The retry listener restarts the whole load, which first shows the loading view
                // again.
                pslOrderDetailProgressStateView.showError(null, new ProgressStateLayout.ReloadListener() {
                    @Override
                    public void onClick(View view) {
                        getOrderDetail();
                    }
                });
                break;
            case -1://加载成功
                pslOrderDetailProgressStateView.showContent();
                // Attaches the fixed click listeners again after the content appears.
                initEvent();
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // The hotel and room branches read hotelData, and the GPS and call branches read fields
        // filled in by showData, so all of them rely on a successful load.
        switch (v.getId()){
            case R.id.ll_pwdmanager_balance_explain_black:
                finish();
                break;
            case R.id.rl_tavern_order_detail_tavern_detail:
                Router.open("activity://hotelIntrIntroduceActivity/" + hotelData.getHotelName() + "/" + hotelData.getHotelId());
                break;
            case R.id.ll_tavern_order_detail_gps://导航
                // The path puts latitude before longitude.
                Router.open("activity://gpsNavi/"+latitude+"/"+longitude);
                break;
            case R.id.ll_tavern_order_detail_call_phone:
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                // If CALL_PHONE is not granted, it requests the permission with request code 10
                // and returns, so this tap places no call.
                if (ActivityCompat.checkSelfPermission(TavernOrderDetail.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CALL_PHONE}, 10);
                    return;
                }
                startActivity(intent);
                break;
            case R.id.el_tavern_order_detail_room_detail:
                // Opens the room style screen with the room name and room ID in the path, plus the
                // same bed, breakfast and cancel labels as the modify route.
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://hotelHouseStyleActivity/"
                        + hotelData.getHotelRoomName() + "/" + hotelData.getRoomId());
                route.withParams("startTime",String.valueOf(hotelData.getCheckInTime()));
                route.withParams("endTime",String.valueOf(hotelData.getCheckOutTime()));
                route.withParams("hotelName",hotelData.getHotelName());
                route.withParams("roomStyle",hotelData.getBigBed() ? "大床":hotelData.getDoubleBed() ? "双人床" : "");
                route.withParams("roomBreakFast",hotelData.getBreakfast() ? "有早" : "无早");
                route.withParams("roomIsCancle",hotelData.getCancal() ? "可取消" : "不可取消")
                        .open();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so changes made on the pay,
        // edit or review screens appear. On a fresh start this is the second request, after the
        // one from onCreate.
        getOrderDetail();
    }
}
