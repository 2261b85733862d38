/*
 * Shows one hotel room type on a pull-to-zoom page with three parts: an auto-advancing image pager
 * in the zoom area, the room name in the header, and room details, hotel facilities, cancel rule
 * and check-in/out times in the content. onCreate binds views, inflates the three parts into
 * scrollView and sizes the header to 16:9. It then wires the scroll-driven title bar fade and
 * requests the room detail by the hotelId extra. The response fills imageInfo, the two grids, the
 * price bar and the texts, and loadState picks between the error view and the content view.
 * imageInfo and currentItem are shared by the pager, its page listener, the timer and the preview.
 */
package com.velrafen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.Adapter.HotelIntrIntroduceAdapter;
import com.velrafen.Adapter.HouseFacilityAdapter;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.activity.preview.ImagePreviewActivity;
import com.velrafen.entity.HotelGridViewInfor;
import com.velrafen.entity.ItemHotelDetail;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.entityEnum.HotelFacility;
import com.velrafen.entity.entityEnum.HouseFacility;
import com.velrafen.view.ProgressStateLayout;
import com.velrafen.view.pulltozoomview.PullToZoomScrollViewEx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelHouseStyleActivity extends BaseActivity {

    @Bind(R.id.scroll_view)
    PullToZoomScrollViewEx scrollView;
    private HttpMethod httpMethod;
    private SharedPreferenceUtil instance;
    private Intent intent;
    private ImagePicasso picasso;
    /**
     * Pager source shared by the adapter, the page counter text, the timer and the preview.
     * fillViewPager fills it from the response's image URLs.
     */
    private List<HotelGridViewInfor> imageInfo = new ArrayList<>();
    /**
     * Index of the shown page. Swipes (onPageSelected) and the timer change it, and opening the
     * preview reads it.
     */
    private int currentItem = 0;

    /**
     * -2 means the request failed or returned a non-200 status, and -1 means the content is ready.
     * Only judgeContent reads it. It starts at 0, which judgeContent ignores.
     */
    private int loadState;
    @Bind(R.id.progressStateView)
    ProgressStateLayout progressStateView;
    @Bind(R.id.ll_waitBack)
    LinearLayout llWaitBack;
    @Bind(R.id.title_bar_wait_assess)
    RelativeLayout titleBarWaitAssess;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;

    private View headView, zoomView, contentView;
    private TextView houseSyle; // 房型名称
    private ViewPager vp_hotelImg;
    private TextView tv_pager; // 页码显示
    private RecyclerView rv_houseFacility; // 房型配置显示
    @Bind(R.id.tv_reserveMoney)
    TextView tvReserveMoney;
    @Bind(R.id.btn_reserve)
    Button btnReserve;
    private GridLayoutManager houseGridLayoutManager;
    private GridLayoutManager installationGridLayoutManager;

    private LinearLayout hotelInstallation;
    private TextView hotelCancleInfo;
    private TextView hotelCheckIn;
    private TextView hotelCheckOut;
    @Bind(R.id.rl_reserve)
    RelativeLayout rlReserve;
    private RecyclerView rlvInstallation;
    @Bind(R.id.tv_hotel_house_money_icon)
    TextView tvHotelHouseMoneyIcon;
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Scroll distance over which the title bar fades in. It is set once the zoom view has its
     * laid-out height.
     */
    private int backHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. ButterKnife.bind must follow setContentView so the bound views exist.
        // init must precede initEvent, because initEvent reads intent and httpMethod.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_house_style);
        ButterKnife.bind(this);
        init();
        initView();
        initEvent();
    }

    private void init() {
        httpMethod = HttpMethod.getInstance(this);
        instance = SharedPreferenceUtil.getInstance(this);
        picasso = ImagePicasso.getInstance();
        intent = getIntent();
    }

    private void judgeContent() {

        // Any other value, including the initial 0, leaves progressStateView unchanged, so it
        // stays on loading.
        switch (loadState) {
            case -2:
                // The reload listener repeats the whole request, including showLoading and the
                // creation of new layout managers.
                progressStateView.showError(null, new ProgressStateLayout.ReloadListener() {
                    @Override
                    public void onClick(View view) {
                        initHouseFacility();
                    }
                });
                break;
            case -1:
                progressStateView.showContent();
                break;

        }
    }

    private void initView() {
        scrollView.setParallax(false);
    }

    private void initEvent() {
        // loadViewForCode must come first, because the later steps touch zoomView, houseSyle and
        // the RecyclerViews it inflates.
        loadViewForCode();
        setPullToZoomViewLayoutParams();
        initListeners();
        initContent();
    }

    private void initContent() {
        initHouseFacility();
    }

    private void initHouseFacility() {
        // The room configuration grid has two columns, and the hotel facility grid has three.
        houseGridLayoutManager = new GridLayoutManager(this, 2);
        rv_houseFacility.setLayoutManager(houseGridLayoutManager);
        installationGridLayoutManager = new GridLayoutManager(this, 3);
        rlvInstallation.setLayoutManager(installationGridLayoutManager);
        progressStateView.showLoading(null);

        httpMethod.getServices(TavernServices.class).getHotelRoomDetail(intent.getLongExtra("hotelId", 0));
        // hotelId defaults to 0 when the extra is missing. The request runs on the IO scheduler
        // and the subscriber runs on the main thread, so the callbacks can touch views directly.
        httpMethod.getServices(TavernServices.class).getHotelRoomDetail(intent.getLongExtra("hotelId", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<HouseFacility>>() {
                    // Stays null when fillInstallTion throws, and the check below treats that like
                    // an empty list.
                    private List<HotelFacility> hotelFacilities = null;

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request error shows a toast and switches to the error view with
                        // reload.
                        ToastUtils.showToast(HotelHouseStyleActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络" );
                        loadState = -2;
                        judgeContent();
                    }

                    @Override
                    public void onNext(ResultData<HouseFacility> dataResultData) {
                        // Only status 200 fills the page. Any other code shows the server message
                        // and the error view.
                        if (dataResultData.getStatusCode() == 200) {
                            List<ItemHotelDetail> data = fillData(dataResultData.getData());
                            fillViewPager(dataResultData.getData());

                            // A negative price marks the room as unavailable: the button is
                            // disabled with a sold-out label, the price is cleared and the
                            // currency icon is hidden. Zero or more is shown as-is and re-enables
                            // the button.
                            if (dataResultData.getData().getPrice() < 0) {
                                btnReserve.setText("已售完");
                                btnReserve.setEnabled(false);
                                tvReserveMoney.setText("");
                                tvHotelHouseMoneyIcon.setVisibility(View.GONE);
                            } else {
                                tvReserveMoney.setText(dataResultData.getData().getPrice() + "");
                                tvHotelHouseMoneyIcon.setVisibility(View.VISIBLE);
                                btnReserve.setEnabled(true);
                            }

                            rv_houseFacility.setAdapter(new HouseFacilityAdapter(HotelHouseStyleActivity.this, data));
                            try {
                                hotelFacilities = fillInstallTion(dataResultData.getData());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // With no facilities the installation grid simply keeps no adapter.
                            if (hotelFacilities == null || hotelFacilities.size() == 0) {
                            } else {
                                rlvInstallation.setAdapter(new HotelIntrIntroduceAdapter(HotelHouseStyleActivity.this, hotelFacilities));
                            }

                            hotelCancleInfo.setText(dataResultData.getData().getCancelRule());
                            hotelCheckIn.setText(dataResultData.getData().getCheckInTime());
                            hotelCheckOut.setText(dataResultData.getData().getCheckOutTime());
                            // The content view is shown only after every field above is filled.
                            loadState = -1;
                            judgeContent();
                        } else {
                            ToastUtil.show(HotelHouseStyleActivity.this, dataResultData.getMessage());

                            loadState = -2;
                            judgeContent();
                        }
                    }
                });
    }

    private void fillViewPager(HouseFacility data) {
        // Appends each image URL, in order, as a new entry before the pager adapter is rebuilt.
        for (String url : data.getHotelRoomImg()) {
            HotelGridViewInfor hotelGridViewInfor = new HotelGridViewInfor();
            hotelGridViewInfor.setImgUrl(url);
            imageInfo.add(hotelGridViewInfor);
        }
        initBanner();
    }

    private List<HotelFacility> fillInstallTion(HouseFacility data) throws JSONException {
        List<HotelFacility> installTions = new ArrayList<>();
        data.getCeshi().entrySet();
        JSONObject js;
        Map<String, Object> ceshi = data.getCeshi();
        Map<String, Boolean> map = data.getMap();
        // Handles two input shapes. With no boolean map, the text stored under the
        // "hotelFacilities" key of ceshi is parsed as a JSON object. Otherwise the map's entries
        // are merged into ceshi, and the JSON object is built from the merged map.
        if (map == null || map.size() == 0) {
            Object facilitiesValue = ceshi.get("hotelFacilities");
            String data1 = facilitiesValue.toString();

            js = new JSONObject(data1);
        } else {
            ceshi.putAll(map);
            js = new JSONObject(ceshi);
        }

        // Each facility is added only when its value reads "true". getString returns booleans as
        // text, so both true and "true" match. A missing key throws JSONException, which the
        // caller catches, and then no facility grid is shown at all. The list keeps a fixed order:
        // wifi, hot water, pool, bottled water, hair dryer, gym, restaurant, toiletries, parking.
        if (js.getString("wifi").equals("true")) {
            fillIntalTion(installTions, R.drawable.wifi, "wifi和宽带");
        }
        if (js.getString("hotWaterAllDay").equals("true")) {

            fillIntalTion(installTions, R.drawable.hotel_room_24hourshotwater, "热水");
        }

        if (js.getString("swimmingPool").equals("true")) {
            fillIntalTion(installTions, R.drawable.hotel_room_swimming, "游泳池");
        }
        if (js.getString("freeBottledWater").equals("true")) {
            fillIntalTion(installTions, R.drawable.hotel_room_hotwater, "免费瓶装水");
        }
        if (js.getString("hairDrier").equals("true")) {
            fillIntalTion(installTions, R.drawable.hotel_room_blower, "吹风机");
        }
        if (js.getString("gym").equals("true")) {
            fillIntalTion(installTions, R.drawable.hotel_room_palaestra, "健身房");
        }
        if (js.getString("restaurant").equals("true")) {
            fillIntalTion(installTions, R.drawable.diningroom, "餐厅");
        }
        if (js.getString("freeToiletries").equals("true")) {
            fillIntalTion(installTions, R.drawable.hotel_room_wash, "免费洗漱用品");
        }
        if (js.getString("parkingLot").equals("true")) {
            fillIntalTion(installTions, R.drawable.hotel_room_park, "免费停车场");
        }
        return installTions;

    }

    /**
     * Wraps one icon resource and one label in a HotelFacility and appends it to the given list.
     */
    private void fillIntalTion(List<HotelFacility> installTions, int resId, String name) {
        HotelFacility hotelFacility = new HotelFacility();
        hotelFacility.setIcon(resId);
        hotelFacility.setName(name);
        installTions.add(hotelFacility);
    }

    private void initBanner() {
        // Sets a new adapter on each call and shows the page at currentItem.
        vp_hotelImg.setAdapter(new VpHotelImgAdapter(this));
        vp_hotelImg.setCurrentItem(currentItem);
        // The counter is 1-based: with currentItem 0 and 5 images, the format receives 1 and 5.
        tv_pager.setText(String.format(getString(R.string.select), currentItem + 1, imageInfo.size()));
        vp_hotelImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                tv_pager.setText(String.format(getString(R.string.select), currentItem + 1, imageInfo.size()));
            }
        });
    }

    private void initListeners() {
        tvWaitAssessTitleName.setText(intent.getStringExtra("hotelShopName"));
        houseSyle.setText(intent.getStringExtra("hotelName"));
        /**
         * 监听pullToZoomView的位置，以便确定标题栏的透明度
         */
        zoomView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                zoomView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: a zoom view 800 px tall gives a backHeight of 600.
                backHeight = zoomView.getHeight() - 200;

                PullToZoomScrollViewEx.InternalScrollView scrollView2 = (PullToZoomScrollViewEx.InternalScrollView) scrollView.getPullRootView();
                scrollView2.setOnScrollViewChangedListener(new PullToZoomScrollViewEx.OnScrollViewChangedListener() {
                    @Override
                    public void onInternalScrollChanged(int l, int t, int oldl, int oldt) {
                        // t is the new vertical scroll offset of the inner scroll view. The three
                        // branches cover the rest position, the fade range and the region past it.
                        if (t <= 0) {//当pullToZoomView的y坐标小于或等于0时，即为初始状态，标题背景完全透明
                            titleBarWaitAssess.setBackgroundColor(Color.argb(0, 249, 249, 249));
                            tvWaitAssessTitleName.setTextColor(Color.argb(0, 51, 51, 51));
                            houseSyle.setTextColor(Color.argb(0xFF, 255, 255, 255));
                            llBack.setVisibility(View.VISIBLE);
                        } else if (t > 0 && t <= backHeight) {//界面处于跟手滑动时
                            // Worked example with backHeight 600 and t 300: scale is 0.5 and alpha
                            // is 127.5, cast to 127 for the bar and the title. textAlpha is also
                            // 127.5, so the room name fades to 127 as the title appears.
                            float scale = (float) t / backHeight;//算出滑动距离比上固定距离的比例，0-1之间
                            float alpha = (255 * scale);//得到透明度
                            float textAlpha = 255 - alpha;

                            titleBarWaitAssess.setBackgroundColor(Color.argb((int) alpha, 249, 249, 249));//设置标题的背景颜色即透明度
                            tvWaitAssessTitleName.setTextColor(Color.argb((int) alpha, 51, 51, 51));
                            houseSyle.setTextColor(Color.argb((int) textAlpha, 255, 255, 255));
                            llBack.setVisibility(View.GONE);
                        } else {//滑动到banner下面时
                            // Beyond backHeight the bar and title are fully opaque. The room name
                            // is white at full alpha in both end states.
                            titleBarWaitAssess.setBackgroundColor(Color.argb(0xFF, 249, 249, 249));
                            tvWaitAssessTitleName.setTextColor(Color.argb(0xFF, 51, 51, 51));
                            houseSyle.setTextColor(Color.argb(0xFF, 255, 255, 255));
                            llBack.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    private void loadViewForCode() {
        // The three parts are inflated with no parent, so their root layout attributes are not
        // resolved until scrollView adopts them below.
        headView = LayoutInflater.from(this).inflate(R.layout.header_house_name, null, false);
        houseSyle = (TextView) headView.findViewById(R.id.tv_houseStyle);
        zoomView = LayoutInflater.from(this).inflate(R.layout.zoom_house_img, null, false);
        vp_hotelImg = (ViewPager) zoomView.findViewById(R.id.vp_hotelImg);
        tv_pager = (TextView) zoomView.findViewById(R.id.tv_pager);
        contentView = LayoutInflater.from(this).inflate(R.layout.content_hotel_detial, null, false);
        rv_houseFacility = (RecyclerView) contentView.findViewById(R.id.rv_houseFacility);
        rlvInstallation = (RecyclerView) contentView.findViewById(R.id.rlv_hotel_shop_room_installation);
        hotelCancleInfo = (TextView) contentView.findViewById(R.id.tv_hotel_room_detail_cancle_info);
        hotelCheckIn = (TextView) contentView.findViewById(R.id.tv_hotel_room_detail_checkin_time);
        hotelCheckOut = (TextView) contentView.findViewById(R.id.tv_hotel_room_detail_checkout_time);

        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
    }


    /**
     * 将PullToZoomView强制为16：9的比例
     */
    private void setPullToZoomViewLayoutParams() {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        int mScreenWidth = localDisplayMetrics.widthPixels;
        // Height is width × 9/16 computed in float and then truncated. A 1080 px screen gives
        // 607.5, so the height is 607 px.
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(mScreenWidth, (int) (9.0F * (mScreenWidth / 16.0F)));
        scrollView.setHeaderLayoutParams(localObject);
    }

    public int getStatusHeight(Context context) {
        // -1 is returned when the internal resource lookup fails for any reason.
        int statusHeight = -1;
        try {
            // Reads the platform's internal status_bar_height dimension id by reflection, then
            // resolves it to pixels through the context's resources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    @OnClick({R.id.ll_waitBack, R.id.ll_back, R.id.btn_reserve})
    public void onClick(View view) {
        // Both back views close the screen, and the reserve button opens the order screen.
        switch (view.getId()) {
            case R.id.ll_waitBack:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_reserve:
                // The route path carries hotelName and hotelId (0 when absent). The remaining
                // booking details from the incoming intent travel as route parameters, and open()
                // is called only after the last one is added.
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://tavernBuyOrderActivity/" + intent.getStringExtra("hotelName") + "/" + intent.getLongExtra("hotelId", 0));
                route.withParams("startTime", intent.getStringExtra("startTime"));
                route.withParams("endTime", intent.getStringExtra("endTime"));
                route.withParams("rootName", intent.getStringExtra("hotelShopName"));
                route.withParams("roomStyle", intent.getStringExtra("roomStyle"));
                route.withParams("roomBreakFast", intent.getStringExtra("roomBreakFast"));
                route.withParams("roomIsCancle", intent.getStringExtra("roomIsCancle")).open();
                break;

        }
    }

    /**
     * Created on the thread that constructs the activity, so messages are handled on the main
     * thread. Every message, whatever its content, shows currentItem and refreshes the counter.
     * The null check covers a message that arrives before the views are inflated.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (vp_hotelImg != null) {
                vp_hotelImg.setCurrentItem(currentItem);
                tv_pager.setText(String.format(getString(R.string.select), currentItem + 1, imageInfo.size()));
            }
        }
    };

    /**
     * Records each page's size and window position, with y measured below the status bar, so the
     * preview can start from the same on-screen rectangle. Every image is given the container's
     * own rectangle, which is where the shown page sits.
     */
    private void turnTOImagePreview(Context context, ViewGroup viewGroup) {
        int[] locations = new int[2];
        viewGroup.getLocationInWindow(locations);
        // On failure this is -1, which moves y down by one pixel.
        int statusHeight = getStatusHeight(context);
        for (int i = 0; i < imageInfo.size(); i++) {
            HotelGridViewInfor imageItem = imageInfo.get(i);
            imageItem.imageViewWidth = viewGroup.getWidth();
            imageItem.imageViewHeight = viewGroup.getHeight();
            imageItem.imageViewX = locations[0];
            imageItem.imageViewY = locations[1] - statusHeight;
        }
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // Passes the whole list, cast to Serializable, together with the shown index so the
        // preview opens on the same image.
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        bundle.putInt("CURRENT_ITEM", currentItem);
        intent.putExtras(bundle);
        // context must be an Activity, because it is cast to one to pass 0, 0 so that no default
        // window transition plays.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }


    private List<ItemHotelDetail> fillData(HouseFacility data) {
        // Rows appear in this order: network (only when wifi is true), window (always, yes or no),
        // area (only when non-empty, with the square-metre unit), breakfast (always). Example:
        // wifi false, window true, acreage "25" and breakfast false give three rows: window yes,
        // 25㎡, no breakfast.
        List<ItemHotelDetail> datas = new ArrayList<>();

        if (data.getWifi()) {
            ItemHotelDetail itemHotelDetail = new ItemHotelDetail();
            itemHotelDetail.setName("上网");
            itemHotelDetail.setInfo("wifi和宽带");
            datas.add(itemHotelDetail);
        }

        if (data.getWindow()) {
            ItemHotelDetail itemHotelDetail = new ItemHotelDetail();
            itemHotelDetail.setName("窗户");
            itemHotelDetail.setInfo("有");
            datas.add(itemHotelDetail);
        } else {
            ItemHotelDetail itemHotelDetail = new ItemHotelDetail();
            itemHotelDetail.setName("窗户");
            itemHotelDetail.setInfo("无");
            datas.add(itemHotelDetail);
        }
        if (!TextUtils.isEmpty(data.getAcreage())) {
            ItemHotelDetail itemHotelDetail = new ItemHotelDetail();
            itemHotelDetail.setName("面积");
            itemHotelDetail.setInfo(data.getAcreage() + "㎡");
            datas.add(itemHotelDetail);
        }
        if (data.getBreakfast()) {
            ItemHotelDetail itemHotelDetail = new ItemHotelDetail();
            itemHotelDetail.setName("早餐");
            itemHotelDetail.setInfo("有早餐");
            datas.add(itemHotelDetail);
        } else {
            ItemHotelDetail itemHotelDetail = new ItemHotelDetail();
            itemHotelDetail.setName("早餐");
            itemHotelDetail.setInfo("无早餐");
            datas.add(itemHotelDetail);
        }
        return datas;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh executor is created on every start, because onStop shut down the previous one.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // The first tick comes after 1 second, then one every 4 seconds while the screen is
        // started.
        scheduledExecutorService.scheduleAtFixedRate(new Srollck(), 1, 4, TimeUnit.SECONDS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // shutdownNow stops further ticks. Removing callbacks and messages with a null token drops
        // page steps already posted to the handler.
        scheduledExecutorService.shutdownNow();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on the executor thread and only posts the index step to the main thread. The view
     * update is then handed to the handler there.
     */
    public class Srollck implements Runnable {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // images may not be loaded yet
                    if (imageInfo.size() == 0) {
                        return;
                    }
                    // Wraps around: with 3 images, index 2 steps to 0.
                    currentItem = (currentItem + 1) % imageInfo.size();
                    // The empty message makes handleMessage apply currentItem to the pager.
                    handler.obtainMessage().sendToTarget();
                }
            });
        }
    }


    /**
     * Serves one ImageView for each entry in imageInfo. The pager creates and removes these pages
     * as it scrolls.
     */
    private class VpHotelImgAdapter extends PagerAdapter {
        private Context context;

        public VpHotelImgAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads imageInfo live, so every entry appended before setAdapter is counted.
            return imageInfo.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself.
            return object == view;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // Appends a fixed suffix to each URL before loading. picasso supplies the placeholder
            // and error images.
            picasso.loadWithErrorAndHolder(imageView, context, imageInfo.get(position).getImgUrl() + "w750");
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView);

            // Any page tap opens the preview at currentItem with the container's position for every
            // image.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    turnTOImagePreview(context, container);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
