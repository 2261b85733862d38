/*
 * Shows a hotel's introduction screen: its name, phone, check-in policy, description and a grid of
 * facilities. onCreate binds views, and init reads the hotel name and Intent. getHotelDetial then
 * requests the details on an IO thread and handles the reply on the main thread. A status-200
 * reply fills the text views and passes through judgeContent to initView, which builds the
 * facility grid and the call popup, and then to initEvent, which wires the popup's buttons.
 * hotelData, set from that reply, is read later by the facility parsing and the call action. The
 * request's Subscription is cancelled in onDestroy.
 */
package com.velrafen.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrafen.Adapter.HotelIntrIntroduceAdapter;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.HotelIntrIntroduce;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.entityEnum.HotelFacility;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 酒店介绍页面
 */
public class HotelIntrIntroduceActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.btn_hotelCall)
    Button btnHotelCall;
    @Bind(R.id.tv_hotel_policy)
    TextView tvHotelPolicy;
    @Bind(R.id.tv_hotelIntroduce)
    TextView tvHotelIntroduce;


    @Bind(R.id.progressStateView)
    ProgressStateLayout progressStateView;

    private TextView noCall;
    private TextView call_now;
    private PopupWindow callPopup;
    private GridLayoutManager hotelGridLayoutManager;
    /**
     * Null until a status-200 reply arrives. initJsonMap and the call action both read it.
     */
    private HotelIntrIntroduce hotelData;
    @Bind(R.id.rlv_hotel_shop_room_installation)
    RecyclerView rlvHotelShopRoomInstallation;
    private List<HotelFacility> hotelFacilityList = new ArrayList<>();
    /**
     * Set to -1 once a status-200 reply has been applied. judgeContent starts another request for
     * any other value.
     */
    private int loadState;// 加载状态
    private SharedPreferenceUtil instance;
    private HttpMethod httpMethod;
    private Intent intent;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_intr_introduce);
        // Views must be bound before init, which writes the title and configures the RecyclerView.
        ButterKnife.bind(this);
        init();
        getHotelDetial();

    }

    /**
     * 获取酒店详情
     */
    private void getHotelDetial() {
        progressStateView.showLoading(null);
        // If the hotelShopId extra is missing, the request uses 0. The returned Subscription is
        // kept so onDestroy can cancel it.
        subscription = httpMethod.getServices(TavernServices.class).getIntroduce(intent.getLongExtra("hotelShopId", 0L))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultData<HotelIntrIntroduce>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request and a non-200 status both show the error state. Its reload
                // button calls getHotelDetial again, which shows the loading state and issues a
                // fresh request.
                progressStateView.showError(null, new ProgressStateLayout.ReloadListener() {
                    @Override
                    public void onClick(View mReloadView) {
                        getHotelDetial();
                    }
                });
                ToastUtils.showToast(HotelIntrIntroduceActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");

            }

            @Override
            public void onNext(ResultData<HotelIntrIntroduce> hotelShopRoomIntroduce) {
                if (hotelShopRoomIntroduce.getStatusCode() == 200) {
                    hotelData = hotelShopRoomIntroduce.getData();
                    btnHotelCall.setText("酒店电话:" + hotelData.getTel());
                    tvHotelPolicy.setText(hotelData.getCheckInTime());
                    tvHotelIntroduce.setText(getString(R.string.firstLine) + hotelData.getIntroduce());
                    setIntrIntroduce(hotelShopRoomIntroduce);
                    // loadState must be -1 before judgeContent runs, or judgeContent would start
                    // another request instead of showing the content.
                    loadState = -1;
                    judgeContent();
                } else {
                    progressStateView.showError(null, new ProgressStateLayout.ReloadListener() {
                        @Override
                        public void onClick(View mReloadView) {
                            getHotelDetial();
                        }
                    });
                    ToastUtils.showToast(HotelIntrIntroduceActivity.this, hotelShopRoomIntroduce.getMessage());
                }
            }
        });
    }

    /**
     * 判断加载结果
     */
    private void judgeContent() {
        if (loadState != -1) {
            getHotelDetial();
        } else {
            // initView must run before initEvent, because it creates the popup and the noCall and
            // call_now views that initEvent attaches listeners to.
            progressStateView.showContent();
            initView();
            initEvent();
        }
    }

    private void initView() {
        // With three columns, the nine possible facilities fill at most three rows.
        hotelGridLayoutManager = new GridLayoutManager(this, 3);
        rlvHotelShopRoomInstallation.setLayoutManager(hotelGridLayoutManager);
        List<HotelFacility> list = null;
        // Any exception from parsing is caught here, for example a JSONException when one of the
        // nine keys is absent. In that case list stays null and no adapter is set, so the grid
        // stays empty while the rest of the page still shows.
        try {
            list = initJsonMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() != 0) {
            HotelIntrIntroduceAdapter adapter = new HotelIntrIntroduceAdapter(this, list);
            rlvHotelShopRoomInstallation.setAdapter(adapter);
        }
        initCallPopup(this);
    }

    /**
     * Builds the facility list from hotelData. When getHotelFacilities is non-empty, its entries
     * are merged over jsonMap, replacing same-named keys, and the merged map becomes the
     * JSONObject. Otherwise the jsonMap entry hotelFacilities is turned into text with toString
     * and parsed as JSON. Each key is added only if its text is exactly "true", in the fixed order
     * below. For example, wifi true, gym true and the rest false gives the list [wifi, gym].
     */
    private List<HotelFacility> initJsonMap() throws Exception {
        List<HotelFacility> list = new ArrayList<>();
        hotelData.getJsonMap().entrySet();
        Map<String, Object> jsonMap = hotelData.getJsonMap();
        // 设施集合为空时从jsonMap的hotelFacilities字段读取
        Map<String, Boolean> hotelFacilities = hotelData.getHotelFacilities();
        JSONObject jsonObject;
        if (hotelFacilities.size() != 0) {
            jsonMap.putAll(hotelFacilities); // 合并
            jsonObject = new JSONObject(jsonMap);
        } else {
            Object hotelFacilities1 = jsonMap.get("hotelFacilities");
            jsonObject = new JSONObject(hotelFacilities1.toString());
        }
        // getString coerces a stored Boolean to "true" or "false", so both boolean and string
        // values compare correctly here.
        if (jsonObject.getString("wifi").equals("true")) {
            fillIntalTion(list, R.drawable.wifi, "wifi和宽带");
        }
        if (jsonObject.getString("hotWaterAllDay").equals("true")) {
            fillIntalTion(list, R.drawable.hotel_room_24hourshotwater, "热水");
        }
        if (jsonObject.getString("swimmingPool").equals("true")) {
            fillIntalTion(list, R.drawable.hotel_room_swimming, "游泳池");
        }
        if (jsonObject.getString("freeBottledWater").equals("true")) {
            fillIntalTion(list, R.drawable.hotel_room_hotwater, "免费瓶装水");
        }
        if (jsonObject.getString("hairDrier").equals("true")) {
            fillIntalTion(list, R.drawable.hotel_room_blower, "吹风机");
        }
        if (jsonObject.getString("gym").equals("true")) {
            fillIntalTion(list, R.drawable.hotel_room_palaestra, "健身房");
        }
        if (jsonObject.getString("restaurant").equals("true")) {
            fillIntalTion(list, R.drawable.diningroom, "餐厅");
        }
        if (jsonObject.getString("freeToiletries").equals("true")) {
            fillIntalTion(list, R.drawable.hotel_room_wash, "免费洗漱用品");
        }
        if (jsonObject.getString("parkingLot").equals("true")) {
            fillIntalTion(list, R.drawable.hotel_room_park, "免费停车场");
        }
        return list;
    }

    /**
     * Appends one facility with its drawable and label. The order of the appends becomes the order
     * of the grid.
     */
    private void fillIntalTion(List<HotelFacility> list, int resId, String name) {
        HotelFacility hotelFacility = new HotelFacility();
        hotelFacility.setIcon(resId);
        hotelFacility.setName(name);
        list.add(hotelFacility);
    }

    private void initEvent() {
        noCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPopup.dismiss();
            }
        });
        call_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPopup.dismiss();
                // The number comes from hotelData, which was set by the successful reply that led
                // to this listener being attached.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + hotelData.getTel()));
                // ACTION_CALL needs the CALL_PHONE permission at run time. Without it, the popup
                // is already closed, only a toast is shown, and no permission request is made.
                if (ActivityCompat.checkSelfPermission(HotelIntrIntroduceActivity.this, Manifest
                        .permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(HotelIntrIntroduceActivity.this, "请开启电话权限");
                    return;
                }
                startActivity(intent);
            }
        });
    }

    private void init() {
        httpMethod = HttpMethod.getInstance(this);
        intent = getIntent();
        instance = SharedPreferenceUtil.getInstance(this);
        // The title comes from the hotelName extra, so it shows before the request returns.
        tvWaitAssessTitleName.setText(intent.getStringExtra("hotelName"));
        // Tells RecyclerView that its own size does not change with the adapter contents.
        rlvHotelShopRoomInstallation.setHasFixedSize(true);
    }

    /**
     * 初始化拨号弹窗
     */
    private void initCallPopup(Context context) {
        View view_call = LayoutInflater.from(context).inflate(R.layout
                .layout_callpopupwindow, null);
        noCall = (TextView) view_call.findViewById(R.id.tv_forgetpasswordCancel);
        call_now = (TextView) view_call.findViewById(R.id.call_now);
        //弹窗实例化
        callPopup = new PopupWindow(view_call, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup takes focus and closes on outside touches. Every way it closes runs the
        // dismiss listener below, which restores full window opacity.
        callPopup.setTouchable(true);
        callPopup.setFocusable(true);
        callPopup.setOutsideTouchable(true);
        // 刷新状态
        callPopup.update();
        //popupwindow消失屏幕变为不透明
        callPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * 屏幕透明度
     */
    public void backgroundAlpha(float f) {
        // Changes the whole window's alpha: 0.7 dims it while the call popup shows, and 1 restores
        // it. FLAG_DIM_BEHIND is added on every call and never cleared here.
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(localLayoutParams);
    }


    @OnClick({R.id.ll_back, R.id.btn_hotelCall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.btn_hotelCall:
                // callPopup is created only by initView, which runs after a successful load.
                callPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                backgroundAlpha(0.7f);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // subscription is null if no request was ever made. Unsubscribing stops the reply
        // callbacks from touching views after the activity is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setIntrIntroduce(ResultData<HotelIntrIntroduce> resultData) {

    }

}
