/*
 * Shows one hotel's detail page: header facts, facility icons, distance, favourite state and the
 * rooms bookable for a stay period. The launching intent supplies the hotel ID, optional stay
 * dates and the hotel coordinates. onCreate ends by starting getHotelData, whose successful reply
 * fills the header through showViewData, which then calls checkfavourite, and getHotelData's reply
 * also chains getHotelRoom. The stay period is held in startTime and endTime as millisecond
 * strings, set from the intent or from shared preferences after a bus event, and every room
 * request and room route reuses them. tavernShopLists holds the full room list while the list view
 * shows at most six rows until the view-all row is tapped, and collectStatus, idCollectStr and the
 * favourite icon are kept in step by the three collection requests.
 */
package com.velrafen.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.Adapter.TavernShopAdapter;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.DistanceUtil;
import com.velrafen.Utils.FloatUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ListViewResrtUtil;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.Event.HotelTimeAndKeySelect;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TavernShopList;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the one click listener for the eight views wired in initEvern, and onClick dispatches
 * on the view ID.
 */
public class TavernShopActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Each annotated field is filled by the generated binder when onCreate calls ButterKnife.bind,
     * so none may be private and none can be used before that call.
     */
    @Bind(R.id.iv_tavern_shop_photo)
    ImageView ivTavernShopPhoto;
    @Bind(R.id.tv_tavern_shop_name)
    TextView tvTavernShopName;
    @Bind(R.id.tv_tavern_shop_type)
    TextView tvTavernShopType;
    @Bind(R.id.rb_tavern_shop_socre)
    RatingBar rbTavernShopSocre;
    @Bind(R.id.tv_tavern_shop_photo_num)
    TextView tvTavernShopPhotoNum;
    @Bind(R.id.tv_tavern_shop_assess_score)
    TextView tvTavernShopAssessScore;
    @Bind(R.id.tv_tavern_shop_assess_num)
    TextView tvTavernShopAssessNum;
    @Bind(R.id.rl_tavern_shop_assess)
    RelativeLayout rlTavernShopAssess;
    @Bind(R.id.tv_tavern_shop_year)
    TextView tvTavernShopYear;
    @Bind(R.id.ll_tavern_shop_detail_small_photo)
    LinearLayout llTavernShopDetailSmallPhoto;
    @Bind(R.id.rl_tavern_shop_detail)
    RelativeLayout rlTavernShopDetail;
    @Bind(R.id.tv_tavern_shop_loctaion_name)
    TextView tvTavernShopLoctaionName;
    @Bind(R.id.tv_tavern_shop_location_distance)
    TextView tvTavernShopLocationDistance;
    @Bind(R.id.rl_tavern_shop_location)
    RelativeLayout rlTavernShopLocation;
    @Bind(R.id.tv_tavern_shop_day)
    TextView tvTavernShopDay;
    @Bind(R.id.rl_tavern_shop_select_time)
    RelativeLayout rlTavernShopSelectTime;
    @Bind(R.id.lv_tavern_shop)
    ListView lvTavernShop;
    @Bind(R.id.rl_tavern_shop_bespeak_all)
    RelativeLayout rlTavernShopBespeakAll;
    @Bind(R.id.tavern_shop_start_time)
    TextView tavernShopStartTime;
    @Bind(R.id.tavern_shop_end_time)
    TextView tavernShopEndTime;
    @Bind(R.id.rl_tavern_shop_back)
    RelativeLayout rlTavernShopBack;
    @Bind(R.id.tv_tavern_shop_reservation)
    TextView tvTavernShopReservation;
    @Bind(R.id.tv_tavern_shop_title_name)
    TextView tvTavernShopTitleName;
    @Bind(R.id.osv_tavern_shop)
    ObservableScrollView osvTavernShop;
    @Bind(R.id.rl_tavern_shop_title)
    RelativeLayout rlTavernShopTitle;
    @Bind(R.id.iv_tavern_shop_back_icon)
    ImageView ivTavernShopBackIcon;
    @Bind(R.id.tv_tavern_shop_all_room)
    TextView tvTavernShopAllRoom;
    @Bind(R.id.iv_tavern_shop_collect)
    ImageView ivTavernShopCollect;
    /**
     * Taken from getIntent in initView. Its hotelShopId extra keys every request, with 0 sent when
     * the extra is absent.
     */
    private Intent intent;
    private TavernShopAdapter tavernShopAdapter;
    private List<Integer> hotelInfoPhoto = new ArrayList<>();
    private HttpMethod httpMethod;
    private ImagePicasso imagePicasso;
    private SharedPreferenceUtil sharedPreferenceUtil;
    /**
     * Full room list for the current dates. It is replaced with an empty list at the start of each
     * getHotelData and getHotelRoom call and refilled by a 200 room reply. Item clicks index into
     * it, which matches the rows because the shown subset is always its leading entries.
     */
    private List<TavernShopList.HotelRoomApi> tavernShopLists;
    /**
     * getHotelRoom parses these with Long.valueOf, so they must hold numbers before any room
     * request is sent.
     */
    private String startTime;
    private String endTime;
    private List<TavernShopList.HotelRoomApi> hotelChildInfo;
    /**
     * height is read in onWindowFocusChanged and sets the scroll range over which the header fades
     * in.
     */
    private float width, height;
    private double alpha;//每个滚动多少
    private String hotelName;
    private UserInfo userInfo;
    /**
     * Favourite state as confirmed by the server. checkfavourite and the 200 replies in
     * setFavourite set it, and the scroll listener reads it to pick the favourite icon.
     */
    private boolean collectStatus = false;
    /**
     * Collection record ID that checkCollect returns as a string. delCollect needs it to remove
     * the favourite, and it stays null until a check reports a non-zero ID.
     */
    private String idCollectStr;

    /**
     * Order matters here: bind must follow setContentView and precede initView, which touches
     * bound views. initView must set intent and httpMethod before initEvern reads extras and
     * starts the first request. The bus registration is paired with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tavern_shop);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initEvern();
        initListener();
    }

    private void initView() {
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance(TavernShopActivity.this);
        ivTavernShopBackIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_goodlist_back));
        httpMethod = HttpMethod.getInstance(TavernShopActivity.this);
        imagePicasso = ImagePicasso.getInstance();
        intent = getIntent();
        userInfo = UserInfo.getInstance();
        hotelInfoPhoto.add(R.drawable.hotel_hotwater);
        hotelInfoPhoto.add(R.drawable.hotel_wash);
        hotelInfoPhoto.add(R.drawable.hotel_palaestra);
        hotelInfoPhoto.add(R.drawable.hotel_blower);
        hotelInfoPhoto.add(R.drawable.hotel_24hourshotwater);
        hotelInfoPhoto.add(R.drawable.hotel_park);
        hotelInfoPhoto.add(R.drawable.hotel_diningroom);
        hotelInfoPhoto.add(R.drawable.hotel_swimming);
        hotelInfoPhoto.add(R.drawable.hotel_wifi);
    }

    @SuppressLint("SetTextI18n")
    private void initEvern() {
        ivTavernShopPhoto.setOnClickListener(this);
        rlTavernShopAssess.setOnClickListener(this);
        rlTavernShopLocation.setOnClickListener(this);
        rlTavernShopDetail.setOnClickListener(this);
        rlTavernShopBespeakAll.setOnClickListener(this);
        rlTavernShopBack.setOnClickListener(this);
        rlTavernShopSelectTime.setOnClickListener(this);
        ivTavernShopCollect.setOnClickListener(this);
        lvTavernShop.setFocusable(false);
        // Dates are taken from the intent only when both extras are present. Otherwise startTime
        // and endTime stay null until a date event sets them.
        if (!TextUtils.isEmpty(intent.getStringExtra("startTime")) && !TextUtils.isEmpty(intent.getStringExtra("endTime"))) {
            tavernShopStartTime.setText(DateUtils.getDateTimeByMillisecond(intent.getStringExtra("startTime"), "MM月dd日"));
            tavernShopEndTime.setText(DateUtils.getDateTimeByMillisecond(intent.getStringExtra("endTime"), "MM月dd日"));
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            // The millisecond difference is divided by 86,400,000 with whole-number division, so
            // 172,800,000 ms shows 2 nights and a 36-hour span shows 1.
            Long time = Long.parseLong(intent.getStringExtra("endTime")) - Long.parseLong(intent.getStringExtra("startTime"));
            tvTavernShopDay.setText("共" + time / (1000 * 60 * 60 * 24) + "晚");
        }
        // Called after the dates are set, so the room request chained from its reply can use them.
        getHotelData();
    }

    /**
     * Reads the header size here because layout has run by the time the window gains focus. The
     * values are refreshed on every focus change, and until the first call height and alpha are 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        width = rlTavernShopTitle.getWidth();
        height = rlTavernShopTitle.getHeight();
        // For a 100 px header alpha is about 0.392. A scroll of y = 100 then gives 100 / 0.392 / 2
        // ≈ 127, and y = 200 reaches 255, where the listener switches to full opacity.
        alpha = (height / 255);

    }

    private void initListener() {
        // At y = 0 the header is transparent with the title hidden, and above 2 * height it is
        // opaque with the title shown. The final gradient branch changes only the background alpha
        // and the back icon, so title visibility and the favourite icon keep whatever the last
        // edge branch set.
        osvTavernShop.setScrollViewListener(new ObservableScrollView.OnScrollChangeListener() {
            @SuppressLint("NewApi")
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y == 0) {//处于起始位置  完全透明
                    rlTavernShopTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivTavernShopBackIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_black));
                    tvTavernShopTitleName.setVisibility(View.GONE);
                    // The favourite icon depends on position: collect_white when favourited at the
                    // top, collect2 once the header is opaque, and collect whenever the hotel is
                    // not favourited.
                    ivTavernShopCollect.setImageResource(collectStatus ? R.drawable.collect_white : R.drawable.collect);
                } else if (y > height * 2) {//完全不透明
                    rlTavernShopTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivTavernShopBackIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_black));
                    tvTavernShopTitleName.setVisibility(View.VISIBLE);
                    ivTavernShopCollect.setImageResource(collectStatus ? R.drawable.collect2 : R.drawable.collect);
                } else if (y - height * 2 == -height * 2) {//处于起始位置  完全透明
                    rlTavernShopTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivTavernShopBackIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_goodlist_back));
                    tvTavernShopTitleName.setVisibility(View.GONE);
                    ivTavernShopCollect.setImageResource(collectStatus ? R.drawable.collect_white : R.drawable.collect);
                } else {//渐变中
                    // Color.argb takes alpha first, and the other channels stay 255, so the header
                    // fades from clear to solid white.
                    rlTavernShopTitle.setBackgroundColor(Color.argb((int) (y / alpha / 2), 255, 255, 255));
                    ivTavernShopBackIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_goodlist_back));
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEventMainThread(HotelTimeAndKeySelect event) {
        if (event.getMsg() == 4002) {
            // Unlike the intent path, these labels get the prefixes 住 and 离. The dates come from
            // shared preferences under hotelStartTime and hotelEndTime, which must hold
            // millisecond strings for the parse below.
            tavernShopStartTime.setText("住 " + DateUtils.getDateTimeByMillisecond(sharedPreferenceUtil.getString("hotelStartTime"), "MM月dd日"));
            tavernShopEndTime.setText("离 " + DateUtils.getDateTimeByMillisecond(sharedPreferenceUtil.getString("hotelEndTime"), "MM月dd日"));
            startTime = sharedPreferenceUtil.getString("hotelStartTime");
            endTime = sharedPreferenceUtil.getString("hotelEndTime");
            Long time = Long.parseLong(sharedPreferenceUtil.getString("hotelEndTime")) - Long.parseLong(sharedPreferenceUtil.getString("hotelStartTime"));
            tvTavernShopDay.setText("共" + time / (1000 * 60 * 60 * 24) + "晚");
            // The adapter exists only after a successful room reply. Before that, the new dates
            // reach the page only through startTime, endTime and the refetch below.
            if (tavernShopAdapter != null) {
                tavernShopAdapter.setTime(startTime, endTime);
            }
            getHotelRoom();
        }
    }

    /**
     * 获取酒店的信息
     */
    private void getHotelData() {
        tavernShopLists = new ArrayList<>();
        // The request runs on the io scheduler and the reply is delivered on the main thread, so
        // the callbacks may touch views. A 200 reply fills the header and then chains the room
        // request, and any other status only shows the server message.
        httpMethod.getServices(TavernServices.class).getTavernShopData(intent.getLongExtra("hotelShopId", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<TavernShopList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport failure shows the same no-network toast and leaves the
                        // page as it was.
                        ToastUtils.showToast(TavernShopActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<TavernShopList> resultData) {
                        if (resultData.getStatusCode() == 200) {
                            showViewData(resultData.getData());
                            // Rooms are fetched only after showViewData because the adapter takes
                            // the hotel name from tvTavernShopName, which is set there.
                            getHotelRoom();
                        } else {
                            ToastUtils.showToast(TavernShopActivity.this, resultData.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取房间数据
     */
    public void getHotelRoom() {
        // The full list is reset before the request, so on a non-200 reply the adapter is handed
        // this empty list and the count reads 0.
        tavernShopLists = new ArrayList<>();
        httpMethod.getServices(TavernServices.class).getHotelRoom(intent.getLongExtra("hotelShopId", 0), Long.valueOf(startTime), Long.valueOf(endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<TavernShopList.HotelRoomApi>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(TavernShopActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<List<TavernShopList.HotelRoomApi>> resultData) {
                        if (resultData.getStatusCode() == 200) {
                            // The reply is copied into a fresh list, and every successful reply
                            // builds a new adapter instead of updating the old one.
                            tavernShopLists = new ArrayList<>(resultData.getData());
                            rlTavernShopBespeakAll.setVisibility(resultData.getData().size() > 6 ? View.VISIBLE : View.GONE);
                            // Example: 8 rooms give a six-row adapter, a header count of 8 and a
                            // visible view-all row naming 8 room types. Six or fewer rooms are all
                            // shown and that row is hidden.
                            List<TavernShopList.HotelRoomApi> hotelRoomNumLists = isRoomNumSix(tavernShopLists);
                            tavernShopAdapter = new TavernShopAdapter(TavernShopActivity.this, hotelRoomNumLists, startTime, endTime, tvTavernShopName.getText().toString());
                            lvTavernShop.setAdapter(tavernShopAdapter);
                            // Called after setAdapter, and again in onClick when the view-all row
                            // swaps in the full list, so it runs each time the row count changes.
                            ListViewResrtUtil.setListViewHeightBasedOnChildren(lvTavernShop);
                            tvTavernShopReservation.setText("预定房型(" + resultData.getData().size() + ")");
                            // Reattached on every successful reply. The listener reads
                            // tavernShopLists, not the adapter, to build the route.
                            lvTavernShop.setOnItemClickListener(lvOnclick);
                            if (tavernShopLists.size() > 6) {
                                rlTavernShopBespeakAll.setVisibility(View.VISIBLE);
                                tvTavernShopAllRoom.setText("查看全部" + tavernShopLists.size() + "个房型");
                            } else {
                                rlTavernShopBespeakAll.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showToast(TavernShopActivity.this, resultData.getMessage());
                            if (tavernShopAdapter == null) {
                                tavernShopAdapter = new TavernShopAdapter(TavernShopActivity.this);
                                tavernShopAdapter.updateNotify(tavernShopLists);
                            } else {
                                tavernShopAdapter.updateNotify(tavernShopLists);
                            }
                            tvTavernShopReservation.setText("预定房型(" + 0 + ")");
                        }
                    }
                });
    }

    /**
     * 房间listview点击事件
     */
    private AdapterView.OnItemClickListener lvOnclick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The route path carries the room name and id. The room style falls back to an empty
            // string when neither bed flag is set. getCancel() true maps to "可取消".
            ActivityRoute activityRoute = (ActivityRoute) Router.getRoute("activity://hotelHouseStyleActivity/" + tavernShopLists.get(i).getHotelRoomName() + "/" + tavernShopLists.get(i).getRoomId());
            // The stay dates go along as the same millisecond strings used for the room request.
            activityRoute.withParams("startTime", startTime);
            activityRoute.withParams("endTime", endTime);
            activityRoute.withParams("hotelName", tvTavernShopName.getText().toString());
            activityRoute.withParams("roomStyle", tavernShopLists.get(i).isBigBed() ? "大床" : tavernShopLists.get(i).isDoubleBed() ? "双人床" : "");
            activityRoute.withParams("roomBreakFast", tavernShopLists.get(i).isBreakfast() ? "有早" : "无早");
            activityRoute.withParams("roomIsCancle", tavernShopLists.get(i).getCancel() ? "可取消" : "不可取消");
            activityRoute.open();
        }
    };

    /**
     * 显示酒店各种信息
     */
    @SuppressLint("SetTextI18n")
    private void showViewData(TavernShopList tavernShopList) {
        // Fills the header from the hotel reply and keeps the name in hotelName for the detail
        // route in onClick.
        imagePicasso.loadWithErrorAndHolder(ivTavernShopPhoto, TavernShopActivity.this, tavernShopList.getHotelImg() + "w750");
        hotelName = tavernShopList.getHotelName();
        tvTavernShopName.setText(tavernShopList.getHotelName());
        // getHotelStar supplies both the rating value and the label shown beside it.
        rbTavernShopSocre.setRating(tavernShopList.getHotelStar().aFloat());
        tvTavernShopType.setText(tavernShopList.getHotelStar().str());
        tvTavernShopPhotoNum.setText(tavernShopList.getImgNum() + "张");
        tvTavernShopAssessScore.setText(tavernShopList.getScore() + "分");
        tvTavernShopAssessNum.setText("共" + tavernShopList.getComments() + "条评论");
        tvTavernShopYear.setText(tavernShopList.getDecorationTime() + "装修");
        // A JSONException from a missing facility key is caught here. Icons added before that key
        // stay, later ones are skipped, and the rest of the header is still filled.
        try {
            showDecorationTimeIcon(tavernShopList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Zero means unknown for both the hotel coordinates (extras "Latitude" and "Longtide") and
        // the user's position, so distance is shown only when all four are non-zero. Above 1000 m
        // it is divided by 1000 and shown in km, below 500 m it reads "<500m", and from 500 to 1000
        // m it is shown in m.
        if (intent.getDoubleExtra("Latitude", 0) != 0 && intent.getDoubleExtra("Longtide", 0) != 0 && userInfo.getLautide() != 0 && userInfo.getLongtide() != 0) {
            // getDistance takes longitude before latitude for each point, hotel first and user
            // second.
            double gpsdis = DistanceUtil.getDistance(intent.getDoubleExtra("Longtide", 0), intent.getDoubleExtra("Latitude", 0), userInfo.getLongtide(), userInfo.getLautide());
            if (gpsdis > 1000) {
                // For example, 2,345 m becomes 2.345 before FloatUtil formats it and km is
                // appended.
                tvTavernShopLocationDistance.setText(FloatUtil.setDoubleDigit(gpsdis / 1000) + "km");
            } else if (gpsdis < 500) {
                tvTavernShopLocationDistance.setText("<500m");
            } else if (gpsdis >= 500 && gpsdis <= 1000) {
                tvTavernShopLocationDistance.setText(FloatUtil.setDoubleDigit(gpsdis) + "m");
            }
        }
        tvTavernShopLoctaionName.setText(tavernShopList.getAddress());
        // The favourite check runs only after the hotel data arrives. Until it answers,
        // collectStatus stays false and a tap on the icon sends an add request.
        checkfavourite();
    }

    @SuppressLint("SetTextI18n")
    private void showDecorationTimeIcon(TavernShopList tavernShopList) throws JSONException {
        tavernShopList.getJsonMap().entrySet();
        Map<String, Object> mapObj = tavernShopList.getJsonMap();
        Map<String, Boolean> mapBoolean = tavernShopList.getHotelFacilities();
        JSONObject jsonObject = null;
        if (mapBoolean != null) {
            mapObj.putAll(mapBoolean);
            jsonObject = new JSONObject(mapObj);
        } else {
            Object object = mapObj.get("hotelFacilities");
            jsonObject = new JSONObject(object.toString());
        }
        // Android's getString returns the text of a boolean too, so both true and "true" match,
        // while a missing key throws JSONException to the caller. Icons are appended in this
        // order: wifi, all-day hot water, pool, bottled water, hair drier, gym, restaurant,
        // toiletries, parking.
        if (jsonObject.getString("wifi").equals("true")) {
            fillDecorationIcon(R.drawable.hotel_wifi);
        }
        if (jsonObject.getString("hotWaterAllDay").equals("true")) {
            fillDecorationIcon(R.drawable.hotel_24hourshotwater);
        }
        if (jsonObject.getString("swimmingPool").equals("true")) {
            fillDecorationIcon(R.drawable.hotel_swimming);
        }
        if (jsonObject.getString("freeBottledWater").equals("true")) {
            fillDecorationIcon(R.drawable.hotel_hotwater);
        }
        if (jsonObject.getString("hairDrier").equals("true")) {
            fillDecorationIcon(R.drawable.hotel_blower);
        }
        if (jsonObject.getString("gym").equals("true")) {
            fillDecorationIcon(R.drawable.hotel_palaestra);
        }
        if (jsonObject.getString("restaurant").equals("true")) {
            fillDecorationIcon(R.drawable.hotel_diningroom);
        }
        if (jsonObject.getString("freeToiletries").equals("true")) {
            fillDecorationIcon(R.drawable.hotel_wash);
        }
        if (jsonObject.getString("parkingLot").equals("true")) {
            fillDecorationIcon(R.drawable.hotel_park);
        }
    }

    /**
     * 添加一个设施小图标
     */
    private void fillDecorationIcon(int photoId) {
        // Each call appends one more icon with a 12-pixel left gap, and nothing clears the row
        // first.
        ImageView imageView = new ImageView(TavernShopActivity.this);
        imageView.setPadding(12, 0, 0, 0);
        imageView.setImageDrawable(getResources().getDrawable(photoId));
        llTavernShopDetailSmallPhoto.addView(imageView);
    }

    /**
     * Returns the caller's own list unchanged when it has six or fewer entries, otherwise a new
     * list of its first six. For 9 rooms the loop visits all 9 indices and keeps 0 through 5.
     */
    private List<TavernShopList.HotelRoomApi> isRoomNumSix(List<TavernShopList.HotelRoomApi> sourceList) {
        List<TavernShopList.HotelRoomApi> hotelRoomNumLists = new ArrayList<>();
        if (sourceList.size() <= 6) return sourceList;
        for (int i = 0; i < sourceList.size(); i++) {
            if (i < 6) {
                hotelRoomNumLists.add(sourceList.get(i));
            }
        }
        return hotelRoomNumLists;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tavern_shop_photo://图册
                Router.open("activity://hotelGalleryActivity/" + intent.getLongExtra("hotelShopId", 0));
                break;
            case R.id.rl_tavern_shop_bespeak_all://全部房间
                // Swaps the full list into the existing adapter instead of building a new one.
                // Before the first room reply the adapter is null and the tap does nothing, and
                // the view-all row itself stays visible.
                if (tavernShopAdapter != null) {
                    tavernShopAdapter.updateNotify(tavernShopLists);
                    ListViewResrtUtil.setListViewHeightBasedOnChildren(lvTavernShop);
                }

                break;
            case R.id.rl_tavern_shop_assess://评论
                // The hotel ID is turned into text and parsed as an int for the route path, so an
                // ID above Integer.MAX_VALUE throws NumberFormatException here.
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://assessList/" + Integer.valueOf(intent.getLongExtra("hotelShopId", 0) + "") + "/" + 0);
                route.withParams("type", 2001).open();
                break;
            case R.id.rl_tavern_shop_location://定位
                // Navigation opens only once both of the user's own coordinates are non-zero. The
                // route carries the hotel latitude, then longitude, from the intent.
                if (userInfo.getLongtide() != 0 && userInfo.getLautide() != 0) {
                    Router.open("activity://gpsNavi/" + intent.getDoubleExtra("Latitude", 0) + "/" + intent.getDoubleExtra("Longtide", 0));
                } else {
                    ToastUtils.showToast(TavernShopActivity.this, "正在定位");
                }
                break;
            case R.id.rl_tavern_shop_detail:
                // hotelName is null until showViewData has run, and it is placed in the route path
                // as is.
                Router.open("activity://hotelIntrIntroduceActivity/" + hotelName + "/" + intent.getLongExtra("hotelShopId", 0));
                break;
            case R.id.rl_tavern_shop_back:
                finish();
                break;
            case R.id.rl_tavern_shop_select_time:
                // No result is read back here. This page picks up new dates only from the bus
                // event with msg 4002.
                Router.open("activity://tavernTimeSelectActivity");
                break;
            case R.id.iv_tavern_shop_collect:
                // A logged-out user is sent to login and nothing is requested, so the icon does
                // not change.
                if (!userInfo.isLogin()) {
                    ///登录
                    Router.open("activity://login/");
                    return;
                }
                setFavourite();
                break;
        }
    }

    /**
     * The icon switches immediately and switches back on an error or another status than 200 and
     * 301, but collectStatus changes only on a 200 reply. Status 301 opens login, and any other
     * status shows the server message.
     */
    private void setFavourite() {//设置收藏  取消收藏
        // A favourited hotel whose record ID is not known yet is checked again instead of removed,
        // since delCollect needs that ID. The user must tap again after the check returns.
        if (collectStatus) {
            if (idCollectStr == null) {
                checkfavourite();
                return;
            }
            ivTavernShopCollect.setImageResource(R.drawable.collect);
            httpMethod.getServices(TavernServices.class).delCollect(Long.valueOf(idCollectStr))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ivTavernShopCollect.setImageResource(R.drawable.collect2);
                            ToastUtils.showToast(TavernShopActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<String> res) {
                            if (res.getStatusCode() == 200) {
                                LogUtils.i(res.getData());
                                ToastUtils.showToast(TavernShopActivity.this, "取消收藏成功");
                                // idCollectStr is kept after removal, and the next successful add
                                // refreshes it through checkfavourite.
                                collectStatus = false;
                            } else if (res.getStatusCode() == 301) {
                                ///登录
                                Router.open("activity://login/");
                            } else {
                                ivTavernShopCollect.setImageResource(R.drawable.collect2);
                                ToastUtils.showToast(TavernShopActivity.this, res.getMessage());
                            }
                        }
                    });
        } else {
            ivTavernShopCollect.setImageResource(R.drawable.collect2);
            httpMethod.getServices(TavernServices.class).addCollect(intent.getLongExtra("hotelShopId", 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ivTavernShopCollect.setImageResource(R.drawable.collect);
                            ToastUtils.showToast(TavernShopActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<String> res) {
                            if (res.getStatusCode() == 200) {
                                // Checking again after a successful add fetches the new record ID
                                // into idCollectStr, which a later removal needs.
                                checkfavourite();
                                LogUtils.i(res.getData());
                                ToastUtils.showToast(TavernShopActivity.this, "收藏成功");
                                collectStatus = true;
                            } else if (res.getStatusCode() == 301) {
                                ///登录
                                Router.open("activity://login/");
                            } else {
                                ivTavernShopCollect.setImageResource(R.drawable.collect);
                                ToastUtils.showToast(TavernShopActivity.this, res.getMessage());
                            }
                        }
                    });

        }
    }

    /**
     * 检查是否已经收藏
     */
    private void checkfavourite() {
        httpMethod.getServices(TavernServices.class).checkCollect(intent.getLongExtra("hotelShopId", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(TavernShopActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        LogUtils.i(e.toString());
                    }

                    @Override
                    public void onNext(ResultData<String> res) {
                        if (res.getStatusCode() == 200) {
                            // A non-null, non-zero numeric reply counts as favourited and is
                            // stored as the record ID, while zero or null clears the state, and a
                            // non-200 status changes nothing. For example "57" sets the state and
                            // keeps "57" for delCollect, while "0" resets the icon.
                            if (res.getData() != null && Integer.valueOf(res.getData()) != 0) {//不为空则已经收藏
                                collectStatus = true;
                                ivTavernShopCollect.setImageResource(R.drawable.collect2);
                                idCollectStr = res.getData();
                            } else {
                                collectStatus = false;
                                ivTavernShopCollect.setImageResource(R.drawable.collect);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. EventBus holds every registered subscriber
        // until it is unregistered, so without this it would keep delivering events to a destroyed
        // page.
        EventBus.getDefault().unregister(this);
    }
}
