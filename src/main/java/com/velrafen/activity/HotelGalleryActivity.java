/*
 * Builds a hotel photo gallery screen with five tabs, each showing a name and a photo count. On
 * create it sends four photo requests for the hotelId passed in the starting Intent: all, indoor,
 * exterior and guest room. Each successful answer stores the server's total for its type and
 * raises the shared status counter. When status reaches four, a Handler message runs initEvent.
 * initEvent fills mTab with the counts, attaches a FragmentPagerAdapter of GalleryFragment pages
 * to the ViewPager, links the TabLayout, and recolors the custom tab views as the selection
 * changes.
 */
package com.velrafen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrafen.Fragment.GalleryFragment;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.HotelGridViewInfor;
import com.velrafen.entity.HotelPhoto;
import com.velrafen.entity.ResultData;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 酒店相册
 */
public class HotelGalleryActivity extends BaseActivity {
    /**
     * The empty string stands for the all-photos request. getPhoto and the count branches test for
     * it with TextUtils.isEmpty.
     */
    private static String ALL_ROOM = "";
    private static String EXTERIOR_ROOM = "hotelRoomOutImg";
    private static String GUEST_ROOM = "hotelRoomImg";
    private static String INDOOR_SETTING_ROOM = "hotelRoomInImg";
    private static final String URL1 = "http://sc.jb51.net/uploads/allimg/150811/14-150Q1160H1307.jpg";
    private static final String URL2 = "http://4493bz.1985t.com/uploads/allimg/150127/4-15012G52133.jpg";
    private static String TYPE_ROOM = ALL_ROOM;
    private VpGalleryAdapter vpGalleryAdapter;
    /**
     * These static lists are shared by every instance of the activity. onDestroy clears them, so
     * they do not carry over to the next gallery opened.
     */
    public static List<HotelGridViewInfor> all = new ArrayList<>();
    public static List<HotelGridViewInfor> exterior = new ArrayList<>();
    public static List<HotelGridViewInfor> interior = new ArrayList<>();
    public static List<HotelGridViewInfor> rooms = new ArrayList<>();
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.vp_hotelGallery)
    ViewPager vpHotelGallery;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.psl_hotel_gallery)
    ProgressStateLayout pslHotelGallery;
    /**
     * The Handler is created while the activity is constructed, so it is tied to the main thread's
     * looper. Its empty message only triggers initEvent on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initEvent();
        }
    };
    private Map<String, String> mTab = new HashMap<>();
    /**
     * The tab order here fixes the page order and the mTab keys. Index 4 is shown with elseNum,
     * which no request sets, so that tab shows 0.
     */
    private String[] tabTitles = new String[]{"全部", "外景", "内景", "客房", "其他"};
    private Intent intent;
    private HttpMethod httpMethod;
    private int status = 0;
    /**
     * All five counters start at 0, the value a tab shows until its request succeeds.
     */
    private int allNum, exteriorNum, interiorNum, roomsNum, elseNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_gallery);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        all.clear();
        exterior.clear();
        interior.clear();
        rooms.clear();
    }

    private void initView() {
        tvWaitAssessTitleName.setText("酒店相册");
        httpMethod = HttpMethod.getInstance(this);
        intent = getIntent();
        // Each call receives its type as an argument, so the order of answers does not matter.
        // Here the requests go out as all, indoor, exterior, then guest room.
        TYPE_ROOM = "";
        getPhoto(TYPE_ROOM);
        TYPE_ROOM = INDOOR_SETTING_ROOM;
        getPhoto(TYPE_ROOM);
        TYPE_ROOM = EXTERIOR_ROOM;
        getPhoto(TYPE_ROOM);
        TYPE_ROOM = GUEST_ROOM;
        getPhoto(TYPE_ROOM);
    }

    private void initEvent() {
        // The concatenation turns each count into tab text, so a total of 37 becomes "37".
        mTab.put(tabTitles[0], "" + allNum);
        mTab.put(tabTitles[1], "" + exteriorNum);
        mTab.put(tabTitles[2], "" + interiorNum);
        mTab.put(tabTitles[3], "" + roomsNum);
        mTab.put(tabTitles[4], "" + elseNum);
        vpGalleryAdapter = new VpGalleryAdapter(getSupportFragmentManager(), this);
        vpHotelGallery.setAdapter(vpGalleryAdapter);
        // mTab holds five keys, so the limit of 5 keeps every page alive while swiping.
        vpHotelGallery.setOffscreenPageLimit(mTab.size());
        tabs.setupWithViewPager(vpHotelGallery);

        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(vpGalleryAdapter.getTabView(i));
                //设置第一个tab的TextView是被选择的样式
                if (i == 0) {
                    // The selection listener is registered below, after tab 0 is already selected,
                    // so it would not color that tab. The first tab is colored here instead.
                    TextView tvName = (TextView) tab.getCustomView().findViewById(R.id.tv_name);
                    TextView tvNum = (TextView) tab.getCustomView().findViewById(R.id.tv_num);
                    tvName.setTextColor(getResources().getColor(R.color.new_theme_color));
                    tvNum.setTextColor(getResources().getColor(R.color.new_theme_color));
                }
            }
        }
        //监听tablayout滑动改变字体颜色
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is recolored on each selection. Selecting position 2 gives tab 2 the
                // theme color and tabs 0, 1, 3 and 4 the color three.
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    if (tab.getPosition() == i) {
                        TextView tvName = (TextView) tab.getCustomView().findViewById(R.id.tv_name);
                        TextView tvNum = (TextView) tab.getCustomView().findViewById(R.id.tv_num);
                        tvName.setTextColor(getResources().getColor(R.color.new_theme_color));
                        tvNum.setTextColor(getResources().getColor(R.color.new_theme_color));
                    } else {
                        TextView tvName = (TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name);
                        TextView tvNum = (TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_num);
                        tvName.setTextColor(getResources().getColor(R.color.three));
                        tvNum.setTextColor(getResources().getColor(R.color.three));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void getPhoto(String type) {
        // Each of the four calls shows the loading view again, and only the fourth success
        // replaces it.
        pslHotelGallery.showLoading(null);
        // typeTemp is captured by the subscriber so each answer updates the counter for the type
        // it was asked for.
        final String typeTemp = type;
        // A missing hotelId extra falls back to 0. The request asks for page 1 with 20 rows, but
        // only the total from the answer is used here.
        httpMethod.getServices(TavernServices.class).getHotelPhoto(intent.getLongExtra("hotelId", 0), type, 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<HotelPhoto>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors log, toast and show the error view, whose reload asks for all
                        // four again. They do not advance status, nor do other status codes.
                        LogUtils.e(e.toString());
                        ToastUtils.showToast(HotelGalleryActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        loadError();
                    }

                    @Override
                    public void onNext(ResultData<HotelPhoto> hotelPhotoResultData) {
                        // Only answers with status code 200 store a total and count toward the
                        // four. Any other code shows the error view as onError does.
                        if (hotelPhotoResultData.getStatusCode() == 200) {
                            // For example, an answer to the EXTERIOR_ROOM request with total 12
                            // sets exteriorNum to 12, and then status goes up by one.
                            if (TextUtils.isEmpty(typeTemp)) {
                                allNum = hotelPhotoResultData.getData().getTotal();
                            } else if (TextUtils.equals(typeTemp, GUEST_ROOM)) {
                                roomsNum = hotelPhotoResultData.getData().getTotal();
                            } else if (TextUtils.equals(typeTemp, INDOOR_SETTING_ROOM)) {
                                interiorNum = hotelPhotoResultData.getData().getTotal();
                            } else if (TextUtils.equals(typeTemp, EXTERIOR_ROOM)) {
                                exteriorNum = hotelPhotoResultData.getData().getTotal();
                            }
                            status++;
                            if (status >= 4) {
                                handler.obtainMessage().sendToTarget();
                            }
                        } else {
                            ToastUtils.showToast(HotelGalleryActivity.this, hotelPhotoResultData.getMessage());
                            loadError();
                        }
                        // The content view is shown in the same callback that posts the message.
                        // The tabs are then built on a later pass of the main loop.
                        if (status >= 4) {
                            pslHotelGallery.showContent();
                        }
                    }
                });
    }

    /**
     * Shows the error view, whose reload asks for all four counts again.
     */
    private void loadError() {
        pslHotelGallery.showError(null, new ProgressStateLayout.ReloadListener() {
            @Override
            public void onClick(View v) {
                // Resetting status makes the four new answers count from zero. Otherwise successes
                // from the failed round would let the tabs build before all new answers arrive.
                status = 0;
                initView();
            }
        });
    }

    /**
     * Copies each row's image type and image URL into a new HotelGridViewInfor. It appends them to
     * the static list chosen by type, the same way the counts are chosen in getPhoto. An empty
     * type goes to all.
     */
    private void addPhoto(List<HotelPhoto.RowsBean> data, String type) {
        if (TextUtils.isEmpty(type)) {
            for (HotelPhoto.RowsBean rowsBean : data) {
                HotelGridViewInfor hotelGridViewInfor = new HotelGridViewInfor();
                hotelGridViewInfor.setTagName(rowsBean.getImgType());
                hotelGridViewInfor.setImgUrl(rowsBean.getImg());
                all.add(hotelGridViewInfor);
            }
        } else if (TextUtils.equals(type, GUEST_ROOM)) {
            for (HotelPhoto.RowsBean rowsBean : data) {
                HotelGridViewInfor hotelGridViewInfor = new HotelGridViewInfor();
                hotelGridViewInfor.setTagName(rowsBean.getImgType());
                hotelGridViewInfor.setImgUrl(rowsBean.getImg());
                rooms.add(hotelGridViewInfor);
            }
        } else if (TextUtils.equals(type, INDOOR_SETTING_ROOM)) {
            for (HotelPhoto.RowsBean rowsBean : data) {
                HotelGridViewInfor hotelGridViewInfor = new HotelGridViewInfor();
                hotelGridViewInfor.setTagName(rowsBean.getImgType());
                hotelGridViewInfor.setImgUrl(rowsBean.getImg());
                interior.add(hotelGridViewInfor);
            }
        } else if (TextUtils.equals(type, EXTERIOR_ROOM)) {
            for (HotelPhoto.RowsBean rowsBean : data) {
                HotelGridViewInfor hotelGridViewInfor = new HotelGridViewInfor();
                hotelGridViewInfor.setTagName(rowsBean.getImgType());
                hotelGridViewInfor.setImgUrl(rowsBean.getImg());
                exterior.add(hotelGridViewInfor);
            }
        }
    }

    /**
     * 返回
     */
    @OnClick(R.id.ll_back)
    public void onClick() {
        // Finishing runs onDestroy, which clears the shared photo lists.
        this.finish();
    }

    /**
     * Page and tab contents both come from tabTitles and mTab, so mTab must be filled before this
     * adapter is created.
     */
    private class VpGalleryAdapter extends FragmentPagerAdapter {
        private Context context;

        public VpGalleryAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position.
            // Each page gets its title, its count text from mTab and the hotel id.
            return GalleryFragment.newInstance(tabTitles[position], mTab.get(tabTitles[position]), intent
                    .getLongExtra("hotelId", 0));
        }

        @Override
        public int getCount() {
            // The count is the number of distinct titles in mTab, which is five.
            return mTab.size();
        }

        //自定义TabLayout的View
        public View getTabView(int position) {
            // Each tab gets its own inflated tab_item view. The tv_name and tv_num views in it are
            // the ones the selection listener recolors.
            View v = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
            TextView tvName = (TextView) v.findViewById(R.id.tv_name);
            TextView tvNum = (TextView) v.findViewById(R.id.tv_num);
            tvName.setText(tabTitles[position]);
            tvNum.setText(mTab.get(tabTitles[position]));
            return v;
        }
    }
}
