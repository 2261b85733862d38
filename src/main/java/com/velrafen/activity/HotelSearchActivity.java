/*
 * Lets the user pick a hotel search term and hands the choice back to another screen through
 * EventBus. On creation it fills the search box from a passed keyword and shows up to eight saved
 * past searches. It also loads two lists for the passed city, business areas and administrative
 * districts, and shows each in its own grid. Tapping a history item, an area or a district, or
 * pressing the keyboard action, posts a HotelTimeAndKeySelect event with code 4003 and finishes
 * the activity. Searches are kept in shared preferences under one key, newest first and without
 * duplicates, and each save or clear redraws the history grid.
 */
package com.velrafen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrafen.Adapter.HotelSearchAllAdapter;
import com.velrafen.Adapter.SearchResltAdapter;
import com.velrafen.HttpServices.ShopStoreListServices;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.City;
import com.velrafen.entity.Event.HotelTimeAndKeySelect;
import com.velrafen.entity.HotelSearch;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 酒店搜索界面
 */

public class HotelSearchActivity extends BaseActivity {
    /**
     * These view fields are filled by the generated view binder during ButterKnife.bind in
     * onCreate and are null before that call.
     */
    @Bind(R.id.et_search_search)
    EditText etSearchSearch;
    @Bind(R.id.iv_clearbutton)
    ImageView ivClearbutton;
    @Bind(R.id.lv_search_hotel_result)
    ListView lvSearchHotelResult;
    @Bind(R.id.gv_search_history)
    GridView gvSearchHistory;
    @Bind(R.id.gv_CBD)
    GridView gvCBD;
    @Bind(R.id.gv_district)
    GridView gvDistrict;
    @Bind(R.id.rl_hotelSearchHistory)
    RelativeLayout rlHotelSearchHistory;
    @Bind(R.id.rl_hotelBussinessCirle)
    RelativeLayout rlHotelBussinessCirle;
    @Bind(R.id.rl_hotelDistrict)
    RelativeLayout rlHotelDistrict;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.psl_hotel_srarch)
    ProgressStateLayout pslHotelSrarch;
    /**
     * Created on the first non-empty history load and refreshed in place after that, so the
     * history grid keeps one adapter.
     */
    private HotelSearchAllAdapter hotelSearchAllAdapter;
    // 网络请求框架
    private HttpMethod instance;
    // 缓存类
    private SnappyDBUtil snappyDB;
    // 偏好存储
    private SharedPreferenceUtil spInstance;
    // 用户信息
    private UserInfo userInfo;
    // Intent值
    private Intent intent;
    /**
     * Keyword passed in by the caller under the hotelKey extra; it is null when the extra is
     * absent.
     */
    private String hotelKey;
    // 搜索记录
    private List<String> hotelSearchHistoryList = new ArrayList<String>();
    private SearchResltAdapter searchResltAdapter;
    // 分页信息
    private int pageCurrent = 1;
    private int pageSize = 20;
    /**
     * Row maps for the two grids, each holding a single area key that SimpleAdapter copies into
     * tv_hotel_search_area through from and to.
     */
    private List<Map<String, String>> areaData = new ArrayList<Map<String, String>>();
    private List<Map<String, String>> districtData = new ArrayList<Map<String, String>>();
    /**
     * Both grid loaders assign this field, so it holds whichever response arrived last, while each
     * grid keeps the adapter it was given.
     */
    private SimpleAdapter simpleAdapter;
    /**
     * Both ids start at 0. areaId is set from a district-grid pick (a City id), and districe is
     * set from a business-area pick (a HotelSearch id).
     */
    private int areaId = 0;
    private int districe = 0;
    String[] from = {"area"};
    int[] to = {R.id.tv_hotel_search_area};
    // 搜索结果点击
    private AdapterView.OnItemClickListener searchHotelResultListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!TextUtils.isEmpty(searchResltAdapter.getItem(position).getName())) {
                saveSearchHistory(searchResltAdapter.getItem(position).getName());
            }
            EventBus.getDefault().post(new HotelTimeAndKeySelect(4003, searchResltAdapter.getItem(position).getName(), searchResltAdapter.getItem(position).getName()));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_search);
        // Binding has to come before initView and initEvent, because both use the bound views.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        instance = HttpMethod.getInstance(this);
        snappyDB = new SnappyDBUtil(this);
        spInstance = SharedPreferenceUtil.getInstance(this);
        userInfo = UserInfo.getInstance();
        intent = getIntent();
        // A null or empty keyword leaves the box empty and the clear button as the layout sets it.
        hotelKey = getIntent().getStringExtra("hotelKey");
        if (hotelKey != null && !hotelKey.equals("")) {
            etSearchSearch.setText(hotelKey);
            etSearchSearch.setCursorVisible(true);
            // Puts the cursor after the last character; for example, a five-character keyword
            // gives selection index 5.
            etSearchSearch.setSelection(hotelKey.length());
            ivClearbutton.setVisibility(View.VISIBLE);
        }
        initSearchHistory();
    }

    private void initEvent() {
        // Both requests use the cityId extra, falling back to 0 when the caller passed none. They
        // run at the same time and can finish in either order.
        getSearchBussinessCirle(intent.getIntExtra("cityId", 0));
        search(intent.getIntExtra("cityId", 0));
        gvSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The history text is posted as both text fields of the event, then moved to the
                // front of the saved list before the screen closes.
                EventBus.getDefault().post(new HotelTimeAndKeySelect(4003, hotelSearchAllAdapter.getItem(position), hotelSearchAllAdapter.getItem(position)));
                if (hotelSearchAllAdapter.getItem(position) != null && !hotelSearchAllAdapter.getItem(position).equals("")) {
                    saveSearchHistory(hotelSearchAllAdapter.getItem(position));
                }
                finish();
            }
        });
        etSearchSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box hides the clear button, and any text shows it again.
                if (etSearchSearch.getText().length() == 0) {
                    ivClearbutton.setVisibility(View.GONE);
                    if (searchResltAdapter != null) {
                        searchResltAdapter.clearData();
                    }
                } else {
                    ivClearbutton.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the window token of whichever view currently has
                // focus.
                imm.hideSoftInputFromWindow(HotelSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (!TextUtils.isEmpty(etSearchSearch.getText().toString())) {
                    saveSearchHistory(etSearchSearch.getText().toString());
                }
                // The event is posted even when the box is empty; in that case nothing is added to
                // history.
                EventBus.getDefault().post(new HotelTimeAndKeySelect(4003, etSearchSearch.getText().toString(), etSearchSearch.getText().toString()));
                finish();
                // Returning false reports the action as unhandled, so the editor may still apply
                // its default behavior.
                return false;
            }
        });
    }

    /**
     * 酒店区域
     */
    private void getSearchBussinessCirle(int cityId) {

        // Shown while the lists load. Only a status-200 response from either request hides it;
        // errors and other statuses leave it visible.
        progressBar.setVisibility(View.VISIBLE);
        Observable observable = instance.getServices(TavernServices.class).getArea((long) cityId);
        // The request runs on an IO thread and its results arrive on the main thread, so these
        // callbacks can touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<HotelSearch>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(HotelSearchActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(final ResultData<List<HotelSearch>> result) {
                        // Only status 200 fills the grid. Any other status shows the server
                        // message and does not reveal the business-area row.
                        if (result.getStatusCode() == 200) {
                            simpleAdapter = new SimpleAdapter(HotelSearchActivity.this, fillAreaInfo(result.getData()), R.layout.item_hotel_search, from, to);
                            gvCBD.setAdapter(simpleAdapter);
                            rlHotelBussinessCirle.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            gvCBD.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The position indexes straight into the response list,
                                    // because fillAreaInfo added one row per item in the same
                                    // order.
                                    districe = result.getData().get(position).getId();
                                    // Sends the business name with an empty second text field,
                                    // plus both ids. districe is this area's id, and areaId keeps
                                    // whatever the district grid last set, 0 if nothing.
                                    HotelTimeAndKeySelect hotelTimeAndKeySelect = new HotelTimeAndKeySelect(4003, result.getData().get(position).getBusinessName(), "");
                                    hotelTimeAndKeySelect.setDistrictId(districe);
                                    hotelTimeAndKeySelect.setAreaId(areaId);
                                    EventBus.getDefault().post(hotelTimeAndKeySelect);
                                    finish();
                                }
                            });
                        } else {
                            ToastUtils.showToast(HotelSearchActivity.this, result.getMessage());
                        }
                    }
                });
    }

    /**
     * 行政区域
     */
    private void search(int cityId) {
        Observable observable = instance.getServices(ShopStoreListServices.class).getAreaByCity(cityId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<City>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(HotelSearchActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(final ResultData<List<City>> result) {
                        if (result.getStatusCode() == 200) {
                            simpleAdapter = new SimpleAdapter(HotelSearchActivity.this, fillDistrictInfo(result.getData()), R.layout.item_hotel_search, from, to);
                            gvDistrict.setAdapter(simpleAdapter);
                            rlHotelDistrict.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            gvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // A district pick sets areaId from the City id and sends
                                    // districe as it stands, 0 unless a business area was picked
                                    // before.
                                    areaId = result.getData().get(position).getId();
                                    HotelTimeAndKeySelect hotelTimeAndKeySelect = new HotelTimeAndKeySelect(4003, result.getData().get(position).getName(), "");
                                    hotelTimeAndKeySelect.setDistrictId(districe);
                                    hotelTimeAndKeySelect.setAreaId(areaId);
                                    EventBus.getDefault().post(hotelTimeAndKeySelect);
                                    finish();
                                }
                            });
                        } else {
                            ToastUtils.showToast(HotelSearchActivity.this, result.getMessage());
                        }
                    }
                });
    }

    /**
     * 填充区域数据
     */
    private List<Map<String, String>> fillAreaInfo(Object data) {
        // The cast treats the response data as HotelSearch items. Each item appends one map to
        // areaData; for example, three areas give three maps, each holding one area key.
        List<HotelSearch> itemList = (List<HotelSearch>) data;
        for (int i = 0; i < itemList.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("area", itemList.get(i).getBusinessName());
            areaData.add(map);
        }
        return areaData;
    }

    /**
     * 填充行政区数据
     */
    private List<Map<String, String>> fillDistrictInfo(Object data) {
        // Same pattern as fillAreaInfo, using each City's name and appending to districtData.
        List<City> itemList = (List<City>) data;
        for (int i = 0; i < itemList.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("area", itemList.get(i).getName());
            districtData.add(map);
        }
        return districtData;
    }

    /**
     * 初始化搜索历史
     */
    private void initSearchHistory() {
        // Reloads the list from preferences. A null or empty result hides the history row;
        // otherwise the grid shows the list, creating the adapter the first time and refreshing it
        // after that.
        hotelSearchHistoryList = spInstance.getObject("hotel_searchHistory", List.class);
        if (hotelSearchHistoryList != null && hotelSearchHistoryList.size() > 0) {
            rlHotelSearchHistory.setVisibility(View.VISIBLE);
            if (hotelSearchAllAdapter == null) {
                hotelSearchAllAdapter = new HotelSearchAllAdapter(this, hotelSearchHistoryList);
                gvSearchHistory.setAdapter(hotelSearchAllAdapter);
            } else {
                hotelSearchAllAdapter.rerfreshData(hotelSearchHistoryList);
            }
        } else {
            rlHotelSearchHistory.setVisibility(View.GONE);
        }

    }

    /**
     * 存储搜索历史
     */
    private void saveSearchHistory(String hotelName) {
        // Rereads the stored list instead of reusing the field, so the new order is built from
        // what was last written.
        hotelSearchHistoryList = spInstance.getObject("hotel_searchHistory", List.class);

        if (hotelSearchHistoryList == null) {
            hotelSearchHistoryList = new ArrayList<>();
            hotelSearchHistoryList.add(hotelName);
        } else {
            // Removes every copy of the name before reinserting it at the front; for example,
            // saving b into [a, b, c] gives [b, a, c].
            Iterator<String> it = hotelSearchHistoryList.iterator();
            while (it.hasNext()) {
                if (TextUtils.equals(hotelName, it.next())) {
                    it.remove();
                }
            }
            hotelSearchHistoryList.add(0, hotelName);
        }
        // Trims from the end down to eight entries, so with nine entries the oldest, at index 8,
        // is dropped. Removing from the back leaves lower indexes in place while the loop runs.
        int len = hotelSearchHistoryList.size();
        if (len > 8) {
            for (int i = len - 1; i >= 8; i--) {

                hotelSearchHistoryList.remove(i);
            }
        }
        // Writes the list back, then redraws the history grid from storage.
        spInstance.putObject("hotel_searchHistory", hotelSearchHistoryList);
        initSearchHistory();

    }


    @OnClick({R.id.iv_clearbutton, R.id.ll_back, R.id.tv_clearhistory, R.id.et_search_search})
    public void onClick(View view) {
        // The search box is routed here as well, but its case does nothing.
        switch (view.getId()) {
            case R.id.iv_clearbutton:
                // Clearing the text triggers afterTextChanged, which hides this button.
                etSearchSearch.setText("");
                break;
            case R.id.ll_back:
                finish();
                break;
            // 清空搜索历史
            case R.id.tv_clearhistory:
                // Storing null wipes the history. initSearchHistory then hides the row when the
                // stored value comes back null or empty.
                spInstance.putObject("hotel_searchHistory", null);
                initSearchHistory();
                break;
            case R.id.et_search_search:
                break;
        }
    }
}
