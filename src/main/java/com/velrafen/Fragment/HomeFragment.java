/*
 * Runs the home screen: a pull-to-refresh page with a category grid, a goods list, an
 * auto-scrolling ad carousel and two promotional sections, each loaded for the current city. The
 * city id is stored under choose_city_id. The location flow, the switch dialog and the city
 * chooser result write it, and the three section requests read it back instead of taking a
 * parameter. Every refresh runs requestData, and checkFinish ends it once isLikeFinish and
 * isAdFinish are both true. onStart schedules the carousel timer that ScrollTask and the handler
 * share, and onStop shuts it down.
 */
package com.velrafen.Fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.HomeLikeListAdapter;
import com.velrafen.Adapter.ShopStoreListAdapter;
import com.velrafen.HttpServices.HomeServices;
import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.AMapLocationUtil;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.DialogUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ListViewResrtUtil;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.StringCutOutUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.activity.MainActivity;
import com.velrafen.activity.my.PersonSetActivity;
import com.velrafen.entity.Adviertisement;
import com.velrafen.entity.AllCategory;
import com.velrafen.entity.City;
import com.velrafen.entity.Event.CityChange;
import com.velrafen.entity.Good;
import com.velrafen.entity.GoodList;
import com.velrafen.entity.HomeCarouselFigure;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.LoadPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as page listener only for the middle category pager, registered in initEvent, and as
 * click listener for the header and section views registered there. The ad carousel uses its own
 * anonymous listeners instead.
 */
public class HomeFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    @Bind(R.id.iv_home_recommend_star)
    ImageView ivHomeRecommendStar;
    @Bind(R.id.iv_home_like)
    ImageView ivHomeLike;
    @Bind(R.id.lv_home_likelist)
    ListView lvHomeLikelist;
    @Bind(R.id.xrv_home)
    XRefreshView xrvHome;
    @Bind(R.id.ll_home_father)
    LinearLayout llHomeFather;
    @Bind(R.id.iv_home_yellow_diamond)
    ImageView ivHomeYellowDiamond;
    @Bind(R.id.ll_home_yellow_diamond_father)
    LinearLayout llHomeYellowDiamondFather;
    @Bind(R.id.ll_home_title_sao)
    LinearLayout llHomeTitleSao;
    @Bind(R.id.vp_home_adv)
    ViewPager vpHomeAdv;
    @Bind(R.id.ll_home_point_list)
    LinearLayout llHomePointList;
    @Bind(R.id.btn_home_watch_more)
    Button btnHomeWatchMore;
    @Bind(R.id.ll_home_limit_scare_buying)
    LinearLayout llHomeLimitScareBuying;
    @Bind(R.id.et_home_title_search)
    EditText etHomeTitleSearch;
    @Bind(R.id.ll_home_message)
    LinearLayout llHomeMessage;
    @Bind(R.id.iv_home_title_sao)
    ImageView ivHomeTitleSao;
    @Bind(R.id.ll_home_progress)
    LinearLayout llHomeProgress;
    @Bind(R.id.ll_home_context)
    LinearLayout llHomeContext;
    @Bind(R.id.iv_home_adv4)
    ImageView ivHomeAdv4;
    @Bind(R.id.tv_home_adv4)
    TextView tvHomeAdv4;
    @Bind(R.id.ll_home_adv4)
    LinearLayout llHomeAdv4;
    @Bind(R.id.iv_home_adv1)
    ImageView ivHomeAdv1;
    @Bind(R.id.ll_home_adv1)
    LinearLayout llHomeAdv1;
    @Bind(R.id.iv_home_adv2)
    ImageView ivHomeAdv2;
    @Bind(R.id.ll_home_adv2)
    LinearLayout llHomeAdv2;
    @Bind(R.id.iv_home_adv3)
    ImageView ivHomeAdv3;
    @Bind(R.id.ll_home_adv3)
    LinearLayout llHomeAdv3;
    @Bind(R.id.iv_home_ad_head)
    ImageView ivHomeAdHead;
    @Bind(R.id.ll_home_title_address)
    LinearLayout llHomeTitleAddress;
    @Bind(R.id.tv_home_title_address)
    TextView tvHomeTitleAddress;

    private PersonSetActivity personSetActivity;
    private View pagerView1, pagerView2;
    /**
     * pagerViewList holds the pages of the middle category pager; initView adds one page, so that
     * pager has a single page.
     */
    private List<View> pagerViewList, advPagerView;
    private List<ImageView> ivPointList;//轮播点
    private ViewPager vpHomeMiddle;
    /**
     * Refers to the same view as the bound xrvHome, found again by id in initView. unbind never
     * clears it, so checkFinish calls stopRefresh on it without a null check.
     */
    private XRefreshView xRefreshView;
    private ImageView ivPoint1, ivPoint2, ivHomeFood, ivHomeHotel, ivHomePlay, ivHomeLife, ivHomeBuy,
            ivHomeDrive, ivHomeStudy, ivHomeMore;
    private TextView tvHomeFood, tvHomeHotel, tvHomePlay, tvHomeLife, tvHomeBuy,
            tvHomeDrive, tvHomeStudy, tvHomeMore;

    private LinearLayout llHomeFood, llHomeHotel, llHomePlay, llHomeLife, llHomeBuy,
            llHomeDrive, llHomeStudy, llHomeMore;
    private LinearLayout homeFather;
    private Intent notSwitchCity;

    private ListView lvHomeLike;
    private ImagePicasso imagePicasso;
    private HomeLikeListAdapter homeLikeListAdapter;
    private ShopStoreListAdapter shopStoreListAdapter;
    /**
     * checkFinish needs both flags true. requestData sets both at once, most failure callbacks set
     * only isLikeFinish, and getAdv sets isAdFinish on a 200 reply.
     */
    private boolean isLikeFinish, isAdFinish;
    private Activity activity;
    private HttpMethod httpMethod;
    private List<AllCategory> homeMoudle;
    private SnappyDBUtil snappyDBUtil;
    private DialogUtil dialogUtil, seekFiledialogUtil;
    private UserInfo userInfo;
    private LoadPopupWindow loadPopupWindow;
    /**
     * Filled once in initEvent from the city array stored under the key city; the methods here
     * resolve city names through CityUtil instead.
     */
    private List<City> cityList = new ArrayList<>();
    /**
     * advPointList holds the carousel dots, where index i marks page i, and fillCarouselFigure
     * clears and refills it on each load. pagerImageList, like pagerTextList and pagerLineList,
     * holds the twelve category slots in one fixed order, so index i of all three lists is the
     * same slot.
     */
    private List<ImageView> advPointList = new ArrayList<>(), pagerImageList = new ArrayList<>();
    private List<TextView> pagerTextList = new ArrayList<>();
    private List<LinearLayout> pagerLineList = new ArrayList<>();

    private List<Good> goodList = new ArrayList<>();
    /**
     * cityId is the city whose goods list requestData loads; it is read from storage in initView
     * and replaced on a chooser result or a confirmed switch. locationCityId is the server's id
     * for the located city, which checkLocation compares with the stored choice.
     */
    private int cityId = 0, locationCityId = 0;
    private View rootView;
    private String adHeadUrl, adv1Url, adv2Url, adv3Url, adv4Url;
    private AMapLocationUtil aMapLocationUtil;
    /**
     * Counts failed location callbacks starting at 1, so the fifth failure in a row opens the city
     * chooser; the listener below traces this.
     */
    private int isLocation = 1;
    private SharedPreferenceUtil sharedPreferenceUtil;
    /**
     * Stays true until the first location callback of any kind. While it is true, the first window
     * focus shows the loading popup and requestLike's replies leave the popup open; once it is
     * false, those replies dismiss it.
     */
    private boolean isTree = true;
    //页面轮播
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * currentItem is the carousel page the scroll task moves to. homeViewPagerOneNum is the number
     * of carousel pages; it is zero until the first carousel reply, and ScrollTask checks it
     * before dividing by it.
     */
    private int currentItem = 0,homeViewPagerOneNum=0 ;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * creates the fragment, normally the main thread. ScrollTask runs on an executor thread and
     * only posts here, which leaves setCurrentItem to the UI thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
             // Reads currentItem when the message is handled, so it shows the latest index even if
             // several messages queue up; the message content is ignored.
             vpHomeAdv.setCurrentItem(currentItem);
        }
    };

    /**
     * TargetApi(18) matches the ViewTreeObserver window-focus listener methods, which exist from
     * API 18. The steps run in order: bind views, then initView, then initEvent, because initEvent
     * uses the views and the storage helper that initView sets up.
     */
    @TargetApi(18)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        // The loading popup is anchored to homeFather, which must be attached to a window to show
        // a popup, so showing waits for the first focus gain. The listener removes itself only
        // when it shows the popup; if location has already answered (isTree false), it does
        // nothing and stays registered.
        rootView.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                if (hasFocus && isTree) {
                    loadPopupWindow.showPopup(homeFather);
                    rootView.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                }
            }
        });
        initView();
        initEvent();
        return rootView;
    }

    /**
     * Collects the views not bound by annotation: the middle pager, its page pagerView1 and the
     * twelve category slots inside it. It then creates the helpers that later methods use:
     * storage, preferences, image loader and location.
     */
    private void initView() {
        homeFather = (LinearLayout) rootView.findViewById(R.id.ll_home_father);
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        vpHomeMiddle = (ViewPager) rootView.findViewById(R.id.vp_home_middle);
        lvHomeLike = (ListView) rootView.findViewById(R.id.lv_home_likelist);
        xRefreshView = (XRefreshView) rootView.findViewById(R.id.xrv_home);
        ll_home_adv_carousel_figure=(RelativeLayout) rootView.findViewById(R.id.ll_home_adv_carousel_figure);
        imagePicasso = ImagePicasso.getInstance();
        // Inflated with a null parent because the pager adapter adds it to the ViewPager itself in
        // instantiateItem.
        pagerView1 = inflater.inflate(R.layout.viewpager_home_choose1, null);
        pagerViewList = new ArrayList<>();
        pagerViewList.add(pagerView1);
        // The only middle-pager dot comes from the fragment layout, not from the page, so
        // ivPointList has one entry to match the single page.
        ivPoint1 = (ImageView) rootView.findViewById(R.id.iv_home_point1);
        ivPointList = new ArrayList<>();
        ivPointList.add(ivPoint1);
        initPoint();
        snappyDBUtil = new SnappyDBUtil(activity);
        //第一页
        llHomeFood = (LinearLayout) pagerView1.findViewById(R.id.ll_home_food);
        llHomeHotel = (LinearLayout) pagerView1.findViewById(R.id.ll_home_hotel);
        llHomePlay = (LinearLayout) pagerView1.findViewById(R.id.ll_home_play);
        llHomeLife = (LinearLayout) pagerView1.findViewById(R.id.ll_home_life);
        llHomeBuy = (LinearLayout) pagerView1.findViewById(R.id.ll_home_buy);
        llHomeDrive = (LinearLayout) pagerView1.findViewById(R.id.ll_home_drive);
        llHomeStudy = (LinearLayout) pagerView1.findViewById(R.id.ll_home_study);
        llHomeMore = (LinearLayout) pagerView1.findViewById(R.id.ll_home_more);
        LinearLayout llHomeThree = (LinearLayout) pagerView1.findViewById(R.id.ll_home_three);
        LinearLayout llHomeThree1 = (LinearLayout) pagerView1.findViewById(R.id.ll_home_three1);
        LinearLayout llHomeThree2 = (LinearLayout) pagerView1.findViewById(R.id.ll_home_three2);
        LinearLayout llHomeThree3 = (LinearLayout) pagerView1.findViewById(R.id.ll_home_three3);
        // The add order of the layouts, icons and labels must match across the three lists.
        // requestCategory writes category i into icon i and label i and attaches its click to
        // layout i.
        pagerLineList.add(llHomeFood);
        pagerLineList.add(llHomeHotel);
        pagerLineList.add(llHomePlay);
        pagerLineList.add(llHomeLife);
        pagerLineList.add(llHomeBuy);
        pagerLineList.add(llHomeDrive);
        pagerLineList.add(llHomeStudy);
        pagerLineList.add(llHomeMore);
        pagerLineList.add(llHomeThree);
        pagerLineList.add(llHomeThree1);
        pagerLineList.add(llHomeThree2);
        pagerLineList.add(llHomeThree3);
        ivHomeFood = (ImageView) pagerView1.findViewById(R.id.iv_home_food);
        ivHomeHotel = (ImageView) pagerView1.findViewById(R.id.iv_home_hotel);
        ivHomePlay = (ImageView) pagerView1.findViewById(R.id.iv_home_play);
        ivHomeLife = (ImageView) pagerView1.findViewById(R.id.iv_home_life);
        ivHomeBuy = (ImageView) pagerView1.findViewById(R.id.iv_home_buy);
        ivHomeDrive = (ImageView) pagerView1.findViewById(R.id.iv_home_drive);
        ivHomeStudy = (ImageView) pagerView1.findViewById(R.id.iv_home_study);
        ivHomeMore = (ImageView) pagerView1.findViewById(R.id.iv_home_more);
        ImageView ivHomeThree = (ImageView) pagerView1.findViewById(R.id.iv_home_three);
        ImageView ivHomeThree1 = (ImageView) pagerView1.findViewById(R.id.iv_home_three1);
        ImageView ivHomeThree2 = (ImageView) pagerView1.findViewById(R.id.iv_home_three2);
        ImageView ivHomeThree3 = (ImageView) pagerView1.findViewById(R.id.iv_home_three3);
        pagerImageList.add(ivHomeFood);
        pagerImageList.add(ivHomeHotel);
        pagerImageList.add(ivHomePlay);
        pagerImageList.add(ivHomeLife);
        pagerImageList.add(ivHomeBuy);
        pagerImageList.add(ivHomeDrive);
        pagerImageList.add(ivHomeStudy);
        pagerImageList.add(ivHomeMore);
        pagerImageList.add(ivHomeThree);
        pagerImageList.add(ivHomeThree1);
        pagerImageList.add(ivHomeThree2);
        pagerImageList.add(ivHomeThree3);
        tvHomeFood = (TextView) pagerView1.findViewById(R.id.tv_home_food);
        tvHomeHotel = (TextView) pagerView1.findViewById(R.id.tv_home_hotel);
        tvHomePlay = (TextView) pagerView1.findViewById(R.id.tv_home_play);
        tvHomeLife = (TextView) pagerView1.findViewById(R.id.tv_home_life);
        tvHomeBuy = (TextView) pagerView1.findViewById(R.id.tv_home_buy);
        tvHomeDrive = (TextView) pagerView1.findViewById(R.id.tv_home_drive);
        tvHomeStudy = (TextView) pagerView1.findViewById(R.id.tv_home_study);
        tvHomeMore = (TextView) pagerView1.findViewById(R.id.tv_home_more);
        TextView tvHomeThree = (TextView) pagerView1.findViewById(R.id.tv_home_three);
        TextView tvHomeThree1 = (TextView) pagerView1.findViewById(R.id.tv_home_three1);
        TextView tvHomeThree2 = (TextView) pagerView1.findViewById(R.id.tv_home_three2);
        TextView tvHomeThree3 = (TextView) pagerView1.findViewById(R.id.tv_home_three3);
        pagerTextList.add(tvHomeFood);
        pagerTextList.add(tvHomeHotel);
        pagerTextList.add(tvHomePlay);
        pagerTextList.add(tvHomeLife);
        pagerTextList.add(tvHomeBuy);
        pagerTextList.add(tvHomeDrive);
        pagerTextList.add(tvHomeStudy);
        pagerTextList.add(tvHomeMore);
        pagerTextList.add(tvHomeThree);
        pagerTextList.add(tvHomeThree1);
        pagerTextList.add(tvHomeThree2);
        pagerTextList.add(tvHomeThree3);
        // The listener passed here drives the city flow: success calls isLocationExist, and each
        // failure counts toward opening the chooser.
        aMapLocationUtil = new AMapLocationUtil(activity, locationListener);
        userInfo = UserInfo.getInstance();
        // Read here so that refreshes load the city stored from an earlier session.
        cityId = snappyDBUtil.getDbInteger("choose_city_id");
    }
    /**
     * The carousel container, declared here and found in initView; fillCarouselFigure shows it
     * when a carousel reply has entries and hides it otherwise.
     */
    private RelativeLayout ll_home_adv_carousel_figure;

    /**
     * Sets adapters and listeners, then fires the three city-keyed section requests once; the
     * goods list and categories come later through the refresh listener's requestData.
     */
    private void initEvent() {
        loadPopupWindow = new LoadPopupWindow(activity);
        homeLikeListAdapter = new HomeLikeListAdapter(activity, goodList);
        // The adapter wraps goodList; requestLike later replaces its contents through updateData.
        lvHomeLike.setAdapter(homeLikeListAdapter);


        // Returns null when nothing is stored under the key, in which case cityList stays empty.
        City[] citys = snappyDBUtil.getDbObjectList("city", City.class);
        if (citys != null) {
            for (City city : citys) {
                cityList.add(city);
            }
        }
        // The pages are the fixed views in pagerViewList. instantiateItem returns the view itself
        // as the page key, which is why isViewFromObject compares by identity.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pagerViewList.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(pagerViewList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pagerViewList.get(position));
                return pagerViewList.get(position);
            }
        };
        // The title is set only if the stored id resolves to a known city; otherwise it keeps the
        // layout text until the location or chooser flow sets it.
        if (CityUtil.getIntance(activity).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")) != null) {
            tvHomeTitleAddress.setText(CityUtil.getIntance(activity).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName());
        }

        vpHomeMiddle.setAdapter(pagerAdapter);
        vpHomeMiddle.setOnPageChangeListener(this);
        // Measures the list's height from its rows so that all rows show inside the refresh
        // container. requestLike repeats this after each data update, since the height depends on
        // the row count.
        ListViewResrtUtil.setListViewHeightBasedOnChildren(lvHomeLike);
        llHomeLimitScareBuying.setOnClickListener(this);
        llHomeTitleAddress.setOnClickListener(this);
        llHomeTitleSao.setOnClickListener(this);
        llHomeMessage.setOnClickListener(this);
        etHomeTitleSearch.setOnClickListener(this);
        btnHomeWatchMore.setOnClickListener(this);
        llHomeYellowDiamondFather.setOnClickListener(this);
        // Opens the goods detail route built from the tapped row's goods id.
        lvHomeLike.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                              @Override
                                              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                  Router.open("activity://goodDetail/" + homeLikeListAdapter.getItem(position).getId());
                                              }
                                          }
        );
        // Pull-down refresh only, no pull-up loading, and auto refresh on; every refresh, however
        // started, runs requestData.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoRefresh(true);
        xRefreshView.setPinnedContent(false);
        // SimpleXRefreshListener lets this override only the two callbacks it needs.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }

            // A direction above zero is treated as a downward pull; the toast only reports the
            // direction and changes no state.
            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
                if (direction > 0) {
                    ToastUtils.showToast(activity, "下拉");
                    return;
                }
                ToastUtils.showToast(activity, "上拉");
            }
        });
        // These three read choose_city_id from storage themselves, so they use whatever city was
        // stored before this point.
        requestCarouselFigure();
        requestServerlimit();//请求限时抢购数据
        requestYellowDiamond();//请求黄钻广告数据
    }

    /**
     * Confirm button of the city-switch dialog built in checkLocation. locationCityId is stored
     * first because every later step reads the city back from storage: the title, the goods list,
     * the cityId field, the saved name and the three section requests.
     */
    private View.OnClickListener positideListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            snappyDBUtil.putInteger("choose_city_id", locationCityId);
            tvHomeTitleAddress.setText(CityUtil.getIntance(activity).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName());
            requestLike(snappyDBUtil.getDbInteger("choose_city_id"));
            cityId = snappyDBUtil.getDbInteger("choose_city_id");
            // Subscribers get the change only after the new id is stored, so a subscriber that
            // reads storage in response sees the new city.
            EventBus.getDefault().post(new CityChange(2003));
            CityUtil cityUtil = CityUtil.getIntance(activity);
            sharedPreferenceUtil.saveString("currentSelectCityName", cityUtil.getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName());
            requestCarouselFigure();
            requestServerlimit();//请求限时抢购数据
            requestYellowDiamond();//请求黄钻广告数据
            dialogUtil.dismissDialog();
        }
    };
    private View.OnClickListener negatideListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // "Cancel" keeps the stored city and only refreshes the title and listeners. With no
            // stored city yet, it stores the default city 2, as a failed city lookup does.
            Integer chosenCityId = snappyDBUtil.getDbInteger("choose_city_id");
            // getCityWithId gives null for an unknown id, which is what this check tests; after
            // the fallback, the two lookups below rely on id 2 resolving.
            if (CityUtil.getIntance(activity).getCityWithId(chosenCityId) == null) {
                chosenCityId = 2;
            }
            tvHomeTitleAddress.setText(CityUtil.getIntance(activity).getCityWithId(chosenCityId).getName());
            EventBus.getDefault().post(new CityChange(2003));
            snappyDBUtil.putInteger("choose_city_id", CityUtil.getIntance(activity).getCityWithId(chosenCityId).getId());
            dialogUtil.dismissDialog();
            // Dismissed here because this path issues no requestLike, whose reply would otherwise
            // close the popup.
            loadPopupWindow.dismissPopup();
        }
    };

    /**
     * Example: with 5 stored and 7 located, it builds and shows the switch dialog; with 7 stored
     * and 7 located, it loads the goods list for 7 directly. dialogUtil is created only once, so a
     * later mismatch while it exists shows no new dialog and only logs.
     */
    private void checkLocation(String cityName) {
        if (snappyDBUtil.getDbInteger("choose_city_id") != locationCityId) {
            if (dialogUtil == null) {
                dialogUtil = new DialogUtil(activity, "切换城市", "您当前的城市是" + cityName + "，是否切换？", "确定", positideListener, "取消", negatideListener);
                dialogUtil.showDialog();
            }
            LogUtils.i("城市id = " + snappyDBUtil.getDbInteger("choose_city_id"));
        } else {
            requestLike(snappyDBUtil.getDbInteger("choose_city_id"));
        }
    }

    /**
     * Hides the content, shows progress, then starts the category and goods requests. Both flags
     * are set true right after those calls are queued, so the checkFinish call below ends the
     * refresh and shows the content at once; the replies fill the views when they arrive.
     */
    private void requestData() {
        isAdFinish = false;
        llHomeProgress.setVisibility(View.VISIBLE);
        llHomeContext.setVisibility(View.INVISIBLE);
        requestCategory();
        requestLike(cityId);
        isAdFinish = true;
        isLikeFinish = true;
        checkFinish();
        // The header ad shows a bundled image here, and getAdv then reads only the reply status.
        ivHomeAdHead.setImageResource(R.mipmap.banner1);
        getAdv();
    }


    /**
     * Only the status code of the reply is read: 200 sets isAdFinish and calls checkFinish again.
     * The error path sets isLikeFinish, like the other failure callbacks.
     */
    private void getAdv() {
        httpMethod = HttpMethod.getInstance(activity);
        httpMethod.getServices(HomeServices.class)
                .getAd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<Adviertisement>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");
                        isLikeFinish = true;
                        checkFinish();
                    }

                    @Override
                    public void onNext(ResultData<List<Adviertisement>> resultData) {
                        if (resultData.getStatusCode() == 200) {
                            isAdFinish = true;
                            checkFinish();
                        }
                    }
                });
    }

    private void addAdvViewPager(List<Adviertisement> adviertisements) {
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        ImageView imageView = new ImageView(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.mipmap.shangxian);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        relativeLayout.addView(imageView);

        RelativeLayout relativeLayout1 = new RelativeLayout(activity);
        ImageView imageView1 = new ImageView(activity);
        imageView1.setLayoutParams(layoutParams);
        imageView1.setImageResource(R.mipmap.ic_adv2);
        imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
        relativeLayout1.addView(imageView1);

        ImageView point1 = new ImageView(activity);
        point1.setImageResource(R.drawable.ic_home_adv_white_point);
        ImageView point2 = new ImageView(activity);
        point2.setImageResource(R.drawable.ic_home_adv_white_point);
        advPointList.add(point1);
        advPointList.add(point2);
        LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pointParams.setMargins(12, 0, 0, 0);
        point1.setLayoutParams(pointParams);
        point2.setLayoutParams(pointParams);
        llHomePointList.addView(point1);
        llHomePointList.addView(point2);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.open("activity://goodDetail/" + 25024);
            }
        });
        relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.open("activity://advDetail");
            }
        });
        advPagerView = new ArrayList<>();
        advPagerView.add(relativeLayout);
        advPagerView.add(relativeLayout1);
        advPointList.get(0).setImageResource(R.drawable.ic_home_adv_red_point);
        PagerAdapter adAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return advPagerView.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(advPagerView.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(advPagerView.get(position));
                return advPagerView.get(position);
            }
        };
        vpHomeAdv.setAdapter(adAdapter);
        vpHomeAdv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                for (int i = 0; i < advPointList.size(); i++) {
                    if (i == position) {
                        advPointList.get(i).setImageResource(R.drawable.ic_home_adv_red_point);
                    } else {
                        advPointList.get(i).setImageResource(R.drawable.ic_home_adv_white_point);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    //请求轮播信息 可根据城市id 和标识码 进行筛选
    private void requestCarouselFigure(){
        // The same endpoint serves three sections, filtered by the stored city id, the platform
        // label app and a position label. requestServerlimit and requestYellowDiamond differ from
        // this method only in the label and in what they do with the list.
        long cityId=Long.valueOf(snappyDBUtil.getDbInteger("choose_city_id"));
        httpMethod=HttpMethod.getInstance(activity);
        httpMethod.getServices(HomeServices.class)
                .getCarouselFigure(cityId,"app","首页轮播广告")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultData<List<HomeCarouselFigure>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure, each section request toasts a network message, sets isLikeFinish and
                // calls checkFinish, which completes only if isAdFinish is already true.
                ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");
                isLikeFinish = true;
                checkFinish();
            }

            @Override
            public void onNext(ResultData<List<HomeCarouselFigure>> resultData) {
                // The reply can arrive after onDestroyView has nulled the bound views; returning
                // here avoids building pages into a released layout.
                if (llHomePointList == null) {
                    return;
                }
                // Pages are built first, then the count is recorded for ScrollTask, then one
                // message makes the handler jump to currentItem. Example: three entries give
                // homeViewPagerOneNum 3, and from currentItem 0 the timer then cycles 1, 2, 0.
                if(resultData.getStatusCode()==200){
                    fillCarouselFigure(resultData.getData());
                    homeViewPagerOneNum=resultData.getData().size();//记录viewpage 显示的条数
                    // The handler ignores what, so any message works; it only triggers
                    // setCurrentItem(currentItem).
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }else {
                    ToastUtil.show(activity,resultData.getMessage());
                }
            }
        });

    }
    //限时抢购广告
    private void requestServerlimit(){
        long cityId=Long.valueOf(snappyDBUtil.getDbInteger("choose_city_id"));
        httpMethod=HttpMethod.getInstance(activity);
        httpMethod.getServices(HomeServices.class)
                .getCarouselFigure(cityId,"app","限时抢购广告-首页")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultData<List<HomeCarouselFigure>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");
                isLikeFinish = true;
                checkFinish();
            }

            @Override
            public void onNext(ResultData<List<HomeCarouselFigure>> resultData) {
                // Same late-reply guard as in the carousel request.
                if (llHomeLimitScareBuying == null) {
                    return;
                }
                if(resultData.getStatusCode()==200){
                    // The section is visible only when the reply lists at least one entry. An
                    // empty list hides it, and a non-200 reply shows the server message and leaves
                    // visibility as it was.
                    if(resultData.getData().size()!=0){
                        llHomeLimitScareBuying.setVisibility(View.VISIBLE);
                    }else{
                        llHomeLimitScareBuying.setVisibility(View.GONE);
                    }
                }else {
                    ToastUtil.show(activity,resultData.getMessage());
                }
            }
        });
    }
    //请求黄钻
    private void requestYellowDiamond(){
        long cityId=Long.valueOf(snappyDBUtil.getDbInteger("choose_city_id"));
        httpMethod=HttpMethod.getInstance(activity);
        httpMethod.getServices(HomeServices.class)
                .getCarouselFigure(cityId,"app","黄钻商家-列表")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultData<List<HomeCarouselFigure>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");
                isLikeFinish = true;
                checkFinish();
            }

            @Override
            public void onNext(ResultData<List<HomeCarouselFigure>> resultData) {
                if (llHomeYellowDiamondFather == null) {
                    return;
                }
                if(resultData.getStatusCode()==200){
                    if(resultData.getData().size()!=0){
                        llHomeYellowDiamondFather.setVisibility(View.VISIBLE);
                        // Only the first entry is shown, loaded from its image address with w750
                        // appended; the section is hidden when the list is empty.
                        imagePicasso.loadWithErrorAndHolder(ivHomeYellowDiamond,activity,resultData.getData().get(0).getImgs()+"w750");                    }else{
                        llHomeYellowDiamondFather.setVisibility(View.GONE);
                    }
                }else {
                    ToastUtil.show(activity,resultData.getMessage());
                }

            }
        });
    }

    /**
     * Rebuilds the carousel from the reply: one full-size image page and one dot per entry, with
     * index i of both lists belonging to entry i. A fresh adapter and page listener replace the
     * previous ones on each call.
     */
    private void fillCarouselFigure(final List<HomeCarouselFigure> data) {
        if(data.size()!=0&&data!=null){
            ll_home_adv_carousel_figure.setVisibility(View.VISIBLE);
            final List<View> CarouselFigureListView = new ArrayList<>();
            // 将点点加入到ViewGroup中
            advPointList.clear();
            CarouselFigureListView.clear();
            // Clearing advPointList and removing the old dot views keeps repeated calls, such as
            // after a city change, from stacking dots, and keeps the container in step with the
            // list the page listener indexes.
            llHomePointList.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                //加入轮播图和小圆点
                final ImageView imageView=new ImageView(activity);
                imagePicasso.loadWithErrorAndHolder(imageView, activity, data.get(i).getImgs()+"w750");
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                //加入viewPage
                CarouselFigureListView.add(imageView);
                //加入小圆点
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(12, 0, 0, 0);
                ImageView imageView1=new ImageView(activity);
                imageView1.setImageResource(R.drawable.ic_home_adv_white_point);
                imageView1.setLayoutParams(layoutParams);
                llHomePointList.addView(imageView1);
                //设置小圆点所处的位置
                advPointList.add(imageView1);
            }
            //设置第一点的位置
            advPointList.get(0).setImageResource(R.drawable.ic_home_adv_red_point);


            PagerAdapter adAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    return CarouselFigureListView.size();
                }

                @Override
                public boolean isViewFromObject(View arg0, Object arg1) {
                    return arg0 == arg1;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(CarouselFigureListView.get(position));
                }

                // The click listener is attached each time a page is instantiated and reads entry
                // position from data. An address containing http but not tuanGoods/info.do opens
                // the web view; otherwise, one containing id= opens the goods detail with the
                // number StringCutOutUtil cuts out. An address with neither does nothing on tap.
                @Override
                public Object instantiateItem(ViewGroup container, final int position) {
                    container.addView(CarouselFigureListView.get(position));
                    CarouselFigureListView.get(position).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(data.get(position).getUrl().contains("http")&&!data.get(position).getUrl().contains("tuanGoods/info.do")){
                                ((ActivityRoute) Router.getRoute("activity://webView"))
                                        .withParams("url", data.get(position).getUrl())
                                        .open();
                            }else if (data.get(position).getUrl().contains("id=")){
                                Router.open("activity://goodDetail/" + Integer.valueOf(StringCutOutUtil.getStringCutPut(data.get(position).getUrl(),"id=").toString()));
                            }
                        }
                    });

                    return CarouselFigureListView.get(position);
                }
            };
            vpHomeAdv.setAdapter(adAdapter);
            // Only recolours the dots, red for the selected page. currentItem is not updated here,
            // so after a manual swipe the timer continues from its own last index.
            vpHomeAdv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // 红色为当前位置
                    for (int i = 0; i < advPointList.size(); i++) {
                        if (i == position) {
                            advPointList.get(i).setImageResource(R.drawable.ic_home_adv_red_point);
                        } else {
                            advPointList.get(i).setImageResource(R.drawable.ic_home_adv_white_point);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

            });
        }else {
            // An empty list hides the whole carousel container.
            ll_home_adv_carousel_figure.setVisibility(View.GONE);
        }
    }

    private void requestAd() {
        httpMethod = HttpMethod.getInstance(activity);
        httpMethod.getServices(HomeServices.class)
                .getAd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<Adviertisement>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");
                        isLikeFinish = true;
                        checkFinish();
                    }

                    @Override
                    public void onNext(ResultData<List<Adviertisement>> resultData) {
                        if (resultData.getStatusCode() == 200) {
                            imagePicasso.loadWithErrorAndHolder(ivHomeAdHead, activity, resultData.getData().get(0).getImgs());
                            imagePicasso.loadWithErrorAndHolder(ivHomeAdv1, activity, resultData.getData().get(1).getImgs());
                            imagePicasso.loadWithErrorAndHolder(ivHomeAdv2, activity, resultData.getData().get(2).getImgs());
                            imagePicasso.loadWithErrorAndHolder(ivHomeAdv3, activity, resultData.getData().get(3).getImgs());
                            imagePicasso.loadWithErrorAndHolder(ivHomeAdv4, activity, resultData.getData().get(4).getImgs());
                            tvHomeAdv4.setText(resultData.getData().get(0).getName());
                            adHeadUrl = resultData.getData().get(0).getUrl();
                            adv1Url = resultData.getData().get(1).getUrl();
                            adv2Url = resultData.getData().get(2).getUrl();
                            adv3Url = resultData.getData().get(3).getUrl();
                            adv4Url = resultData.getData().get(4).getUrl();
                            isAdFinish = true;
                            checkFinish();
                        }
                    }
                });
    }

    private void requestCategory() {
        httpMethod = HttpMethod.getInstance(activity);
        httpMethod.getServices(HomeServices.class)
                .getAllclassify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<AllCategory>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");
                        isLikeFinish = true;
                        checkFinish();
                    }

                    @Override
                    public void onNext(ResultData<List<AllCategory>> resultData) {
                        // homeMoudle keeps the whole list, including entries beyond the twelve
                        // shown; the reply's status code is not checked.
                        homeMoudle = resultData.getData();
                        for (int i = 0; i < resultData.getData().size(); i++) {
                            // The bound i < 12 keeps the index inside the twelve-slot lists built
                            // in initView. Entries past the twelfth are skipped, and with fewer
                            // entries the remaining slots keep their previous icon, label and
                            // click.
                            if (i < 12) {
                                imagePicasso.loadWithErrorAndHolder(pagerImageList.get(i), activity, resultData.getData().get(i).getCateIcon());
                            }
                        }
                        for (int i = 0; i < resultData.getData().size(); i++) {
                            if (i < 12) {
                                pagerTextList.get(i).setText(resultData.getData().get(i).getName());
                            }
                        }
                        for (int i = 0; i < resultData.getData().size(); i++) {
                            if (i < 12) {
                                // The click is chosen by category id, not by slot. Ids 1 and 9
                                // open fixed web pages through setOnclickItem, 5 opens the tavern
                                // screen, 7 and 12 show a not-ready toast, and any other id gets a
                                // CategoryCilck carrying that id.
                                switch (resultData.getData().get(i).getId()) {
                                    case 1:
                                        setOnclickItem(pagerLineList.get(i), "http://www.app.example/wx/index.html");
                                        break;
                                    case 5:
                                        pagerLineList.get(i).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Router.open("activity://tavernActivity");
                                            }
                                        });
                                        break;
                                    case 7:
                                        pagerLineList.get(i).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ToastUtil.show(getActivity(), "该功能正在加紧开发...");
                                            }
                                        });
                                        break;
                                    case 9:
                                        setOnclickItem(pagerLineList.get(i), "http://www.app.example/wx/goods-shop/shop-home.html");
                                        break;
                                    case 12:
                                        pagerLineList.get(i).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ToastUtil.show(getActivity(), "该功能正在加紧开发...");
                                            }
                                        });
                                        break;
                                    default:
                                        pagerLineList.get(i).setOnClickListener(new CategoryCilck(resultData.getData().get(i).getId()));
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    //给蚕食控制的类添加监听
    private void setOnclickItem(LinearLayout linearLayout,final String url){
        // A logged-in user first gets a token from getTokenByToken, which then opens the page with
        // it; otherwise the page opens at once with a null token.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo.isLogin()) {
                    getTokenByToken(url);
                }else {
                    openZMN(null,url);
                }
            }
        });
    }
    /**
     * Opens the web activity route with the page address, the token (null when not logged in) and
     * a fixed title.
     */
    private void openZMN(String token,String url) {
        ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity/");
        route.withParams("url", url);
        route.withParams("token", token);
        route.withParams("title", "蚕食生活");
        route.open();
    }

    /**
     * Uses the httpMethod field left by an earlier request instead of fetching the instance
     * itself, so a request must have run first. On error only the message is toasted and no page
     * opens, and a null reply likewise opens nothing.
     */
    private void getTokenByToken(final String url) {
        httpMethod.getServices(LoginServices.class)
                .getTokenByToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            ToastUtils.showToast(getActivity(), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResultData<String> resultData) {
                        if (resultData != null) {
                            openZMN(resultData.getData(),url);
                        }
                    }
                });
    }

    /**
     * Shows the loading popup, then loads the goods list for cityId. A cityId of 0 means the
     * stored choice: requestLike(0) with 7 stored loads city 7, which also covers onActivityResult
     * when the result carries no cityId extra. The popup is dismissed on reply only once isTree is
     * false.
     */
    private void requestLike(int cityId) {
        loadPopupWindow.showPopup(homeFather);
        // A fresh HttpMethod is built here, while the other requests use HttpMethod.getInstance.
        httpMethod = new HttpMethod(activity);
        if (cityId == 0) {
            cityId = snappyDBUtil.getDbInteger("choose_city_id");
        }
        httpMethod.getServices(HomeServices.class)
                .getGoodList(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<GoodList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");
                        isLikeFinish = true;
                        // A failure also counts the goods part as finished, so a refresh can end
                        // without goods.
                        if (!isTree) {
                            loadPopupWindow.dismissPopup();
                        }
                        LogUtils.i("istreeshibai" + isTree);
                        checkFinish();
                    }

                    @Override
                    public void onNext(ResultData<GoodList> resultData) {
                        if (resultData.getStatusCode() == 200) {
                            // Replaces the adapter's rows with the new goods, then re-measures the
                            // list because its height was fixed to the previous row count.
                            homeLikeListAdapter.updateData(resultData.getData().getRows());
                            ListViewResrtUtil.setListViewHeightBasedOnChildren(lvHomeLike);
                            isLikeFinish = true;
                            if (!isTree) {
                                loadPopupWindow.dismissPopup();
                            }
                            LogUtils.i("istreesuccess" + isTree);
                            checkFinish();
                        } else {
                            if (!isTree) {
                                loadPopupWindow.dismissPopup();
                            }
                        }
                    }
                });
    }

    /**
     * Completes a refresh only when both flags are true: it ends the refresh, shows the content
     * and hides the progress view. The bound views are null-checked because late replies call this
     * after onDestroyView, while xRefreshView is a plain field that unbind never clears.
     */
    private void checkFinish() {
        if (isLikeFinish && isAdFinish) {
            xRefreshView.stopRefresh();
            if (llHomeContext != null) {
                llHomeContext.setVisibility(View.VISIBLE);
            }
            if (llHomeProgress != null) {
                llHomeProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the server whether the located city and area codes match a known city. A match stores
     * its id in locationCityId and passes the name to checkLocation. No match falls back to the
     * stored choice when a city name was saved before, or else to the default city id 2, which is
     * also written to storage.
     */
    private void isLocationExist(final String cityCode, final String adCode, final String city) {


        httpMethod.getServices(HomeServices.class)
                .isLocationExist(cityCode, adCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<City>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");
                        isLikeFinish = true;
                        checkFinish();
                    }

                    @Override
                    public void onNext(ResultData<City> resultData) {
                        if (tvHomeTitleAddress == null) {
                            return;
                        }
                        if (resultData.getStatusCode() == 200) {
                            // locationCityId must be set before checkLocation, which compares it
                            // with the stored choice and stores it on confirm.
                            locationCityId = resultData.getData().getId();
                            String cityName = resultData.getData().getName();
                            checkLocation(cityName);
                        } else {
                            // A saved non-empty name means a city was chosen before, so the stored
                            // id is reloaded and its name saved again.
                            if (sharedPreferenceUtil.getString("currentSelectCityName") != null && !sharedPreferenceUtil.getString("currentSelectCityName").equals("")) {
                                Integer chosenCityId = snappyDBUtil.getDbInteger("choose_city_id");
                                ToastUtil.show(activity, "无此城市,加载最近选择城市");
                                tvHomeTitleAddress.setText(CityUtil.getIntance(activity).getCityWithId(chosenCityId).getName());
                                requestLike(chosenCityId);
                                EventBus.getDefault().post(new CityChange(2003));
                                CityUtil cityUtil = CityUtil.getIntance(activity);
                                sharedPreferenceUtil.saveString("currentSelectCityName", cityUtil.getCityWithId(chosenCityId).getName());
                            } else {
                                // With no saved name, id 2 is stored, shown and loaded, and its
                                // name is saved, so the next miss takes the branch above.
                                locationCityId = 2;
                                snappyDBUtil.putInteger("choose_city_id", locationCityId);
                                tvHomeTitleAddress.setText(CityUtil.getIntance(activity).getCityWithId(2).getName());
                                ToastUtil.show(activity, "无此城市,显示默认城市 苏州");
                                requestLike(locationCityId);
                                EventBus.getDefault().post(new CityChange(2003));
                                CityUtil cityUtil = CityUtil.getIntance(activity);
                                sharedPreferenceUtil.saveString("currentSelectCityName", cityUtil.getCityWithId(2).getName());
                            }
                        }
                    }
                });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Colours the dot at position red and every other dot white; ivPointList holds one dot,
     * matching the single page of the middle pager.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < ivPointList.size(); i++) {
            if (i == position) {
                ivPointList.get(i).setImageResource(R.drawable.ic_home_adv_red_point);
            } else {
                ivPointList.get(i).setImageResource(R.drawable.ic_home_adv_white_point);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home_title_sao:
                // Without the camera permission, it asks for it with request code 30, which
                // onRequestPermissionsResult checks before opening the scanner. With the
                // permission, the capture screen opens directly with type 1001.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA},
                            30);
                } else {
                    ((ActivityRoute) Router.getRoute("activity://capture"))
                            .withParams("type", 1001)
                            .open();
                }
                break;
            case R.id.ll_home_yellow_diamond_father:
                ((ActivityRoute)Router.getRoute("activity://shopStoreList/0"))
                    .withParams("yellowDiamond","yellowDiamond")
                    .open();
                break;
            // Delegates to the hosting activity, so this fragment must be hosted by MainActivity
            // or the cast throws.
            case R.id.btn_home_watch_more:
                ((MainActivity) activity).setNear();
                break;
            // Opened for a result with request code 200, which onActivityResult handles; the
            // location failure path uses the same code.
            case R.id.ll_home_title_address://选择城市
                ((ActivityRoute) Router.getRoute("activity://chooseCity/"))
                        .withOpenMethodStartForResult(this, 200)
                        .open();
                break;
            case R.id.ll_home_limit_scare_buying://限时抢购
                // The stored city id is passed as a long under the key id.
                long cityId=Long.valueOf(snappyDBUtil.getDbInteger("choose_city_id"));
                 ((ActivityRoute)Router.getRoute("activity://LimitScareBuyingActivity"))
                        .withParams("id",cityId)
                        .open();
                break;
            case R.id.et_home_title_search://搜索界面
                // The search route uses the user record's city id, not the id stored under
                // choose_city_id.
                Router.open("activity://search/" + userInfo.getCityId());
                break;
            case R.id.ll_home_message://消息界面
                Router.open("activity://message");
                break;
            case R.id.iv_home_ad_head:
                ((ActivityRoute) Router.getRoute("activity://webView"))
                        .withParams("url", adHeadUrl)
                        .open();
                break;
            case R.id.ll_home_adv1:
                ((ActivityRoute) Router.getRoute("activity://webView"))
                        .withParams("url", adv1Url)
                        .open();
                break;
            case R.id.ll_home_adv2:
                ((ActivityRoute) Router.getRoute("activity://webView"))
                        .withParams("url", adv2Url)
                        .open();
                break;
            case R.id.ll_home_adv3:
                ((ActivityRoute) Router.getRoute("activity://webView"))
                        .withParams("url", adv3Url)
                        .open();
                break;
            case R.id.ll_home_adv4:
                ((ActivityRoute) Router.getRoute("activity://webView"))
                        .withParams("url", adv4Url)
                        .open();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the scanner only for request code 30 with the first permission granted; a denial
        // does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 30) {
            ((ActivityRoute) Router.getRoute("activity://capture"))
                    .withParams("type", 1001)
                    .open();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the chooser result from both the title click and the location-failure path.
        // requestLike gets the new id directly, but the id is stored before the three section
        // requests because they read it from storage. CityChange is posted last, after the
        // fragment's own state is updated.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            tvHomeTitleAddress.setText(data.getStringExtra("cityName"));
            requestLike(data.getIntExtra("cityId", 0));
            cityId = data.getIntExtra("cityId", 0);
            snappyDBUtil.putInteger("choose_city_id", cityId);
            requestCarouselFigure();//城市更改轮播图
            requestServerlimit();//限时抢购数据
            requestYellowDiamond();//黄钻广告数据
            EventBus.getDefault().post(new CityChange(2003));
        }
    }

    //轮播相关逻辑


    @Override
    public void onStart() {
        // A new executor is built on every start because onStop shuts the previous one down, and a
        // shut-down executor cannot take tasks again. The first tick comes after 1 second, then
        // one every 4 seconds.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        //启动轮播图滑动
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 4, TimeUnit.SECONDS);
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; replies that arrive later rely on the null checks in their
        // callbacks.
        ButterKnife.unbind(this);
    }

    /**
     * shutdown lets a tick already in progress finish and runs no further periodic ticks; onStart
     * creates a new executor next time.
     */
    @Override
    public void onStop() {
        //当前界面不可见时，取消轮播图滑动
        scheduledExecutorService.shutdown();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Stops location updates so the listener gets no callbacks after the fragment is gone.
        super.onDestroy();
        if (aMapLocationUtil != null) {
            aMapLocationUtil.stopLocation();
        }
    }

    /**
     * Runs on the executor thread every four seconds. It advances currentItem with wrap-around and
     * posts an empty message, and the handler then moves vpHomeAdv on the UI thread. The block
     * locks on vpHomeAdv.
     */
    private class ScrollTask implements Runnable{
        @Override
        public void run() {
            synchronized (vpHomeAdv){
                System.out.println("currentItem: "+currentItem);
                //轮播图尚未加载时跳过，避免除零异常终止定时任务
                if (homeViewPagerOneNum == 0) {
                    return;
                }
                // Example: with 3 pages, currentItem 2 becomes (2+1)%3 = 0, so the carousel wraps
                // back to the first page.
                currentItem=(currentItem+1)%homeViewPagerOneNum;
                //向Handler继续发送切换请求
                handler.obtainMessage().sendToTarget();
            }

        }
    }

    private void initPoint() {

    }

    /**
     * On success it records latitude and longitude in UserInfo, marks isTree false and stops
     * locating. It then asks isLocationExist to map the city and area codes to a known city and
     * resets the failure count. A failed fix and a null result are counted the same way.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 means a usable fix; any other code is handled as a failure below
                // and logged with its code and message.
                if (aMapLocation.getErrorCode() == 0) {
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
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
                    userInfo.setLautide(aMapLocation.getLatitude());
                    userInfo.setLongtide(aMapLocation.getLongitude());
                    // With isTree false from here on, requestLike's replies close the loading
                    // popup.
                    isTree = false;
                    aMapLocationUtil.stopLocation();
                    isLocationExist(aMapLocation.getCityCode(), aMapLocation.getAdCode(), aMapLocation.getCity());
                    Log.e("城市信息", aMapLocation.getCity());
                    isLocation = 0;
                } else {
                    isTree = false;
                    LogUtils.i("istreedingweishibai-" + isTree);
                    //定位失败的情况下 五次后跳转选择城市界面
                    if (isLocation <= 5) {
                        // Trace from the initial count of 1: failures one to four raise it to 5.
                        // The fifth failure sees 5, opens the chooser for result 200, stops
                        // locating and resets to 0, and the increment below leaves it at 1 for any
                        // later failures.
                        if (isLocation == 5) {
                            ToastUtil.show(activity, "定位失败,请检查您的定位权限是否开启");
                            ((ActivityRoute) Router.getRoute("activity://chooseCity/")).withOpenMethodStartForResult(HomeFragment.this, 200).open();
                            aMapLocationUtil.stopLocation();
                            //清零
                            isLocation = 0;
                        }
                        isLocation++;
                    } else {
                        isTree = false;
                        ToastUtil.show(activity, "定位失败,请检查您的定位权限是否开启");
                        ((ActivityRoute) Router.getRoute("activity://chooseCity/")).withOpenMethodStartForResult(HomeFragment.this, 200).open();
                        aMapLocationUtil.stopLocation();
                        //清零
                        isLocation = 0;
                    }
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            } else {
                isTree = false;
                //定位失败的情况下 五次后跳转选择城市界面
                if (isLocation <= 5) {
                    // Same counting as the error-code branch above.
                    if (isLocation == 5) {
                        ToastUtil.show(activity, "定位失败,请检查您的定位权限是否开启");
                        ((ActivityRoute) Router.getRoute("activity://chooseCity/")).withOpenMethodStartForResult(HomeFragment.this, 200).open();
                        aMapLocationUtil.stopLocation();
                        //清零
                        isLocation = 0;
                    }
                    isLocation++;
                } else {
                    isTree = false;
                    ToastUtil.show(activity, "定位失败,请检查您的定位权限是否开启");
                    ((ActivityRoute) Router.getRoute("activity://chooseCity/")).withOpenMethodStartForResult(HomeFragment.this, 200).open();
                    aMapLocationUtil.stopLocation();
                    //清零
                    isLocation = 0;
                }
                LogUtils.i("istreedingweinull-");
            }

        }

    };

    /**
     * Carries a category id into a click; every listed slot id opens the store list for that
     * category id, and a view with any other id does nothing.
     */
    private class CategoryCilck implements View.OnClickListener {
        private int id;

        public CategoryCilck(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_home_food:
                    // All twelve slot cases build the same route; the switch only limits which
                    // views open anything.
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_hotel:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_play:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_life:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_buy:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_drive:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_study:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_more:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_three:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_three1:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_three2:
                    Router.open("activity://shopStoreList/" + id);
                    break;
                case R.id.ll_home_three3:
                    Router.open("activity://shopStoreList/" + id);
                    break;
            }
        }
    }

    private View.OnClickListener SeekFailed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            seekFiledialogUtil.dismissDialog();
        }
    };
}
