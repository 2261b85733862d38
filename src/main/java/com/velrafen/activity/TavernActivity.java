/*
 * Runs a hotel search screen: an image carousel, the current city, check-in and check-out dates, a
 * keyword/area filter and a price/star filter, which the search button passes to the hotel list
 * screen. onCreate binds views, builds helpers in initView, then wires clicks, loads the carousel
 * and sets default dates in initEvent. State arrives asynchronously: location callbacks and the
 * city lookup fill cityId, EventBus events from other screens update dates and keyword, and the
 * money popup's callback fills price and star fields. Dates are shared with other screens through
 * the hotelStartTime and hotelEndTime preference keys. A task started in onStart and shut down in
 * onStop advances the carousel every four seconds.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.velrafen.HttpServices.HomeServices;
import com.velrafen.R;
import com.velrafen.Utils.AMapLocationUtil;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.ViewPagerFillInfoUtil;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.City;
import com.velrafen.entity.Event.HotelTimeAndKeySelect;
import com.velrafen.entity.HomeCarouselFigure;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.TavernMoneyPopupWindow;
import com.velrafen.view.XTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles every clickable view itself through one onClick switch on the view id.
 */
public class TavernActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.vp_tavern)
    ViewPager vpTavern;
    @Bind(R.id.ll_tavern_back)
    LinearLayout llTavernBack;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.iv_my_location)
    ImageView ivMyLocation;
    @Bind(R.id.rl_tavern_my_location)
    RelativeLayout rlTavernMyLocation;
    @Bind(R.id.tv_tavern_start_time)
    TextView tvTavernStartTime;
    @Bind(R.id.tv_tavern_end_time)
    TextView tvTavernEndTime;
    @Bind(R.id.tv_tavern_start_period)
    TextView tvTavernStartPeriod;
    @Bind(R.id.tv_tavern_end_period)
    TextView tvTavernEndPeriod;
    @Bind(R.id.tv_tavern_in_all_stay)
    TextView tvTavernInAllStay;
    @Bind(R.id.ll_tavern_time_select)
    LinearLayout llTavernTimeSelect;
    @Bind(R.id.tv_tavern_filter_condition)
    XTextView tvTavernFilterCondition;
    @Bind(R.id.tv_tavern_filter_money)
    TextView tvTavernFilterMoney;
    @Bind(R.id.btn_tavern_search)
    Button btnTavernSearchbtnTavernSearch;
    @Bind(R.id.ll_tavern_my_order)
    LinearLayout llTavernMyOrder;
    @Bind(R.id.ll_tavern_my_collect)
    LinearLayout llTavernMyCollect;
    @Bind(R.id.ll_tavern_overall)
    LinearLayout llTavernOverall;
    @Bind(R.id.ll_tavern_drop)
    LinearLayout llTavernDrop;
    @Bind(R.id.rl_hotel_title_icon)
    RelativeLayout rlHotelTitleIcon;

    private UserInfo userInfo;
    /**
     * Counts failed location callbacks, starting at 1; the listener gives up when it reaches 5.
     */
    private int isLocation = 1;
    /**
     * startTime and endTime hold millisecond timestamps as strings, parsed with Long.parseLong;
     * currentTime and secondTime hold the same dates formatted as month and day.
     */
    private String currentTime, secondTime, startTime, endTime, currenWeek, secondWeek;
    private HttpMethod httpMethod;
    private AMapLocationUtil aMapLocationUtil;
    private SharedPreferenceUtil instance;
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Carousel page index, advanced on the executor thread by ScrollTask and read on the main
     * thread by handler.
     */
    private int currentItem = 0;
    private ViewPagerFillInfoUtil viewPagerFillInfoUtil;
    private TavernMoneyPopupWindow selectMoneypopupWindow;
    private SnappyDBUtil snappyDBUtil;
    private Drawable clearDrawable, moreDrawable;
    public long selectStartMoney = 0;
    /**
     * Default price range 0 to 1000; an upper bound of 1000 is shown as "1000+".
     */
    public long selectSEndMoney = 1000;
    private String hotelKey = "";
    /**
     * Comma-joined star indices chosen in the money popup; empty when nothing was picked.
     */
    private String hotelStar = "";
    public List<String> selectTextIndexList = new ArrayList<>();
    /**
     * cityId 0 means still locating, -1 location failed, -2 the server has no data for the city;
     * isLocation blocks the search for all three.
     */
    private int areaId = 0, districe = 0, cityId = 0;
    private CityUtil cityUtil;
    /**
     * cityDetailInfo starts empty so tapping the my-location row does nothing until a location fix
     * has succeeded.
     */
    private String cityInfo, cityDetailInfo = "";
    private String showSelectMoney = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the content is created so the keyboard stays hidden when the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tavern);
        // Must follow setContentView, since binding looks the views up in the inflated layout and
        // every later step uses the bound fields.
        ButterKnife.bind(this);
        // initView comes first because initEvent uses httpMethod, instance, the money popup and
        // viewPagerFillInfoUtil created there.
        initView();
        initEvent();

    }

    private void initView() {
        userInfo = UserInfo.getInstance();
        httpMethod = HttpMethod.getInstance(this);
        instance = SharedPreferenceUtil.getInstance(this);
        // Read before initHotelSelectTime clears these keys, so the fields keep whatever was
        // stored when the screen opened and onResume shows them.
        startTime = instance.getString("hotelStartTime");
        endTime = instance.getString("hotelEndTime");
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        clearDrawable = getResources().getDrawable(R.drawable.clearbutton);
        // Bounds are required because setCompoundDrawables draws with the drawable's own bounds;
        // without them the clear icon would have zero size.
        clearDrawable.setBounds(0, 0, clearDrawable.getMinimumWidth(), clearDrawable.getMinimumHeight());
        aMapLocationUtil = new AMapLocationUtil(this, aMapLocationListener);
        selectMoneypopupWindow = new TavernMoneyPopupWindow(this);
        snappyDBUtil = new SnappyDBUtil(this);
        viewPagerFillInfoUtil = new ViewPagerFillInfoUtil(this);
        cityUtil = CityUtil.getIntance(this);

    }

    private void initEvent() {

        llTavernBack.setOnClickListener(this);
        rlTavernMyLocation.setOnClickListener(this);
        llTavernTimeSelect.setOnClickListener(this);
        tvTavernFilterCondition.setOnClickListener(this);
        tvTavernFilterMoney.setOnClickListener(this);
        btnTavernSearchbtnTavernSearch.setOnClickListener(this);
        llTavernMyOrder.setOnClickListener(this);
        llTavernMyCollect.setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        getCarouselFigure(0);
        initListener();
        initHotelSelectTime();


        // Tapping the clear icon resets the keyword together with the area and district ids, so a
        // later search does not carry a stale area; the text watcher then hides the icon.
        tvTavernFilterCondition.setDrawableRightListener(new XTextView.DrawableRightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                tvTavernFilterCondition.setText("");
                areaId = 0;
                districe = 0;
                hotelKey = "";

            }


        });

    }

    /**
     * Shows today to tomorrow, one night, and clears the stored dates so the search button falls
     * back to the current time.
     */
    private void initHotelSelectTime() {
        tvTavernStartPeriod.setText("今天 入住");
        tvTavernEndPeriod.setText("明天 离店");
        tvTavernInAllStay.setText("共1晚");

        currentTime = DateUtils.getDateTimeByMillisecond(String.valueOf(System.currentTimeMillis()), "MM月dd日");
        tvTavernStartTime.setText(currentTime);
        // One day is 86,400,000 ms, which still fits in an int before being added to the long
        // timestamp.
        secondTime = DateUtils.getDateTimeByMillisecond(String.valueOf(System.currentTimeMillis() + 1000 * 60 * 60 * 24), "MM月dd日");
        tvTavernEndTime.setText(secondTime);

        instance.saveString("hotelStartTime", null);
        instance.saveString("hotelEndTime", null);

    }

    /**
     * Shows the stored range when both timestamps are present, otherwise falls back to the
     * today/tomorrow defaults.
     */
    private void refreshHotelTimeData() {
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            currentTime = DateUtils.getDateTimeByMillisecond(startTime, "MM月dd日");
            currenWeek = DateUtils.changeweekOne(startTime);

            tvTavernStartTime.setText(currentTime);
            tvTavernStartPeriod.setText(currenWeek + " 入住");
            secondTime = DateUtils.getDateTimeByMillisecond(endTime, "MM月dd日");
            secondWeek = DateUtils.changeweekOne(endTime);
            tvTavernEndTime.setText(secondTime);
            tvTavernEndPeriod.setText(secondWeek + " 离店");
            // Night count is the difference in whole days: 172,800,000 ms / 1000 / 60 / 60 / 24
            // gives "共2晚"; a part day is dropped by integer division.
            Long stayDays = Long.parseLong(endTime) - Long.parseLong(startTime);
            tvTavernInAllStay.setText("共" + stayDays / 1000 / 60 / 60 / 24 + "晚");
        } else {
            initHotelSelectTime();
        }


    }


    /**
     * Receives selections made on other screens; any msg value other than 4002 or 4003 is ignored.
     */
    @Subscribe
    public void onEventMainThread(HotelTimeAndKeySelect hotelTimeAndKeySelect) {

        switch (hotelTimeAndKeySelect.getMsg()) {
            case 4002:
                // 4002 means the date screen has saved new dates, so they are re-read from
                // preferences and redrawn.
                instance = SharedPreferenceUtil.getInstance(this);
                startTime = instance.getString("hotelStartTime");
                endTime = instance.getString("hotelEndTime");
                refreshHotelTimeData();
                break;
            // 4003 carries the keyword picked on the search screen with its area and district ids.
            case 4003:
                tvTavernFilterCondition.setText(hotelTimeAndKeySelect.getKey());
                hotelKey = hotelTimeAndKeySelect.getHotelKey();
                areaId = hotelTimeAndKeySelect.getAreaId();
                districe = hotelTimeAndKeySelect.getDistrictId();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so the listener no longer calls back into a destroyed activity.
        aMapLocationUtil.stopLocation();
        EventBus.getDefault().unregister(this);
        // Clears the shared dates so the next visit starts from today again.
        instance.saveString("hotelStartTime", null);
        instance.saveString("hotelEndTime", null);

        startTime = "";
        endTime = "";
    }

    private void initListener() {


        // Builds the label and star string from parallel lists; for example texts ["A","B"],
        // indices ["3","4"], 100 and 1000 give hotelStar "3,4" and label "A,B,价格100-1000+".
        selectMoneypopupWindow.setTaventMoneySelectLinster(new TavernMoneyPopupWindow.onTaventMoneySelectLinster() {
                                                               @Override
                                                               public void selectType(Integer startMoney, Integer endMoney, List<String> rightMoneyIndex, List<String> rightTvText) {
                                                                   selectStartMoney = startMoney;
                                                                   selectSEndMoney = endMoney;
                                                                   selectTextIndexList = rightMoneyIndex;
                                                                   showSelectMoney = "";
                                                                   hotelStar = "";
                                                                   String money = "";
                                                                   // rightMoneyIndex must be at least as long as
                                                                   // rightTvText, since both are read at the same
                                                                   // index.
                                                                   for (int i = 0; i < rightTvText.size(); i++) {
                                                                       if (i != rightTvText.size() - 1) {
                                                                           money = money + rightTvText.get(i) + ",";
                                                                           hotelStar = hotelStar + rightMoneyIndex.get(i) + ",";

                                                                       } else {
                                                                           money = money + rightTvText.get(i);
                                                                           hotelStar = hotelStar + rightMoneyIndex.get(i);
                                                                       }

                                                                   }
                                                                   // With an empty selection, money stays empty and the
                                                                   // label starts with the comma.
                                                                   showSelectMoney = money + ",价格" + startMoney + "-" + (endMoney == 1000 ? "1000+" : endMoney);

                                                                   tvTavernFilterMoney.setText(showSelectMoney);

                                                               }
                                                           }

        );

        selectMoneypopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the window back to full opacity when the money popup closes.
                WindowManager.LayoutParams ll = TavernActivity.this.getWindow().getAttributes();
                ll.alpha = 1f;
                TavernActivity.this.getWindow().setAttributes(ll);
            }
        });


        tvTavernFilterCondition.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text, so clearing the text also
                // removes the icon.
                if (tvTavernFilterCondition.getText().length() == 0) {
                    tvTavernFilterCondition.setCompoundDrawables(null, null, null, null);
                } else {
                    tvTavernFilterCondition.setCompoundDrawables(null, null, clearDrawable, null);
                }

            }
        });


    }

    /**
     * Loads the carousel images; a 200 status with data fills the pager, an empty list hides pager
     * and dot row, any other status shows the server message.
     */
    public void getCarouselFigure(int articleCatId) {
        httpMethod.getServices(HomeServices.class).getCarouselFigure(articleCatId, "app", "酒店广告-列表")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<HomeCarouselFigure>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(TavernActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");

                    }

                    @Override
                    public void onNext(ResultData<List<HomeCarouselFigure>> result) {
                        if (result.getStatusCode() == 200) {
                            if (result.getData().size() != 0) {
                                // Cleared before refilling so a repeated load does not append
                                // duplicate pages.
                                vpList.clear();
                                vpTavern.setVisibility(View.VISIBLE);
                                llTavernDrop.setVisibility(View.VISIBLE);
                                for (HomeCarouselFigure homeCarouselFigure : result.getData()) {
                                    vpList.add(homeCarouselFigure.getImgs());
                                }
                                // Once vpList is non-empty, ScrollTask starts advancing pages.
                                viewPagerFillInfoUtil.fillViewPager(vpTavern, llTavernDrop, vpList);
                            } else {
                                vpTavern.setVisibility(View.GONE);
                                llTavernDrop.setVisibility(View.GONE);

                            }


                        } else {
                            ToastUtil.show(TavernActivity.this, result.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The view ids here are those bound in the layout; ids not listed fall to default and
            // do nothing.
            case R.id.ll_tavern_back:
                finish();
                break;

            case R.id.tv_tavern_filter_money:

                selectMoneypopupWindow.setWindowBackgroud();
                // Shown anchored to the whole-screen layout at the bottom.
                selectMoneypopupWindow.showSelectMoneyPopup(llTavernOverall, Gravity.BOTTOM, 0, 0);


                break;
            case R.id.tv_location:

                // Request code 200 is the one onActivityResult checks for the chosen city.
                ActivityRoute activityRoute = (ActivityRoute) Router.getRoute("activity://chooseCity/");
                activityRoute.withParams("HotelRequest", "HotelRequest");
                activityRoute.withOpenMethodStartForResult(this, 200).open();
                break;

            case R.id.rl_tavern_my_location:
                // Restores the located address and its city id after the user picked a different
                // city; before a successful fix this does nothing.
                if (!TextUtils.isEmpty(cityDetailInfo)) {
                    tvLocation.setText(cityDetailInfo);
                    cityId = myCityId;
                }
                break;
            case R.id.tv_tavern_filter_condition:

                ActivityRoute hotelSearchActivity = (ActivityRoute) Router.getRoute("activity://hotelSearchActivity");
                hotelSearchActivity.withParams("hotelKey", hotelKey);
                // cityId may still be a sentinel here, since this route does not check it.
                hotelSearchActivity.withParams("cityId", cityId);
                hotelSearchActivity.open();
                break;

            case R.id.ll_tavern_time_select:
                Router.open("activity://tavernTimeSelectActivity");
                break;
            case R.id.ll_tavern_my_order:
                // Order and favourites both send a logged-out user to login instead.
                if (!userInfo.isLogin()) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://tavernMyOrder");
                }
                break;
            case R.id.ll_tavern_my_collect:
                if (!userInfo.isLogin()) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://tavernCollectActivity");
                }
                break;
            case R.id.btn_tavern_search:
                // Opens the list only when cityId is a real city id.
                if (isLocation(cityId)) {

                    ActivityRoute activity = (ActivityRoute) Router.getRoute("activity://tavernListActivity");
                    activity.withParams("cityId", cityId);
                    // Stored dates are read fresh; if none were chosen the range is now to now
                    // plus one day.
                    activity.withParams("startTime", (TextUtils.isEmpty(instance.getString("hotelStartTime"))) ? String.valueOf(System.currentTimeMillis()) : instance.getString("hotelStartTime"));
                    activity.withParams("endTime", (TextUtils.isEmpty(instance.getString("hotelEndTime"))) ? String.valueOf(System.currentTimeMillis() + 1000 * 60 * 60 * 24) : instance.getString("hotelEndTime"));
                    activity.withParams("hotelKey", hotelKey);
                    activity.withParams("smallMoney", selectStartMoney);
                    activity.withParams("bigMoney", selectSEndMoney);
                    activity.withParams("areaId", areaId);
                    activity.withParams("districeId", districe);
                    activity.withParams("hotelStar", hotelStar);
                    activity.open();
                }


                break;
            default:
                break;
        }
    }


    /**
     * Shows the toast for a sentinel cityId and returns false; any other value returns true.
     */
    private Boolean isLocation(int cityId) {

        switch (cityId) {
            case 0:
                ToastUtils.showToast(TavernActivity.this, "定位中,请稍后");
                return false;
            case -1:
                ToastUtils.showToast(TavernActivity.this, "定位失败");
                return false;
            case -2:
                ToastUtils.showToast(TavernActivity.this, "无此城市数据");
                return false;
        }
        return true;
    }

    /**
     * Filled on the main thread and read by ScrollTask to size the page cycle.
     */
    private List<String> vpList = new ArrayList<>();

    /**
     * On a good fix, stores coordinates in userInfo, stops further updates and asks the server to
     * map the city code to a city id.
     */
    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    aMapLocation.getLocationType();
                    aMapLocation.getLatitude();
                    aMapLocation.getLongitude();
                    aMapLocation.getAccuracy();
                    aMapLocation.getCountry();
                    aMapLocation.getProvince();
                    aMapLocation.getCity();
                    aMapLocation.getDistrict();
                    aMapLocation.getStreet();
                    aMapLocation.getStreetNum();
                    aMapLocation.getCityCode();
                    aMapLocation.getAdCode();
                    userInfo.setLongtide(aMapLocation.getLongitude());
                    userInfo.setLautide(aMapLocation.getLatitude());
                    aMapLocationUtil.stopLocation();
                    cityInfo = aMapLocation.getCity();
                    // City, district, street and number are concatenated without separators for
                    // the my-location row.
                    cityDetailInfo = aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum();
                    isLocationExist(aMapLocation.getCityCode(), aMapLocation.getAdCode());
                } else {
                    // Failed callbacks raise the counter; on the fifth, updates stop, the label
                    // shows failure, cityId becomes -1 and the failure toast appears.
                    if (isLocation <= 5) {
                        if (isLocation >= 5) {
                            aMapLocationUtil.stopLocation();
                            tvLocation.setText("定位失败");
                            isLocation = 1;
                            cityId = -1;
                            isLocation(cityId);
                        }
                        isLocation++;
                    }

                }
            } else {
                // A null location also stops updates.
                aMapLocationUtil.stopLocation();
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a city chosen through the request-code-200 route is applied, and only when it has a
        // name.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(data.getStringExtra("cityName"))) {
                tvLocation.setText(data.getStringExtra("cityName"));
                // A missing id falls back to 0, which the search button treats as still locating.
                cityId = data.getIntExtra("cityId", 0);
            }
        }
    }

    /**
     * Server id for the located city, kept so the my-location row can restore it.
     */
    private int myCityId;

    /**
     * Looks the located city up by city code and area code to get the id the hotel list needs.
     */
    private void isLocationExist(String cityCode, String adNumber) {
        httpMethod.getServices(HomeServices.class).isLocationExist(cityCode, adNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<City>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(TavernActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<City> city) {
                        if (city.getStatusCode() == 200) {
                            // Both cityId and myCityId take the server's id so the located city
                            // can be restored later.
                            TavernActivity.this.cityId = city.getData().getId();
                            tvLocation.setText(city.getData().getName());
                            myCityId = city.getData().getId();

                        } else {
                            // An unknown city sets -2, which blocks searching, and hides the
                            // carousel.
                            cityId = -2;
                            isLocation(cityId);
                            vpTavern.setVisibility(View.GONE);
                            llTavernDrop.setVisibility(View.GONE);


                        }
                    }
                });
    }


    @Override
    protected void onStart() {
        // A new executor is made on every start because the previous one was shut down in onStop;
        // the first step comes after 1 s, then every 4 s.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 4, TimeUnit.SECONDS);
        super.onStart();
    }

    @Override
    protected void onStop() {
        scheduledExecutorService.shutdown();
        super.onStop();
    }


    /**
     * Runs on the executor thread, so it only updates the index and leaves the page change to
     * handler on the main thread.
     */
    private class ScrollTask implements Runnable {
        @Override
        public void run() {
            // Nothing to scroll until the carousel images have been loaded
            if (vpList.isEmpty()) {
                return;
            }
            // Wraps around: with 3 pages, index 2 becomes 0.
            currentItem = (currentItem + 1) % vpList.size();
            handler.obtainMessage().sendToTarget();
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage switches pages there; the
     * message carries nothing and currentItem is read instead.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            viewPagerFillInfoUtil.vpPhotoChange(currentItem);
        }
    };

    /**
     * Redraws dates picked elsewhere and reapplies the money label when returning to the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshHotelTimeData();
        if (!TextUtils.isEmpty(showSelectMoney)) {
            tvTavernFilterMoney.setText(showSelectMoney);
        }
    }
}
