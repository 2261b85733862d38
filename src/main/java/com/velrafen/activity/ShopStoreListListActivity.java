/*
 * Shows a paged list of shop stores for one city and category, fed by a network request whose
 * filters live partly in public static fields. refresh looks up the stored chosen city, falls back
 * to a default name and requests page 1; pulling up requests the next page until pageCount is
 * reached. Each response is handled on the main thread, where it fills shopStoreList and hands it
 * to the adapter, which is created on the first success. The title tabs open an
 * AllFoodTypePopupWindow that shares this activity's Intent, into which the current city name is
 * written first. A location listener supplies the address text and coordinates that the adapter
 * shows.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.ShopStoreListAdapter;
import com.velrafen.HttpServices.ShopStoreListServices;
import com.velrafen.R;
import com.velrafen.Utils.AMapLocationUtil;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.Business;
import com.velrafen.entity.ChildrenCategory;
import com.velrafen.entity.City;
import com.velrafen.entity.Event.CityChange;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ShopStore;
import com.velrafen.entity.ShopStoreList;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.AllFoodTypePopupWindow;
import com.velrafen.view.LoadTaransparentPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopStoreListListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filters read each time a request is built; being static they are shared by every instance
     * and keep their values after this activity is gone, so initEvent resets businessCirclesId and
     * categorySub when no module name arrives, while districtId is not assigned anywhere in this
     * class.
     */
    public static int districtId;
    public static int businessCirclesId;
    public static int categorySub;

    public static String popupCityName;
    /**
     * Set from the moudleIndexOf extra when a module name was passed, otherwise 0.
     */
    public int categoryIndex = 0;
    //分类列表
    public List<ChildrenCategory> categoryList;
    public List<Business> businessList;
    public int businessIndex;
    public List<City> cityList;
    public int cityIndex;
    /**
     * Default name, overwritten by a location fix or by the stored chosen city, and passed to the
     * popups as the cityName extra on the shared Intent.
     */
    private String cityName = "苏州";
    private Intent intent;
    private SnappyDBUtil snappyDBUtil;
    private City city;
    private CityUtil cityUtil;
    private XRefreshView xRefreshView;
    private ListView lvShopStorelist;
    /**
     * Taken from the id extra; 0, which is also the default when the extra is missing, switches
     * initView to the HZSJ sort.
     */
    private int category;
    /**
     * Page total from the last successful response, 0 until one arrives; with 0, a pull-up moves
     * pageCurrent from 1 to 2, and since 2 > 0 loading stops without a request.
     */
    private int pageCount;
    private ShopStoreListAdapter shopStoreListAdapter;
    private UserInfo userInfo;
    /**
     * 1-based page of the last request; onLoadMore raises it before asking and failed requests
     * lower it again, so after a failure the next pull-up asks for the same page.
     */
    private int pageCurrent = 1;
    private int pageSize = 20;
    /**
     * The one list the adapter is built from; cleared on refresh and on any page-1 response, and
     * appended to for later pages.
     */
    private List<ShopStore> shopStoreList = new ArrayList<>();
    private AllFoodTypePopupWindow allFoodTypePopupWindow;
    private int isLocation = 1;
    private HttpMethod httpMethod;
    private LoadTaransparentPopup loadTaransparentPopup;

    /**
     * Mode codes: 1001 to 1004 are passed to AllFoodTypePopupWindow by the four tabs, and 1005 to
     * 1010 are values of type, of which only HZSJ and SKSJ change a request, each by setting its
     * own sort flag.
     */
    public static final int ShopStoreList_ALL = 1001;
    public static final int ShopStoreList_FILTER = 1004;
    public static final int ShopStoreList_NEAR = 1002;
    public static final int ShopStoreList_ZNPX = 1003;
    public static final int ShopStoreList_ZNPX_ZNPX = 1005;
    public static final int ShopStoreList_ZNPX_HPYX = 1007;
    public static final int ShopStoreList_ZNPX_LWZJ = 1006;
    public static final int ShopStoreList_ZNPX_RQZG = 1008;
    public static final int ShopStoreList_ZNPX_HZSJ = 1009;
    public static final int ShopStoreList_ZNPX_SKSJ = 1010;

    /**
     * initView overwrites this on every creation, and refresh and onLoadMore read it to build the
     * two sort flags.
     */
    public static int type = ShopStoreList_ZNPX_ZNPX;

    @Bind(R.id.tv_shopstorelist_title_all)
    TextView tvShopstorelistTitleAll;

    @Bind(R.id.tv_shopstore_title_near)
    TextView tvShopstoreTitleNear;

    @Bind(R.id.ll_shopstorelist_title_all)
    LinearLayout llShopStorelistTitleAll;

    @Bind(R.id.ll_shopstore_title_near)
    LinearLayout llShopStorelistTitleNear;

    @Bind(R.id.ll_shopstore_title_znpx)
    LinearLayout llShopstorelistTitleZnpx;

    @Bind(R.id.ll_shopstore_title_filter)
    LinearLayout llShopstorelistTitleFilter;

    @Bind(R.id.tv_shopstore_title_znpx)
    TextView tvShopstoreTitleZnpx;

    @Bind(R.id.et_goodlist_title_search)
    EditText etGoodlistTitleSearch;

    @Bind(R.id.ll_shopstore_father)
    LinearLayout llShopstoreFather;

    /**
     * Filled by a location fix and joined, city then district then street, into the address text
     * given to the adapter.
     */
    private String toCity;
    private String district;
    private String street;

    /**
     * On a fix with error code 0 it records the address parts, city name and coordinates; locating
     * is stopped and the adapter updated only when the adapter exists, so a fix before the first
     * successful page does not stop locating and a later fix repeats the update. On a failed fix
     * it stops locating and, if an adapter exists, passes code 111 with no city; a null location
     * is ignored.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    amapLocation.getAccuracy();//获取精度信息
                    amapLocation.getCountry();//国家信息
                    amapLocation.getProvince();//省信息
                    toCity = amapLocation.getCity();//城市信息

                    district = amapLocation.getDistrict();//城区信息
                    street = amapLocation.getStreet();
                    amapLocation.getStreetNum();//街道门牌号信息
                    amapLocation.getCityCode();//城市编码
                    amapLocation.getAdCode();//地区编码
                    cityName = amapLocation.getCity();
                    // Keeps the shared Intent's cityName in step with the fix, so the next popup
                    // built from it sees the new name.
                    intent.putExtra("cityName", cityName);
                    lautide = amapLocation.getLatitude();
                    longtide = amapLocation.getLongitude();
                    if (shopStoreListAdapter != null) {
                        aMapLocationUtil.stopLocation();
                        shopStoreListAdapter.uptadeLauLong(lautide, longtide);
                    }
                } else {
                    aMapLocationUtil.stopLocation();
                    if (shopStoreListAdapter != null) {
                        shopStoreListAdapter.setLocationCity(111, null);
                    }
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Coordinates of the last fix, used only for the adapter; requests send the coordinates held
     * by userInfo instead.
     */
    private double lautide;
    private double longtide;
    private AMapLocationUtil aMapLocationUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopstore_list);
        // Binding must come before initView and initEvent, which both use the bound views and
        // would otherwise find those fields null; the EventBus registration below is paired with
        // the unregister in onDestroy.
        ButterKnife.bind(this);
        initView();
        initEvent();
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the launching Intent and builds the helpers; the id extra picks the sort, where 0
     * selects HZSJ and sets the sort tab's text and any other value selects ZNPX_ZNPX.
     */
    private void initView() {
        loadTaransparentPopup = LoadTaransparentPopup.getInstance(this);
        intent = getIntent();
        userInfo = UserInfo.getInstance();
        snappyDBUtil = new SnappyDBUtil(this);
        cityUtil = CityUtil.getIntance(this);
        lvShopStorelist = (ListView) findViewById(R.id.lv_shopstore_list);
        xRefreshView = (XRefreshView) findViewById(R.id.xrv_shopstore_list);
        // The helper is given locationListener, so every fix it produces arrives in the callback
        // above.
        aMapLocationUtil = new AMapLocationUtil(this, locationListener);
        httpMethod = new HttpMethod(this);
        category = intent.getIntExtra("id",0);
        if (category==0){
            type =ShopStoreList_ZNPX_HZSJ;
            tvShopstoreTitleZnpx.setText("黄钻商家");
        }else{
            type =ShopStoreList_ZNPX_ZNPX;
        }
    }

    /**
     * Wires the tab clicks, applies the module extras and sets up the pull-to-refresh view, whose
     * refresh and load-more callbacks drive every list request.
     */
    private void initEvent() {
        llShopStorelistTitleAll.setOnClickListener(this);
        llShopStorelistTitleNear.setOnClickListener(this);
        llShopstorelistTitleZnpx.setOnClickListener(this);
        llShopstorelistTitleFilter.setOnClickListener(this);
        etGoodlistTitleSearch.setOnClickListener(this);
        intent.putExtra("cityName", cityName);
        // A non-empty moudleName preselects a category: its index and id come from moudleIndexOf
        // and moudleID, and the name is then blanked in the Intent so code reading that Intent
        // later sees no pending module.
        if (!TextUtils.isEmpty(intent.getStringExtra("moudleName"))) {


            categoryIndex = intent.getIntExtra("moudleIndexOf", 0);
            categorySub = intent.getIntExtra("moudleID", 0);
            tvShopstorelistTitleAll.setText(intent.getStringExtra("moudleName"));
            intent.putExtra("moudleName", "");
        } else {
            // Without a module, the static category and business circle filters go back to 0 so
            // values left by an earlier screen do not carry over.
            categoryIndex = 0;
            categorySub = 0;
            businessCirclesId = 0;
            tvShopstorelistTitleAll.setText("全部");

        }


        //设置是否能上拉和下拉刷新
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        // With auto refresh on, the view starts a refresh by itself, which reaches refresh()
        // through onRefresh and loads page 1.
        xRefreshView.setAutoRefresh(true);
        xRefreshView.setPinnedContent(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                refresh();
                // Load-more is switched back on because reaching the last page turns it off in
                // onLoadMore.
                xRefreshView.setPullLoadEnable(true);

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Example: with pageCount 3 and pageCurrent 3, a pull-up makes it 4, and since 4 >
                // 3 a toast shows and load-more is disabled until the next refresh, which also
                // sets the counter back to 1.
                pageCurrent++;
                if (pageCurrent > pageCount) {
                    ToastUtils.showToast(ShopStoreListListActivity.this, "没有数据了");
                    xRefreshView.stopLoadMore();
                    xRefreshView.setPullLoadEnable(false);
                    return;
                }
                boolean  sortHzsj;
                boolean  sortSksj;
                if (type==ShopStoreList_ZNPX_HZSJ){
                    sortHzsj = true;
                }else{
                    sortHzsj = false;
                }

                if (type==ShopStoreList_ZNPX_SKSJ){
                    sortSksj = true;
                }else{
                    sortSksj = false;
                }
                // city is the value refresh last looked up, so a load-more depends on a refresh
                // having found a city first.
                getShopStoreList(city.getId(), businessCirclesId, category, categorySub, "", userInfo.getLautide(), userInfo.getLongtide(), districtId, pageCurrent, pageSize,sortHzsj, sortSksj);

            }
        });
    }

    @Subscribe
    public void onEventMainThread(CityChange event) {
        LogUtils.i("onEventMainThread收到了消息：" + event.getMsg());
        // Only message 2003 is handled; the name and the Intent extra change, but the list is not
        // reloaded here.
        switch (event.getMsg()) {
            case 2003://选择城市
                if (cityList != null) {
                    cityList.clear();
                }

                    // An id that no stored city has (0 when no city has been chosen) keeps the
                    // current name.
                    if (CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")) != null) {
                        cityName = CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName();
                        intent.putExtra("cityName", cityName);
                    }
                break;
        }
    }

    /**
     * Sends the same filters as a list request, without paging or sort flags, and only logs the
     * returned string; a failure shows the network toast.
     */
    private void getTset(int cityId, int businessCircleId, int category, int categorySub, String orderType, double lautide, double longtide, int districtId) {
        httpMethod.getServices(ShopStoreListServices.class).gettest(cityId, businessCircleId, category, "", categorySub, orderType, lautide, longtide, districtId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultData<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                ToastUtils.showToast(ShopStoreListListActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
            }

            @Override
            public void onNext(ResultData<String> stringResultData) {
                LogUtils.i(stringResultData.getData());


            }
        });
    }

    /**
     * Shows the loading popup, runs the request on the io scheduler and handles its outcome on the
     * main thread; both onNext and onError dismiss the popup and stop both refresh animations, and
     * onCompleted does nothing. The pageCurrent parameter hides the field of that name, so the
     * inner code writes ShopStoreListListActivity.this.pageCurrent to change the field.
     */
    private void getShopStoreList(final int cityId, int businessCirclesId, int category, int child, String orderType, double lautide, double longtide, int districtId, final int pageCurrent, int pageSize, final boolean  sortHzsj ,boolean sortSksj) {
        LogUtils.i("cityId = " + cityId + "\n" +
                "businessCirclesId = " + businessCirclesId + "\n" +
                "category = " + category + "\n" +
                "categorySub = " + child + "\n" +
                "orderType = " + orderType + "\n" +
                "districtId = " + districtId);

        loadTaransparentPopup.showPopup(llShopstoreFather);
        httpMethod.getServices(ShopStoreListServices.class)
                .getShopStoreList(cityId, businessCirclesId, category, "", child, orderType, lautide, longtide, districtId
                        , pageSize, pageCurrent, sortHzsj, sortSksj)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<ShopStoreList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(e.toString());
                        // Steps the page back so the next pull-up retries it, and page 1 is never
                        // lowered; for example, a load-more to page 3 fails, the field drops to 2,
                        // and the next pull-up asks for 3 again.
                        if (ShopStoreListListActivity.this.pageCurrent > 1) {
                            ShopStoreListListActivity.this.pageCurrent--;
                        }
                        ToastUtils.showToast(ShopStoreListListActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        loadTaransparentPopup.dismissPopup();
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }

                    @Override
                    public void onNext(ResultData<ShopStoreList> resultData) {
                        // This pageCurrent is the parameter, so any page-1 response replaces the
                        // list, including one started by refresh, which has already cleared it.
                        if (pageCurrent == 1) {
                            shopStoreList.clear();
                        }
                        if (resultData.getStatusCode() == 200) {
                            // pageCount changes only on status 200, so onLoadMore compares against
                            // the last successful response.
                            pageCount = resultData.getData().getPageCount();
                            shopStoreList.addAll(resultData.getData().getRows());
                            // The adapter is made once, on the first success, and bound to the
                            // list view; later responses pass the same list to srefreshData.
                            if (shopStoreListAdapter == null) {
                                shopStoreListAdapter = new ShopStoreListAdapter(ShopStoreListListActivity.this, shopStoreList);
                                lvShopStorelist.setAdapter(shopStoreListAdapter);
                                shopStoreListAdapter.setLocationCity(112, toCity + district + street);

                            } else {
                                shopStoreListAdapter.srefreshData(shopStoreList);
                                shopStoreListAdapter.setLocationCity(112, toCity + district + street);
                            }
                            // The click listener is set again on each successful response; a store
                            // click opens that store's page through the router by its id.
                            shopStoreListAdapter.setOnCityClickListener(new ShopStoreListAdapter.OnShopStoreClickListener() {
                                @Override
                                public void onShopStoreClick(int id) {
                                    Router.open("activity://shopStore/" + id);
                                }

                                @Override
                                public void onLocateClick() {

                                    // Stops the old helper's client, then replaces the helper that
                                    // the location listener later calls stopLocation on.
                                    aMapLocationUtil.stopLocation();
                                    aMapLocationUtil = new AMapLocationUtil(ShopStoreListListActivity.this,locationListener);
                                }
                            });
                        } else {
                            // A non-200 status is handled like a failure: the page is stepped back
                            // and the server's message is shown.
                            if (ShopStoreListListActivity.this.pageCurrent > 1) {
                                ShopStoreListListActivity.this.pageCurrent--;
                            }
                            ToastUtil.show(ShopStoreListListActivity.this, resultData.getMessage());
                        }
                        loadTaransparentPopup.dismissPopup();
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                });
    }

    /**
     * Starts over from page 1 for the stored chosen city, deriving the two sort flags from type
     * exactly as onLoadMore does.
     */
    public void refresh() {
        boolean  sortHzsj;
        boolean  sortSksj;
        if (type==ShopStoreList_ZNPX_HZSJ){
            sortHzsj = true;
        }else{
            sortHzsj = false;
        }

        if (type==ShopStoreList_ZNPX_SKSJ){
            sortSksj = true;
        }else{
            sortSksj = false;
        }

                pageCurrent = 1;
                shopStoreList.clear();
                // The stored city id is tried first; if no city matches, the default name is
                // searched, and if that also finds nothing no request is sent and city stays null.
                city = cityUtil.getCityWithId(snappyDBUtil.getDbInteger("choose_city_id"));
                if (city == null) {
                    city = cityUtil.searchwCityBySeach("苏州");
                    if (city != null) {
                        // Both stored coordinates must be nonzero to skip locating; for example,
                        // latitude 31.3 with longitude 0 counts as missing, so locating starts,
                        // while the list request still goes out at once with the stored values.
                        if (userInfo.getLautide() != 0.0&&userInfo.getLongtide()!=0.0) {
                            getShopStoreList(city.getId(), businessCirclesId, category, categorySub, "", userInfo.getLautide(), userInfo.getLongtide(), districtId, pageCurrent, pageSize,sortHzsj,sortSksj);
                            getTset(city.getId(), businessCirclesId, category, categorySub, "", userInfo.getLautide(), userInfo.getLongtide(), districtId);

                        } else {
                            aMapLocationUtil.startLocation();
                            getShopStoreList(city.getId(), businessCirclesId, category, categorySub, "", userInfo.getLautide(), userInfo.getLongtide(), districtId, pageCurrent, pageSize,sortHzsj,sortSksj);
                        }
                    }
                } else {
                    // A stored city sends both requests without starting location.
                    getShopStoreList(city.getId(), businessCirclesId, category, categorySub, "", userInfo.getLautide(), userInfo.getLongtide(), districtId, pageCurrent, pageSize,sortHzsj,sortSksj);
                    getTset(city.getId(), businessCirclesId, category, categorySub, "", userInfo.getLautide(), userInfo.getLongtide(), districtId);
                }
        LogUtils.i("分类：categorySub = "+categorySub);


    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shopstorelist_title_all:
                if (cityList != null) {
                    cityList.clear();
                }
                // Each of the three title tabs reads the stored chosen city again before opening,
                // so the popup gets the current name through the Intent; the filter tab skips this
                // step.
                if (CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")) != null) {
                    cityName = CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName();
                    intent.putExtra("cityName", cityName);
                }
                // A new popup is made on every click, given the tab's mode code and the shared
                // Intent, and shown below the tab at the height reSetPopupWindow returns.
                allFoodTypePopupWindow = new AllFoodTypePopupWindow(this, ShopStoreList_ALL, intent);
                allFoodTypePopupWindow.showPopupWindow(llShopStorelistTitleAll, 0, 0, reSetPopupWindow(llShopStorelistTitleAll));
                break;
            case R.id.ll_shopstore_title_near:

                if (cityList != null) {
                    cityList.clear();
                }
                if (CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")) != null) {
                    cityName = CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName();
                    intent.putExtra("cityName", cityName);
                }

                intent.getStringExtra("cityName");
                allFoodTypePopupWindow = new AllFoodTypePopupWindow(this, ShopStoreList_NEAR, intent);
                allFoodTypePopupWindow.showPopupWindow(llShopStorelistTitleNear, 0, 0, reSetPopupWindow(llShopStorelistTitleNear));

                break;
            case R.id.ll_shopstore_title_znpx:
                if (cityList != null) {
                    cityList.clear();
                }
                if (CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")) != null) {
                    cityName = CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName();
                    intent.putExtra("cityName", cityName);
                }
                allFoodTypePopupWindow = new AllFoodTypePopupWindow(this, ShopStoreList_ZNPX, intent);
                allFoodTypePopupWindow.showPopupWindow(llShopstorelistTitleZnpx, 0, 0, reSetPopupWindow(llShopstorelistTitleZnpx));

                break;
            case R.id.ll_shopstore_title_filter:
                allFoodTypePopupWindow = new AllFoodTypePopupWindow(this, ShopStoreList_FILTER, intent);
                allFoodTypePopupWindow.showPopupWindow(llShopstorelistTitleFilter, 0, 0, reSetPopupWindow(llShopstorelistTitleFilter));

                break;
            case R.id.et_goodlist_title_search:
                // Uses the city set by refresh, so it needs a refresh to have found a city.
                Router.open("activity://search/" + city.getId());
                break;
        }
    }

    // y position just below the given view, used to place the popup
    private int reSetPopupWindow(ViewGroup all) {
        // Example: a view whose top is at screen y 200 and whose height is 96 gives 296.
        int[] location = new int[2];
        all.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
        int y = location[1];
        return y + all.getHeight();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the locating and the event registration begun in onCreate.
        aMapLocationUtil.stopLocation();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The int goes to TextView.setText(int), which treats it as a string resource id, not as text
     * to show.
     */
    public void setTvZnpx(int str) {
        tvShopstoreTitleZnpx.setText(str);
    }
    public void setTvAll(String str) {
        tvShopstorelistTitleAll.setText(str);
    }
    public void setTvNear(String str) {
        tvShopstoreTitleNear.setText(str);
    }
}
