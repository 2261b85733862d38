/*
 * Shows a paged hotel list filtered by city, area, business circle, dates, price, stars, keyword
 * and distance, loading pages through TavernServices with RxJava into a pull-to-refresh ListView.
 * Filter values come from intent extras at start, from the price and distance popups, and from
 * EventBus events, and each one is stored in a field. refresh() then empties the rows and fetches
 * page 1, while load-more fetches the next page with the same fields. Clicking a row routes to the
 * hotel detail screen. A map location callback writes the user's coordinates into the shared
 * UserInfo, which every request reads.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.TavernListAdapter;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.AMapLocationUtil;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.Business;
import com.velrafen.entity.City;
import com.velrafen.entity.Event.HotelTimeAndKeySelect;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TavernList;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.TavernListDitancePopupWindow;
import com.velrafen.view.TavernListNearPopupwindow;
import com.velrafen.view.TavernMoneyPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 酒店列表
 */
public class TavernListActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_tavern_lsit_back)
    LinearLayout llTavernLsitBack;
    @Bind(R.id.tv_tavern_list_start_time)
    TextView tvTavernListStartTime;
    @Bind(R.id.tv_tavern_list_end_time)
    TextView tvTavernListEndTime;
    @Bind(R.id.ll_tavern_listi_time_select)
    LinearLayout llTavernListiTimeSelect;
    @Bind(R.id.et_tavern_list_search)
    EditText etTavernListSearch;
    @Bind(R.id.tv_tavern_list_title_money)
    TextView tvTavernListTitleMoney;
    @Bind(R.id.ll_tavern_list_title_money)
    LinearLayout llTavernListTitleMoney;
    @Bind(R.id.tv_tavern_list_title_near)
    TextView tvTavernListTitleNear;
    @Bind(R.id.ll_tavern_list_title_near)
    LinearLayout llTavernListTitleNear;
    @Bind(R.id.tv_tavern_list_title_distance)
    TextView tvTavernListTitleDistance;
    @Bind(R.id.ll_tavern_list_title_distance)
    LinearLayout llTavernListTitleDistance;
    @Bind(R.id.lv_tavern_list)
    ListView lvTavernList;
    @Bind(R.id.xr_tavern_list)
    XRefreshView xrTavernList;
    /**
     * The price and distance popups are built once in initView and reused, while the near popup is
     * rebuilt on each header click.
     */
    private TavernMoneyPopupWindow tavernMoneyPopupWindow;
    private TavernListNearPopupwindow tavernListNearPopupwindow;
    private TavernListDitancePopupWindow tavernListDitancePopupWindow;
    private HttpMethod httpMethod;
    private UserInfo userInfo;
    /**
     * The 1-based page to request next: refresh resets it to 1, load-more raises it and a failed
     * later page lowers it again.
     */
    private int pageCurrent = 1;
    private int pageSize = 20;
    /**
     * Total pages from the last good reply. It stays 0 until one arrives, so a load-more before
     * that finds 2 > 0 and turns paging off.
     */
    private int pageCount;
    /**
     * Distance filter sent with every request; it stays 0 until the distance popup parses a choice
     * into it.
     */
    private long kilometre = 0;
    private long smallMoney=0;
    /**
     * initEvern overwrites this with the bigMoney extra, which reads as 0 when the extra is
     * absent.
     */
    private long bigMoney = 1000;
    private TavernListAdapter tavernListAdapter;
    /**
     * Rows of all loaded pages in order. The adapter is given this same list, and item clicks
     * index into it by position.
     */
    private List<TavernList.RowsBean> tavernList = new ArrayList<>();
    private String hotelStar = "";
    private String hotelkey = "";
    private Intent intent;
    private SnappyDBUtil snappyDBUtil;
    private AMapLocationUtil aMapLocationUtil;
    /**
     * Counts failed location fixes; the error branch of the listener shows how it wraps.
     */
    private int isLocation=1;
    public List<City> cityList;
    public List<Business> businessList;
    public static String popupCityName;
    public static int districtId;//商区id
    public static int businessIndex;
    public static int businessCirclesId;
    public static int districtIndex;//区域的id
    private SharedPreferenceUtil sharedPreferenceUtil;
    private String startTime="",endTime="",cityName="苏州";

    /**
     * The soft input mode is set before super.onCreate, so the keyboard starts hidden although the
     * screen has a search field. Views are bound before the EventBus registration and setup
     * because both the event handler and the setup use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tavern_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initEvern();
    }


    /**
     * Builds helpers only and shows nothing yet. The intent is kept in a field because every
     * request reads cityId from it. The listener field passed to the location helper is already
     * set here, since field initializers run before onCreate.
     */
    private void initView() {
        snappyDBUtil = new SnappyDBUtil(TavernListActivity.this);
        sharedPreferenceUtil=SharedPreferenceUtil.getInstance(this);
        // A stored id that no stored city has (0 when no city was chosen) keeps the default city
        // name.
        if(CityUtil.getIntance(TavernListActivity.this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id"))!=null){
            cityName = CityUtil.getIntance(TavernListActivity.this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName();
        }
        httpMethod = HttpMethod.getInstance(this);
        userInfo = UserInfo.getInstance();
        tavernMoneyPopupWindow = new TavernMoneyPopupWindow(TavernListActivity.this);
        tavernListDitancePopupWindow = new TavernListDitancePopupWindow(this);
        snappyDBUtil= new SnappyDBUtil(TavernListActivity.this);
        intent = getIntent();
        aMapLocationUtil=new AMapLocationUtil(this,aMapLocationListener);
    }

    /**
     * Must run after initView, because it uses the intent, the popups and the helpers created
     * there. The extras are copied into the filter fields before the refresh view is set up, so
     * the first load uses them.
     */
    private void initEvern() {
        llTavernLsitBack.setOnClickListener(this);
        llTavernListiTimeSelect.setOnClickListener(this);
        etTavernListSearch.setOnClickListener(this);
        llTavernListTitleMoney.setOnClickListener(this);
        llTavernListTitleNear.setOnClickListener(this);
        llTavernListTitleDistance.setOnClickListener(this);
        tavernMoneyPopupWindow.setAnimationStyle(R.style.popup_top_show_anim);
        tavernListDitancePopupWindow.setAnimationStyle(R.style.popup_top_show_anim);
        // The date labels are rewritten only when a startTime extra is present; otherwise they
        // keep the layout's text.
        if(!TextUtils.isEmpty(intent.getStringExtra("startTime"))){
            tvTavernListStartTime.setText("住 " + DateUtils.getDateTimeByMillisecond(intent.getStringExtra("startTime"), "MM月dd日"));
            tvTavernListEndTime.setText("离 " + DateUtils.getDateTimeByMillisecond(intent.getStringExtra("endTime"), "MM月dd日"));
            }
        // getStringExtra gives null for a missing extra, so null is sent as the star and key
        // filters until a later choice replaces it.
        hotelStar = intent.getStringExtra("hotelStar");
        hotelkey = intent.getStringExtra("hotelKey");
        districtId = intent.getIntExtra("areaId",0);
        businessCirclesId = intent.getIntExtra("districeId",0);
        smallMoney= intent.getLongExtra("smallMoney",0);
        bigMoney= intent.getLongExtra("bigMoney",0);
        startTime = intent.getStringExtra("startTime");
        endTime =intent.getStringExtra("endTime");
        initListener();
        // Both pull directions start on. onLoadMore turns them off when the pages run out, and
        // refresh turns them back on.
        xrTavernList.setPullLoadEnable(true);
        xrTavernList.setPullRefreshEnable(true);
        xrTavernList.setAutoRefresh(true);///自动刷新
        xrTavernList.setPinnedContent(false);
        xrTavernList.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                refresh();
            }
            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // The page number is raised before the check. For example, with pageCount 3 and
                // page 3 shown it becomes 4, so both pulls are turned off and no request is sent.
                // pageCurrent stays at 4 until refresh resets it.
                pageCurrent++;
                if (pageCurrent > pageCount) {
                    xrTavernList.setPullLoadEnable(false);
                    xrTavernList.setPullRefreshEnable(false);
                    xrTavernList.stopRefresh();
                    xrTavernList.stopLoadMore();
                } else {
                    // Loads the next page with the current filter fields. The keyword is always
                    // empty, and cityId always comes from the launching intent.
                    getTavernListData(intent.getIntExtra("cityId", 0), districtId, businessCirclesId, kilometre, "", startTime, endTime, hotelkey,smallMoney, bigMoney, hotelStar, userInfo.getLautide(), userInfo.getLongtide(), pageCurrent, pageSize);
                }
            }
        });
    }
    private void initListener() {
        tavernMoneyPopupWindow.setTaventMoneySelectLinster(new TavernMoneyPopupWindow.onTaventMoneySelectLinster() {
            @Override
            public void selectType(Integer smallMoneyValue, Integer bigMoneyValue, List<String> selectedStar,List<String> selected_grade) {
                // Both values are unboxed from Integer, so a null from the popup would throw here.
                // An empty star selection leaves hotelStar empty.
                smallMoney = smallMoneyValue;
                bigMoney = bigMoneyValue;
                // The selected stars are joined with commas into hotelStar. For example,
                // ["3","4"] becomes "3,4".
                hotelStar = "";
                for (int i=0;i<selectedStar.size();i++){
                    if (i == selectedStar.size() - 1) {
                        hotelStar += selectedStar.get(i);
                    } else {
                        hotelStar+= selectedStar.get(i)+",";
                    }
                }
                // The new price and star filters take effect only through this reload from page 1.
                refresh();
            }
        });
        tavernMoneyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the activity window back to full opacity when the price popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        tavernListDitancePopupWindow.setOnSelectDistanceListener(new TavernListDitancePopupWindow.onSelectDistanceListener() {
            @Override
            public void selectDistance(String ditance) {
                // The distance text must be a whole number, because Long.valueOf throws
                // NumberFormatException on anything else before refresh runs.
                kilometre = Long.valueOf(ditance);
                refresh();
            }
        });
    }
    /**
     * Empties the shared row list and notifies the adapter at once, so old rows vanish before page
     * 1 arrives. Pulls are re-enabled because an earlier load-more past the last page may have
     * turned them off. Any filter field changed before the call is used by this request.
     */
    public void refresh(){
        pageCurrent = 1;
        tavernList.clear();
        if (tavernListAdapter != null) {
            tavernListAdapter.notifyDataSetChanged();
        }
        xrTavernList.setPullLoadEnable(true);
        xrTavernList.setPullRefreshEnable(true);
        getTavernListData(intent.getIntExtra("cityId", 0), districtId, businessCirclesId, kilometre, "", startTime,endTime, hotelkey,smallMoney, bigMoney, hotelStar, userInfo.getLautide(), userInfo.getLongtide(), pageCurrent, pageSize);
    }
    /**
     * Sends one page request on the io scheduler and handles the reply on the main thread, so the
     * callbacks may update views. The parameters shadow the fields of the same names, which is why
     * the callbacks reach the page counter through TavernListActivity.this.
     */
    private void getTavernListData(Integer cityId, int districtId, long businessCirclesId, long kilometre, String keyword, String startTime, String endTime, String hotelKey, long smallMoney, long bigMoney, String hotelStar, double latitude, double longitude, int pageCurrent, int pageSize) {
        httpMethod.getServices(TavernServices.class)
                .getTavernList(cityId, districtId, businessCirclesId, kilometre, keyword, startTime, endTime, hotelKey, smallMoney, bigMoney, hotelStar, latitude, longitude, pageCurrent, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<TavernList>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // The same network message is shown for any error. Both animations are
                        // stopped so the view is not left spinning. A failed later page is asked
                        // for again by the next load-more.
                        if (TavernListActivity.this.pageCurrent > 1) {
                            TavernListActivity.this.pageCurrent--;
                        }
                        ToastUtils.showToast(TavernListActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        xrTavernList.stopLoadMore();
                        xrTavernList.stopRefresh();
                    }

                    @Override
                    public void onNext(ResultData<TavernList> data) {
                        // Rows are only appended on status 200. Any other status shows the server
                        // message, the list stays as it was and the failed page is stepped back.
                        if (data.getStatusCode() == 200) {
                            // Rows are appended after those of earlier pages, and pageCount is
                            // taken again from every good reply.
                            tavernList.addAll(data.getData().getRows());
                            pageCount = data.getData().getPageCount();
                            // The adapter is created on the first good reply and then kept. Later
                            // replies pass the same list back through upDataNotify.
                            if (tavernListAdapter == null) {
                                tavernListAdapter = new TavernListAdapter(TavernListActivity.this, tavernList);
                                lvTavernList.setAdapter(tavernListAdapter);
                            } else {
                                tavernListAdapter.upDataNotify(tavernList);
                            }
                            // The click listener is set again after each good reply. It reads the
                            // row by position when the click happens, so it always sees the
                            // current list.
                            lvTavernList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                    ActivityRoute route = (ActivityRoute) Router.getRoute("activity://tavernShopActivity/" + tavernList.get(position).getId());
                                    // The start date is the stored hotel start time, or the
                                    // current time when none is stored.
                                    route.withParams("startTime",TextUtils.isEmpty(sharedPreferenceUtil.getString("hotelStartTime"))? String.valueOf(System.currentTimeMillis()):sharedPreferenceUtil.getString("hotelStartTime"));
                                    // Without a stored end time, the end date is now plus
                                    // 1000*60*60*24 = 86,400,000 ms, which is one day later. The
                                    // product fits in an int before it is added to the long.
                                    route.withParams("endTime",TextUtils.isEmpty(sharedPreferenceUtil.getString("hotelEndTime"))? String.valueOf(System.currentTimeMillis()+1000*60*60*24):sharedPreferenceUtil.getString("hotelEndTime"));
                                    route.withParams("Longtide",tavernList.get(position).getLongtide());
                                    // The row's coordinates are sent along, and open() starts the
                                    // detail screen.
                                    route.withParams("Latitude",tavernList.get(position).getLatitude()).open();
                                }
                            });
                        } else {
                            if (TavernListActivity.this.pageCurrent > 1) {
                                TavernListActivity.this.pageCurrent--;
                            }
                            ToastUtils.showToast(TavernListActivity.this, data.getMessage());
                        }
                        // Both animations are stopped whatever the status, so either pull gesture
                        // ends.
                        xrTavernList.stopLoadMore();
                        xrTavernList.stopRefresh();
                    }
                });
        // This assigns the parameter, not the field, so the chosen stars stay in force for later
        // pages and reloads until a new choice replaces them.
        hotelStar = "";

    }

    /**
     * On 4002 the stored hotel dates go to both the labels and the query fields. On 4003 the area,
     * the business circle and the key are taken from the event.
     */
    @Subscribe
    public void onEventMainThread(HotelTimeAndKeySelect hotelTimeAndKeySelect) {
        switch (hotelTimeAndKeySelect.getMsg()) {
            case 4002:
                tvTavernListStartTime.setText("住 " + DateUtils.getDateTimeByMillisecond(sharedPreferenceUtil.getString("hotelStartTime"), "MM月dd日"));
                tvTavernListEndTime.setText("离 " + DateUtils.getDateTimeByMillisecond(sharedPreferenceUtil.getString("hotelEndTime"), "MM月dd日"));
                startTime = sharedPreferenceUtil.getString("hotelStartTime");
                endTime = sharedPreferenceUtil.getString("hotelEndTime");
                break;
            case 4003:
                // The mapping matches the intent extras in initEvern: the event's area id goes to
                // districtId and its district id goes to businessCirclesId.
                districtId = hotelTimeAndKeySelect.getAreaId();
                businessCirclesId = hotelTimeAndKeySelect.getDistrictId();
                hotelkey = hotelTimeAndKeySelect.getHotelKey();
                break;
        }
        // Runs for every message, even one that matches neither case, so each event resets the
        // list to page 1.
        refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tavern_lsit_back:
                finish();
                break;
            case R.id.ll_tavern_listi_time_select:
                Router.open("activity://tavernTimeSelectActivity");
                break;
            case R.id.et_tavern_list_search:
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://hotelSearchActivity");
                // The search screen gets the same cityId that the list requests use.
                route.withParams("cityId", intent.getIntExtra("cityId", 0));
                route.open();
                break;
            case R.id.ll_tavern_list_title_money:
                tavernMoneyPopupWindow.setPopupBackgroudColor(R.color.background);
                // The popup is shown against the price header, with its y position taken from that
                // header's bottom edge on screen.
                tavernMoneyPopupWindow.showSelectMoneyPopup(llTavernListTitleMoney, 0, 0,reSetPopupwindow(llTavernListTitleMoney));
                break;
            case R.id.ll_tavern_list_title_near:
                // A new near popup is made on each click. It gets the activity twice and the
                // current cityName.
                tavernListNearPopupwindow = new TavernListNearPopupwindow(TavernListActivity.this,TavernListActivity.this,cityName);
                tavernListNearPopupwindow.setAnimationStyle(R.style.popup_top_show_anim);
                tavernListNearPopupwindow.showPopup(llTavernListTitleNear, 0, 0,reSetPopupwindow(llTavernListTitleNear));
                break;
            case R.id.ll_tavern_list_title_distance:
                tavernListDitancePopupWindow.setBackgroudColor(R.color.white);
                tavernListDitancePopupWindow.showPopup(llTavernListTitleMoney, 0, 0,reSetPopupwindow(llTavernListTitleMoney));
                break;
        }
    }

    /**
     * 屏幕弹出
     *
     * @param parent
     * @return
     */
    public int reSetPopupwindow(ViewGroup parent) {
        // Returns the screen y just below parent, which is its top on screen plus its height. For
        // example, a header whose top is at 200 px and which is 96 px tall gives 296.
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int y = location[1]+parent.getHeight();
        return y;
    }


    /**
     * 设置标题显示内容
     * @param content
     */
    public void setTvNear(String content) {
        // Changes only the near header text and does not reload the list.
        tvTavernListTitleNear.setText(content);
    }
    private AMapLocationListener aMapLocationListener=new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果
                    aMapLocation.getLatitude();//获取纬度
                    aMapLocation.getLongitude();//获取经度
                    aMapLocation.getAccuracy();//获取精度信息
                    aMapLocation.getCountry();//国家信息
                    aMapLocation.getProvince();//省信息
                    aMapLocation.getCity();//城市信息
                    aMapLocation.getDistrict();//城区信息
                    aMapLocation.getStreet();//街道信息
                    aMapLocation.getStreetNum();//街道门牌号信息
                    aMapLocation.getCityCode();//城市编码
                    aMapLocation.getAdCode();//地区编码
                    // Only the coordinates are kept, in the shared UserInfo instance, and later
                    // requests read them from there.
                    userInfo.setLongtide(aMapLocation.getLongitude());
                    userInfo.setLautide(aMapLocation.getLatitude());
                    // Updates keep running until a fix arrives after the adapter exists, that is,
                    // after the first good page. The adapter then gets that fix as well.
                    if(tavernListAdapter!=null){
                        tavernListAdapter.setHomeLocation(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                        aMapLocationUtil.stopLocation();
                    }
                } else {
                    // Starting from 1, failures one to four raise the counter to 5. The fifth
                    // failure stops updates, resets it to 1 and then raises it to 2, so the
                    // counter never passes 5. A successful fix does not reset it.
                    if (isLocation <= 5) {
                        if (isLocation >= 5) {
                            aMapLocationUtil.stopLocation();
                            isLocation = 1;
                        }
                        isLocation++;
                    }
                }
            } else {
                // A null location stops updates at once.
                aMapLocationUtil.stopLocation();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates stop and the registration made in onCreate is undone, so no further
        // fixes or events reach this finished activity.
        aMapLocationUtil.stopLocation();
        EventBus.getDefault().unregister(this);
        // These fields are static, so they outlive this instance. Clearing them on destroy keeps
        // an area picked here from carrying into the next list screen, and keeps it for the
        // reload when new dates come back from the time-select screen.
        districtId=0;
        businessCirclesId=0;
    }
}
