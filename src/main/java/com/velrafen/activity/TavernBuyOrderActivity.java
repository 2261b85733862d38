/*
 * Runs the form for booking a lodging room and either placing a new order or changing an existing
 * one. initView reads the Intent extras (start and end times as millisecond strings, hotel and
 * room labels) to fill the header, date line and summary and to compute the stay length. initEvent
 * then registers taps, builds the option lists and detail popup, and picks the mode from the
 * updateOrder extra, so it must run after initView. Room-count and arrival-time taps go through
 * slectRoomNum and selectTime, which restyle the options and update fields that the confirm button
 * later sends through TavernServices. Requests run on the io scheduler and deliver results on the
 * main thread, where a loading popup is shown and dismissed around order writes.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.AlertDialogUtil;
import com.velrafen.Utils.AnimationUtil;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.HotelByOrderDetail;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TavernBuyOrder;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.LoadTaransparentPopup;
import com.velrafen.view.TavernBuyOrderDetailPopupWindow;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 客栈提交订单界面
 */
public class TavernBuyOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The ten room-count choices; RoomAddList stores them in roomList in declaration order, so
     * this one is index 0, meaning one room.
     */
    @Bind(R.id.tv_tavern_buy_order_one)
    TextView tvTavernBuyOrderOne;
    @Bind(R.id.tv_tavern_buy_order_two)
    TextView tvTavernBuyOrderTwo;
    @Bind(R.id.tv_tavern_buy_order_three)
    TextView tvTavernBuyOrderThree;
    @Bind(R.id.tv_tavern_buy_order_four)
    TextView tvTavernBuyOrderFour;
    @Bind(R.id.tv_tavern_buy_order_fif)
    TextView tvTavernBuyOrderFif;
    @Bind(R.id.tv_tavern_buy_order_six)
    TextView tvTavernBuyOrderSix;
    @Bind(R.id.tv_tavern_buy_order_seventh)
    TextView tvTavernBuyOrderSeventh;
    @Bind(R.id.tv_tavern_buy_order_eight)
    TextView tvTavernBuyOrderEight;
    @Bind(R.id.tv_tavern_buy_order_nine)
    TextView tvTavernBuyOrderNine;
    @Bind(R.id.tv_tavern_buy_order_ten)
    TextView tvTavernBuyOrderTen;

    @Bind(R.id.ll_tavern_buy_order_back)
    LinearLayout llTavernBuyOrderBack;

    @Bind(R.id.rl_tavern_buy_order_expected)
    RelativeLayout rlTavernBuyOrderExpected;
    /**
     * Arrival-time choices, stored in timeList as options 1 to 4 for selectTime.
     */
    @Bind(R.id.tv_tavern_buy_order_expected_clock_six)
    TextView tvTavernBuyOrderExpectedClockSix;
    @Bind(R.id.tv_tavern_buy_order_expected_clock_eight)
    TextView tvTavernBuyOrderExpectedClockEight;
    @Bind(R.id.tv_tavern_buy_order_expected_clock_zero)
    TextView tvTavernBuyOrderExpectedClockZero;
    @Bind(R.id.tv_tavern_buy_order_expected_clock_tomorrow)
    TextView tvTavernBuyOrderExpectedClockTomorrow;

    @Bind(R.id.tv_tavern_buy_order_hotel_name)
    TextView tvTavernBuyOrderHotelName;
    @Bind(R.id.tv_tavern_buy_order_title_name)
    TextView tvTavernBuyOrderTitleName;

    @Bind(R.id.room)
    TextView room;
    @Bind(R.id.tv_tavern_buy_order_room_num)
    TextView tvTavernBuyOrderRoomNum;

    @Bind(R.id.iv_tavern_buy_order_add_name)
    ImageView ivTavernBuyOrderAddName;
    @Bind(R.id.et_tavern_buy_order_mobile)
    EditText etTavernBuyOrderMobile;
    @Bind(R.id.tv_tavern_buy_order_expected_arrive)
    TextView tvTavernBuyOrderExpectedArrive;

    @Bind(R.id.sc_tavern_buy_order_receipt)
    SwitchCompat scTavernBuyOrderReceipt;
    @Bind(R.id.tv_tanvern_buy_order_monry)
    TextView tvTanvernBuyOrderMonry;

    @Bind(R.id.iv_tavern_buy_order_up)
    ImageView ivTavernBuyOrderUp;
    @Bind(R.id.rl_tavern_buy_order_detailed)
    RelativeLayout rlTavernBuyOrderDetailed;
    @Bind(R.id.btn_tavern_buy_order_confirm)
    Button btnTavernBuyOrderConfirm;
    @Bind(R.id.rl_tavern_buy_order_room_select)
    RelativeLayout rlTavernBuyOrderRoomSelect;
    @Bind(R.id.tv_tavern_buy_order_hotel_child_info)
    TextView tvTavernBuyOrderHotelChildInfo;
    @Bind(R.id.iv_tavern_buy_order_select_room_icon)
    ImageView ivTavernBuyOrderSelectRoomIcon;
    @Bind(R.id.ll_tavern_buy_order_add_room)
    LinearLayout llTavernBuyOrderAddRoom;
    @Bind(R.id.ll_tavern_buy_order_select_room)
    LinearLayout llTavernBuyOrderSelectRoom;
    @Bind(R.id.ll_tavern_buy_order_select_time)
    LinearLayout llTavernBuyOrderSelectTime;
    @Bind(R.id.iv_tavern_buy_order_select_time)
    ImageView ivTavernBuyOrderSelectTime;
    @Bind(R.id.tv_updata_order_money)
    TextView tvUpdataOrderMoney;
    @Bind(R.id.tv_tavern_buy_order_time)
    TextView tvTavernBuyOrderTime;
    @Bind(R.id.et_tavern_buy_order_write_name)
    EditText etTavernBuyOrderWriteName;
    @Bind(R.id.tavern_expected_arrival_yjdd)
    TextView tavernExpectedArrivalYjdd;
    @Bind(R.id.ll_tavern_buyorder_buyorder)
    LinearLayout llTavernBuyorderBuyorder;

    @Bind(R.id.tv_tavern_buy_order_fp)
    TextView tvTavernBuyOrderFp;

    private HttpMethod httpMethod;
    private AlertDialogUtil dialogUtil;
    /**
     * Cached in initView; every later read of extras goes through this field, so nothing may use
     * it before onCreate reaches initView.
     */
    private Intent intent;
    private UserInfo userInfo;
    @Bind(R.id.rl_bu_order_father)
    RelativeLayout rlBuOrderFather;

    /**
     * Holds the value the next header tap passes to isSelectRoom, not the current visibility,
     * because isSelectRoom flips it after each call. At start isSelectRoom(false) hides the list
     * and leaves it true, so the first tap opens the list and sets it back to false.
     */
    private boolean selectRoom = false;//控制房间数显示隐藏
    /**
     * Works like selectRoom for the arrival-time panel, flipped by each expectedTime call.
     */
    private boolean expectedTime = false;//控制预计到店时间显示隐藏
    /**
     * Starts at 1 and is overwritten by slectRoomNum; it is the count sent with every request and
     * the cap on guest-name fields in addRoom.
     */
    private int selectRoomNum = 1;//选择房间数量
    private List<TextView> roomList = new ArrayList<>();
    private List<TextView> timeList = new ArrayList<>();
    private LoadTaransparentPopup loadTaransparentPopup;
    /**
     * Set by selectTime; the requests send the displayed arrival label, which selectTime sets to
     * the same text.
     */
    private String selectTime;//选择时间

    private List<String> roomName = new ArrayList<>();
    /**
     * Guest-name inputs: index 0 is the fixed field from the layout, and addRoom appends inflated
     * ones only while the list is shorter than selectRoomNum.
     */
    private List<EditText> roomEditText = new ArrayList<>();

    /**
     * Replaced by a new instance on every tap of the detail row, so slectRoomNum always asks the
     * most recently created popup to recompute.
     */
    private TavernBuyOrderDetailPopupWindow detailPopup;//订单详情布局
    public List<HotelByOrderDetail> hotelRoomDetail = new ArrayList<>();//获取订单详情列表信息

    /**
     * Mirrors the receipt switch through the listener set in initListener and is sent with every
     * order request.
     */
    private Boolean invoice = false;//发票
    /**
     * End minus start in milliseconds; dividing by 86,400,000 gives whole nights, e.g. 172,800,000
     * gives 2.
     */
    private Long stayNum;//入住时长(毫秒)
    /**
     * Stays -1 while initEvent makes its first isSelectRoom, expectedTime, slectRoomNum and
     * selectTime calls, so the panels are hidden without rotating their icons; set to 0 at the end
     * of initEvent, after which each toggle animates.
     */
    private int ANIMA_STATUS = -1;//动画状态码
    /**
     * Copied from the updateOrder extra in initEvent; a positive value switches slectRoomNum to
     * the change-order styling.
     */
    private int UPDATE_ORDER = -1;//-1新订单，大于0修改订单
    /**
     * Filled from the payPrice extra in change mode, defaulting to 0 when the extra is absent.
     */
    private Float updateOrderMoney;//修改订单用户需要支付的钱

    /**
     * 详情布局消失回调
     */
    public PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Sets the window alpha back to 1, fully opaque, when the detail popup closes; onClick
            // attaches this listener to each new popup right after showing it.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1;
            getWindow().setAttributes(lp);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the ids exist, and bind before
        // initView, which writes to the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tavern_buy_order);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    /**
     * Gathers shared helpers, then builds the header text. The startTime and endTime extras must
     * be decimal millisecond strings, since Long.valueOf and Long.parseLong throw
     * NumberFormatException on null or other text.
     */
    private void initView() {
        intent = getIntent();
        userInfo = UserInfo.getInstance();
        httpMethod = HttpMethod.getInstance(this);
        dialogUtil = new AlertDialogUtil(this);
        loadTaransparentPopup = new LoadTaransparentPopup(this);


        tvTavernBuyOrderTitleName.setText(intent.getStringExtra("hotelName"));
        tvTavernBuyOrderHotelName.setText(intent.getStringExtra("hotelName"));

        // Adding one day (86,400,000 ms) and comparing with one day reduces to startTime < now.
        // With a start one hour ago the left side is 86,400,000 - 3,600,000 = 82,800,000, below
        // one day, so check-in is labelled 今天 instead of a weekday.
        if ((Long.valueOf(intent.getStringExtra("startTime"))
                - System.currentTimeMillis()
                + 60 * 60 * 24 * 1000) < (60 * 60 * 24 * 1000)) {
            tvTavernBuyOrderTime.setText("入住: "
                    + DateUtils.getDateTimeByMillisecond(intent.getStringExtra("startTime"), "MM/dd")
                    + "(今天)"
                    + "离店: "
                    + DateUtils.getDateTimeByMillisecond(intent.getStringExtra("endTime"), "MM/dd")
                    + DateUtils.getWeek(Long.valueOf(intent.getStringExtra("endTime")))
            );
        }else {
            tvTavernBuyOrderTime.setText("入住: "
                    + DateUtils.getDateTimeByMillisecond(intent.getStringExtra("startTime"), "MM/dd")
                    + DateUtils.getWeek(Long.valueOf(intent.getStringExtra("startTime")))
                    + "离店: "
                    + DateUtils.getDateTimeByMillisecond(intent.getStringExtra("endTime"), "MM/dd")
                    + DateUtils.getWeek(Long.valueOf(intent.getStringExtra("endTime")))
            );
        }

        // Computed once here; both the summary line and the payment description divide it by one
        // day.
        stayNum = Long.parseLong(intent.getStringExtra("endTime")) - Long.parseLong(intent.getStringExtra("startTime"));
        // Shows the summary with one room before initEvent applies the actual starting count.
        showHotelChileDetail(1);

    }

    /**
     * Joins the room labels from the extras with the night count and roomNum. Nights use integer
     * division, so a 36-hour span (129,600,000 ms) shows 1晚.
     */
    private void showHotelChileDetail(int roomNum) {
        tvTavernBuyOrderHotelChildInfo.setText(intent.getStringExtra("rootName") + "|" + intent.getStringExtra("roomStyle") + " | " + intent.getStringExtra("roomBreakFast") + " | " + stayNum / (60 * 60 * 24 * 1000) + "晚" + roomNum + "间" + " | " + intent.getStringExtra("roomIsCancle"));
    }

    /**
     * Order matters: RoomAddList fills roomList and timeList and creates detailPopup before
     * slectRoomNum indexes those lists and calls getDetail, and ANIMA_STATUS is raised only after
     * all the initial calls.
     */
    private void initEvent() {
        tvTavernBuyOrderOne.setOnClickListener(this);
        tvTavernBuyOrderTwo.setOnClickListener(this);
        tvTavernBuyOrderThree.setOnClickListener(this);
        tvTavernBuyOrderFour.setOnClickListener(this);
        tvTavernBuyOrderFif.setOnClickListener(this);
        tvTavernBuyOrderSix.setOnClickListener(this);
        tvTavernBuyOrderSeventh.setOnClickListener(this);
        tvTavernBuyOrderEight.setOnClickListener(this);
        tvTavernBuyOrderNine.setOnClickListener(this);
        tvTavernBuyOrderTen.setOnClickListener(this);
        llTavernBuyOrderBack.setOnClickListener(this);
        ivTavernBuyOrderAddName.setOnClickListener(this);
        rlTavernBuyOrderExpected.setOnClickListener(this);
        tvTavernBuyOrderExpectedClockSix.setOnClickListener(this);
        tvTavernBuyOrderExpectedClockEight.setOnClickListener(this);
        tvTavernBuyOrderExpectedClockZero.setOnClickListener(this);
        tvTavernBuyOrderExpectedClockTomorrow.setOnClickListener(this);
        rlTavernBuyOrderDetailed.setOnClickListener(this);
        btnTavernBuyOrderConfirm.setOnClickListener(this);
        rlTavernBuyOrderRoomSelect.setOnClickListener(this);

        RoomAddList();
        initListener();
        isSelectRoom(false);
        expectedTime(false);

        // A nonzero updateOrder extra puts the screen in change-order mode.
        if (intent.getIntExtra("updateOrder", 0) != 0) {
            UPDATE_ORDER = intent.getIntExtra("updateOrder", 0);

            // UPDATE_ORDER is already set, so this call takes the change-order branch; the roomNum
            // extra must be 1 to 10, since slectRoomNum and updateOrderRoomNum index roomList at
            // roomNum - 1.
            slectRoomNum(intent.getIntExtra("roomNum", 0));
            btnTavernBuyOrderConfirm.setText("修改订单");
            // setMargins takes pixels, so the button's inset varies with screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(30, 0, 30, 20);
            btnTavernBuyOrderConfirm.setLayoutParams(params);
            llTavernBuyorderBuyorder.setBackgroundResource(R.color.background);
            // The price detail row is hidden in change mode, so the detail popup cannot be opened
            // from here.
            rlTavernBuyOrderDetailed.setVisibility(View.GONE);
            // Runs after slectRoomNum, so its styling of the original count and of the disabled
            // options overrides the highlight just applied.
            updateOrderRoomNum(intent.getIntExtra("roomNum", 0));

            updateOrderMoney = intent.getFloatExtra("payPrice", 0);
        } else {
            slectRoomNum(1);
        }

        // Preselects option 1 so the arrival label is never empty when an order is sent.
        selectTime(1, "18:00之前");

        ANIMA_STATUS = 0;
    }

    /**
     * 修改订单房间数量处理
     *
     * @param roomNum
     */
    private void updateOrderRoomNum(int roomNum) {
        // Disables every choice above the original count, so a change can keep or lower the room
        // count but not raise it. With roomNum 3, indexes 3 to 9 are disabled and turned white,
        // and index 2 (three rooms) gets the nine colour; that last call repeats on each pass with
        // the same effect.
        for (int i = 0; i < roomList.size(); i++) {
            if (i > (roomNum - 1)) {
                roomList.get(i).setEnabled(false);
                roomList.get(i).setBackgroundResource(R.color.white);
            }
            roomList.get((roomNum - 1)).setBackgroundResource(R.color.nine);
        }
    }

    /**
     * 初始化所有TextView
     */
    private void RoomAddList() {
        // Indices follow counts: roomList.get(n - 1) is the choice for n rooms, which slectRoomNum
        // and updateOrderRoomNum rely on.
        roomList.add(tvTavernBuyOrderOne);
        roomList.add(tvTavernBuyOrderTwo);
        roomList.add(tvTavernBuyOrderThree);
        roomList.add(tvTavernBuyOrderFour);
        roomList.add(tvTavernBuyOrderFif);
        roomList.add(tvTavernBuyOrderSix);
        roomList.add(tvTavernBuyOrderSeventh);
        roomList.add(tvTavernBuyOrderEight);
        roomList.add(tvTavernBuyOrderNine);
        roomList.add(tvTavernBuyOrderTen);

        timeList.add(tvTavernBuyOrderExpectedClockSix);
        timeList.add(tvTavernBuyOrderExpectedClockEight);
        timeList.add(tvTavernBuyOrderExpectedClockZero);
        timeList.add(tvTavernBuyOrderExpectedClockTomorrow);

        // The layout's name field always takes index 0, so roomEditText is never empty after this.
        roomEditText.add(etTavernBuyOrderWriteName);

        // Created while selectRoomNum still holds its default of 1; slectRoomNum later passes each
        // new count to it through getDetail.
        detailPopup = new TavernBuyOrderDetailPopupWindow(TavernBuyOrderActivity.this, TavernBuyOrderActivity.this, intent.getLongExtra("hotelId", 0), selectRoomNum, intent.getStringExtra("startTime"), intent.getStringExtra("endTime"));
    }

    /**
     * 设置发票点击事件
     */
    private void initListener() {
        // Only records the switch state; nothing is sent until an order request reads invoice.
        scTavernBuyOrderReceipt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                invoice = isChecked;
            }
        });
    }

    /**
     * 显示money
     *
     * @param money
     */
    public void showMoney(String money) {
        // Prefixes the yuan sign, so showMoney("128") displays ¥128, replacing the 正在计算
        // placeholder that slectRoomNum sets.
        tvTanvernBuyOrderMonry.setText("¥" + money);
    }

    /**
     * Shows or hides the room-count list and, once ANIMA_STATUS is no longer -1, animates the
     * arrow with 0 and 180 when opening and 180 and 0 when closing. The flag flips whatever isOpen
     * was, so callers keep it in step by passing the flag itself or by setting it to false first.
     */
    public void isSelectRoom(boolean isOpen) {
        llTavernBuyOrderSelectRoom.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        if (ANIMA_STATUS != -1) {
            AnimationUtil.RotateAnimation(ivTavernBuyOrderSelectRoomIcon, isOpen ? 0 : 180, !isOpen ? 0 : 180);
        }
        selectRoom = !selectRoom;
    }

    /**
     * Same pattern as isSelectRoom, for the arrival-time panel and its arrow.
     */
    public void expectedTime(boolean isOpean) {
        llTavernBuyOrderSelectTime.setVisibility(isOpean ? View.VISIBLE : View.GONE);
        if (ANIMA_STATUS != -1) {
            AnimationUtil.RotateAnimation(ivTavernBuyOrderSelectTime, isOpean ? 0 : 180, !isOpean ? 0 : 180);
        }
        expectedTime = !expectedTime;
    }

    /**
     * 选择房间数量
     *
     * @param selectRoomNumter
     */
    public void slectRoomNum(int selectRoomNumter) {//选择房间数量
        if (UPDATE_ORDER > 0) {
            roomList.get((intent.getIntExtra("roomNum", 0) - 1)).setBackgroundResource(R.color.nine);
            for (int i = 0; i < intent.getIntExtra("roomNum", 0); i++) {
                if ((i + 1) == selectRoomNumter) {
                    roomList.get(i).setBackgroundResource(R.drawable.shape_tavern_type_true);
                } else {
                    if (i == intent.getIntExtra("roomNum", 0) - 1) {
                        roomList.get((intent.getIntExtra("roomNum", 0) - 1)).setBackgroundResource(R.color.nine);
                    } else {
                        roomList.get(i).setBackgroundResource(R.drawable.shape_tavern_type_false);
                    }
                }
            }
        } else {
            for (int i = 0; i < roomList.size(); i++) {
                roomList.get(i).setBackgroundResource(
                        (i + 1) == selectRoomNumter ? R.drawable.shape_tavern_type_true : R.drawable.shape_tavern_type_false);
            }
        }

        selectRoomNum = selectRoomNumter;
        tvTavernBuyOrderRoomNum.setText(selectRoomNum + "");
        // Resetting the flag before the call leaves it true afterwards, so the next header tap
        // reopens the list.
        selectRoom = false;
        isSelectRoom(selectRoom);
        showHotelChileDetail(selectRoomNumter);

        // Shown until a new price arrives; the change-order money text is cleared at the same
        // time.
        tvTanvernBuyOrderMonry.setText("正在计算");
        tvUpdataOrderMoney.setText("");

        // RoomAddList creates the popup before the first call from initEvent, so it is already set
        // on that path.
        if (detailPopup != null) {
            detailPopup.getDetail(selectRoomNumter);
        }
    }

    /**
     * 选择时间
     *
     * @param timeNumter
     */
    public void selectTime(int timeNumter, String time) {
        // timeNumter is 1-based: 1 highlights the first entry of timeList. The label becomes the
        // arrival text every request sends, and the panel closes the same way slectRoomNum closes
        // the room list.
        for (int i = 0; i < timeList.size(); i++) {
            timeList.get(i).setBackgroundResource(
                    (i + 1) == timeNumter ? R.drawable.shape_tavern_type_true : R.drawable.shape_tavern_type_false);
        }
        selectTime = time;
        tvTavernBuyOrderExpectedArrive.setText(selectTime);
        expectedTime = false;
        expectedTime(expectedTime);
    }

    /**
     * 添加入住人名字
     */
    private void addRoom() {

        // The limit is one name per room: with selectRoomNum 2, a second field is added while the
        // list holds one, and a further tap shows the toast. Lowering the room count later does
        // not remove fields already added, and getName still joins them all.
        if (roomEditText.size() > selectRoomNum - 1) {
            ToastUtils.showToast(TavernBuyOrderActivity.this, "添加房间入住人姓名已达上限");
        } else {
            // Inflating with a null parent means the row root's XML layout params are not applied;
            // addView then gives it the container's default ones.
            View view = LayoutInflater.from(this).inflate(R.layout.item_tavern_buy_order_room, null);
            EditText editText = (EditText) view.findViewById(R.id.et_item_buy_order_add_room);
            llTavernBuyOrderAddRoom.addView(view);
            roomEditText.add(editText);
        }
    }

    /**
     * Returns the view's x and y on screen; onClick reads only index 0, and pw does not affect the
     * result.
     */
    public int[] getLocation(View view, PopupWindow pw) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        return location;
    }

    @Override
    public void onClick(View v) {
        // Room choices map to counts 1 to 10 and time choices to options 1 to 4; the two headers
        // toggle their panels by passing their current flags.
        switch (v.getId()) {
            case R.id.tv_tavern_buy_order_one:
                slectRoomNum(1);
                break;
            case R.id.tv_tavern_buy_order_two:
                slectRoomNum(2);
                break;
            case R.id.tv_tavern_buy_order_three:
                slectRoomNum(3);
                break;
            case R.id.tv_tavern_buy_order_four:
                slectRoomNum(4);
                break;
            case R.id.tv_tavern_buy_order_fif:
                slectRoomNum(5);
                break;
            case R.id.tv_tavern_buy_order_six:
                slectRoomNum(6);
                break;
            case R.id.tv_tavern_buy_order_seventh:
                slectRoomNum(7);
                break;
            case R.id.tv_tavern_buy_order_eight:
                slectRoomNum(8);
                break;
            case R.id.tv_tavern_buy_order_nine:
                slectRoomNum(9);
                break;
            case R.id.tv_tavern_buy_order_ten:
                slectRoomNum(10);
                break;
            case R.id.ll_tavern_buy_order_back:
                TavernBuyOrderActivity.this.finish();
                break;
            case R.id.iv_tavern_buy_order_add_name:
                addRoom();
                break;
            case R.id.rl_tavern_buy_order_expected:
                expectedTime(expectedTime);
                break;
            case R.id.rl_tavern_buy_order_room_select:
                isSelectRoom(selectRoom);
                break;
            case R.id.tv_tavern_buy_order_expected_clock_six:
                selectTime(1, "18:00之前");
                break;
            case R.id.tv_tavern_buy_order_expected_clock_eight:
                selectTime(2, "20:00之前");
                break;
            case R.id.tv_tavern_buy_order_expected_clock_zero:
                selectTime(3, "23:59之前");
                break;
            case R.id.tv_tavern_buy_order_expected_clock_tomorrow:
                selectTime(4, "次日凌晨06:00之前");
                break;
            case R.id.rl_tavern_buy_order_detailed:
                // A fresh popup is built with the current selectRoomNum on every tap and replaces
                // detailPopup; it is placed at the row's screen x minus half the popup's width,
                // with the row height as the y offset.
                detailPopup = new TavernBuyOrderDetailPopupWindow(TavernBuyOrderActivity.this,
                        TavernBuyOrderActivity.this, intent.getLongExtra("hotelId", 0), selectRoomNum,
                        intent.getStringExtra("startTime"), intent.getStringExtra("endTime"));
                detailPopup.setBackgroudAndAnim();
                detailPopup.showPopup(rlTavernBuyOrderDetailed, Gravity.BOTTOM,
                        getLocation(rlTavernBuyOrderDetailed, detailPopup)[0] - detailPopup.getWidth() / 2,
                        rlTavernBuyOrderDetailed.getHeight());
                // Registered after showPopup, so the window alpha is restored when this popup
                // closes.
                detailPopup.setOnDismissListener(onDismissListener);
                break;
            case R.id.btn_tavern_buy_order_confirm://提交订单
                // A logged-out user is sent to the login route, and nothing is validated or sent.
                if (!userInfo.isLogin()) {
                    Router.open("activity://login/");
                    return;
                }

                // One non-empty name field is enough, and the phone is checked only for being
                // non-empty.
                if (!isHotelNameList()) {
                    showErrorDialog("信息填写错误", "请填写入住人姓名", "我知道了");
                } else if (TextUtils.isEmpty(etTavernBuyOrderMobile.getText().toString())) {
                    showErrorDialog("信息填写错误", "入住人联系电话填写错误,请填写联系人电话", "我知道了");
                } else {
                    if (intent.getIntExtra("updateOrder", 0) != 0) {// 修改订单
                        // An updateOrder value of 9002 goes through checkUpdateRoom, which asks
                        // the user to confirm before updateOrder; any other nonzero value calls
                        // updateOrder directly.
                        if (intent.getIntExtra("updateOrder", 0) == 9002) {
                            checkUpdateRoom();
                        } else {
                            updateOrder();
                        }
                    } else {// 提交订单
                        submitOrder();
                    }
                }
                break;
        }
    }

    /**
     * 检查修改房间数量提示语
     */
    private void checkUpdateRoom() {
        // Sends the proposed change to the server for a message. On status 200 the returned text
        // appears in a two-button dialog whose confirm button calls updateOrder; on 300 the server
        // message is toasted; other codes give no feedback, and no loading popup is shown during
        // this call.
        httpMethod.getServices(TavernServices.class).checkUpdataRoom(intent.getLongExtra("orderId", 0), getName(),
                (long) selectRoomNum, etTavernBuyOrderMobile.getText().toString(),
                tvTavernBuyOrderExpectedArrive.getText().toString(), invoice).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultData<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(TavernBuyOrderActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
            }

            @Override
            public void onNext(ResultData<String> data) {
                if (data.getStatusCode() == 200) {
                    dialogUtil.set2DialogStype("提示", data.getData(), "确认修改", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.dismissDialog();
                            updateOrder();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.dismissDialog();
                        }
                    });
                    dialogUtil.showDialog();
                } else if (data.getStatusCode() == 300) {
                    ToastUtils.showToast(TavernBuyOrderActivity.this, data.getMessage());
                }
            }
        });
    }

    /**
     * 修改预订单
     */
    private void updateOrder() {
        // Shows the loading popup over rlBuOrderFather; every outcome below, whether error,
        // success or another status, dismisses it.
        loadTaransparentPopup.showPopup(rlBuOrderFather);
        httpMethod.getServices(TavernServices.class).updatetOrder(intent.getLongExtra("orderId", 0), getName(),
                selectRoomNum, intent.getLongExtra("roomId", 0), etTavernBuyOrderMobile.getText().toString(), tvTavernBuyOrderExpectedArrive.getText().toString(), invoice)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(TavernBuyOrderActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        loadTaransparentPopup.dismissPopup();
                    }

                    @Override
                    public void onNext(ResultData<String> data) {
                        if (data.getStatusCode() == 200) {
                            ToastUtils.showToast(TavernBuyOrderActivity.this, "修改成功");
                            loadTaransparentPopup.dismissPopup();

                            // The activity closes only on status 200; other codes leave the form
                            // open with the server message.
                            TavernBuyOrderActivity.this.finish();
                        } else {
                            ToastUtils.showToast(TavernBuyOrderActivity.this, data.getMessage());
                            loadTaransparentPopup.dismissPopup();
                        }
                    }
                });
    }

    /**
     * 提交预订单
     */
    private void submitOrder() {
        // Repeats the checks made in onClick, so this method is guarded even when called alone;
        // only the name message differs.
        if (!isHotelNameList()) {
            showErrorDialog("信息填写错误", "入住人姓名填写错误,请填写入住人姓名", "我知道了");
        } else if (TextUtils.isEmpty(etTavernBuyOrderMobile.getText().toString())) {
            showErrorDialog("信息填写错误", "入住人联系电话填写错误,请填写联系人电话", "我知道了");
        } else {
            loadTaransparentPopup.showPopup(rlBuOrderFather);
            httpMethod.getServices(TavernServices.class).submitOrder(getName(), selectRoomNum,
                    intent.getLongExtra("hotelId", 0), etTavernBuyOrderMobile.getText().toString(),
                    tvTavernBuyOrderExpectedArrive.getText().toString(), invoice, Long.valueOf(intent.getStringExtra("startTime")), Long.valueOf(intent.getStringExtra("endTime")))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<TavernBuyOrder>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(TavernBuyOrderActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                            loadTaransparentPopup.dismissPopup();
                        }

                        @Override
                        public void onNext(ResultData<TavernBuyOrder> data) {
                            if (data.getStatusCode() == 200) {
                                // Builds the payment description as
                                // <rootName>,<MM-dd>至<MM-dd>入住<nights>晚, with nights taken from
                                // stayNum as in the summary line.
                                String goodName = intent.getStringExtra("rootName") + ","
                                        + DateUtils.getDateTimeByMillisecond(intent.getStringExtra("startTime"),
                                        "MM-dd")
                                        + "至" + DateUtils.getDateTimeByMillisecond(intent.getStringExtra("endTime"),
                                        "MM-dd")
                                        + "入住"
                                        + stayNum / (60 * 60 * 24 * 1000)
                                        + "晚";

                                TavernBuyOrder tavernBuyOrder = data.getData();
                                // Order number, pay price and order id from the response go into
                                // the route path, followed by the fixed segment 2001; image,
                                // creation time and description travel as route parameters.
                                String method = "activity://payOrder/" + tavernBuyOrder.getNo() + "/"
                                        + tavernBuyOrder.getPayPrice() + "/" + tavernBuyOrder.getOrderId() + "/2001";
                                ActivityRoute route = (ActivityRoute) Router.getRoute(method);
                                route.withParams("imgs", tavernBuyOrder.getImg());
                                route.withParams("time", tavernBuyOrder.getCreateTime());
                                route.withParams("goodName", goodName).open();
                                // The payment screen is opened before this activity finishes, so
                                // the user moves straight on to paying.
                                loadTaransparentPopup.dismissPopup();

                                TavernBuyOrderActivity.this.finish();
                            } else {
                                ToastUtils.showToast(TavernBuyOrderActivity.this, data.getMessage());
                                loadTaransparentPopup.dismissPopup();
                            }
                        }
                    });
        }
    }

    /**
     * A single-button dialog whose button only closes it.
     */
    private void showErrorDialog(String title, String content, String buttonTitle1) {
        dialogUtil.set1DialogStype(title, content, buttonTitle1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismissDialog();
            }
        });
        dialogUtil.showDialog();
    }


    /**
     * Joins the non-empty name fields with commas and skips blank ones, so ["A", "", "B"] gives
     * "A,B" and ["", "B"] gives "B" with no leading comma. Returns an empty string when no field
     * has text.
     */
    public String getName() {
        String name = "";

        if (isHotelNameList()) {
            for (int i = 0; i < roomEditText.size(); i++) {
                if (i == 0) {
                    if (!TextUtils.isEmpty(roomEditText.get(i).getText().toString())) {
                        name += roomEditText.get(i).getText().toString();
                    }
                } else {
                    if (!TextUtils.isEmpty(roomEditText.get(i).getText().toString())) {
                        if (!TextUtils.isEmpty(name)) {
                            name += ",";
                        }
                        name += roomEditText.get(i).getText().toString();
                    }
                }
            }
        }
        return name;
    }

    /**
     * True as soon as any name field holds text; with every field blank it returns false, which
     * also makes getName return an empty string.
     */
    private Boolean isHotelNameList() {
        for (int i = 0; i < roomEditText.size(); i++) {
            if (!TextUtils.isEmpty(roomEditText.get(i).getText().toString())) {
                return true;
            }
        }
        return false;
    }

}
