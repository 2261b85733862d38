/*
 * Offers a live shop search: every edit of the search box sends a shop-list request for the chosen
 * city, and a reply fills the result list only if the box still holds the keyword it was sent for.
 * Picking a result appends it to a history list stored through SnappyDBUtil under "searchList" and
 * opens that shop's route, while picking a history entry opens its shop directly. The keyboard's
 * action key instead opens the searchResult route with the city id and current text. The listeners
 * share the history list and both adapters as fields, so initView must run before any input
 * arrives.
 */
package com.velrafen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.Adapter.SearchHistoryAdapter;
import com.velrafen.Adapter.SearchResltAdapter;
import com.velrafen.HttpServices.ShopStoreListServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ShopStore;
import com.velrafen.entity.ShopStoreList;
import com.velrafen.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_search_sign)
    ImageView ivSearchSign;
    @Bind(R.id.lv_search_history)
    ListView lvSearchHistory;
    @Bind(R.id.et_search_search)
    EditText etSearchSearch;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @Bind(R.id.lv_search_shop_result)
    ListView lvSearchShopResult;
    private Intent intent;
    private HttpMethod httpMethod;
    /**
     * Loaded from the "searchList" key at start; it may be null when nothing was stored, in which
     * case the result click listener creates it.
     */
    private List<ShopStore> searchHistoryList;
    private SnappyDBUtil snappyDBUtil;
    /**
     * Every request sends page 1 with a page size of 20, since neither value is changed in this
     * class.
     */
    private int pageCurrent = 1;
    private int pageSize = 20;
    private int pageCount;
    private SearchHistoryAdapter historyAdapter;
    private UserInfo userInfo;

    private SearchResltAdapter searchResltAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        intent = getIntent();
        initView();
        initEvent();
    }

    private void initView() {
        snappyDBUtil = new SnappyDBUtil(this);
        httpMethod = HttpMethod.getInstance(this);
        userInfo = UserInfo.getInstance();
        searchHistoryList = snappyDBUtil.getDbList("searchList", ShopStore.class);
        // History items are shown and made clickable only when stored history exists.
        if (searchHistoryList != null) {
            historyAdapter = new SearchHistoryAdapter(this, searchHistoryList);
            lvSearchHistory.setAdapter(historyAdapter);
            lvSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Router.open("activity://shopStore/" + historyAdapter.getItem(position).getId());
                    finish();
                }
            });
        }
    }

    private void initEvent() {
        tvSearchCancel.setOnClickListener(this);
        /*
          监听输入框的改变
         */
        etSearchSearch.addTextChangedListener(myWatchListener);
        // The action key hides the soft keyboard from the focused window, then opens the
        // searchResult route built from the stored city id and the raw box text. Returning false
        // leaves the default action handling in place.
        etSearchSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //让软键盘显示消失
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                //跳到搜索结果界面
                Router.open("activity://searchResult/" + snappyDBUtil.getDbInteger("choose_city_id") + "/" + etSearchSearch.getText().toString());
                return false;
            }
        });
    }

    private void search(int city, int cityArea, int citySection,
                        final String keyword, int categoryId, String sort, double lat,
                        double lon, int distance, int pageSize, int pageCurrent,
                        boolean isOpen, boolean onlyShopStore) {
        httpMethod.getServices(ShopStoreListServices.class)
                .getShopStoreList(city, cityArea, citySection,
                        keyword, categoryId, sort, lat, lon, distance, pageSize,
                        pageCurrent, isOpen, onlyShopStore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<ShopStoreList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(SearchActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<ShopStoreList> shopStoreList) {
                        // Requests are not cancelled when the text changes, so replies can arrive
                        // out of order. Comparing the keyword captured for this request with the
                        // current box text discards replies for older input. For example, typing
                        // "ab" sends requests for "a" and "ab", and a late reply for "a" is
                        // dropped.
                        if (!keyword.equals(etSearchSearch.getText().toString())) {
                            return;
                        }
                        if (shopStoreList.getStatusCode() == 200) {
                            // The adapter is created on the first successful reply and only
                            // refreshed after that; the click listener is set in both branches.
                            if (searchResltAdapter == null) {
                                searchResltAdapter = new SearchResltAdapter(SearchActivity.this, shopStoreList.getData().getRows());
                                lvSearchShopResult.setAdapter(searchResltAdapter);
                                lvSearchShopResult.setOnItemClickListener(searchResultListener);
                            } else {
                                searchResltAdapter.refreshData(shopStoreList.getData().getRows());
                                lvSearchShopResult.setOnItemClickListener(searchResultListener);
                            }
                        } else {
                            ToastUtils.showToast(SearchActivity.this, shopStoreList.getMessage());
                        }
                    }
                });
    }


    private TextWatcher myWatchListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An emptied box clears the shown results instead of sending a request with an empty
            // keyword, and nothing happens if no result adapter exists yet.
            if (etSearchSearch.getText().length() == 0) {
                if (searchResltAdapter != null) {
                    searchResltAdapter.clearData();
                }
            } else {
                // Area, section, category, sort and distance are sent as 0 or empty, together with
                // userInfo.getLautide() and getLongtide() as the position, and both boolean
                // filters are false.
                search(snappyDBUtil.getDbInteger("choose_city_id"), 0, 0,
                        etSearchSearch.getText().toString(), 0, "", userInfo.getLautide(), userInfo.getLongtide(),
                        0, pageSize, pageCurrent, false, false);
            }
        }
    };

    /**
     * Ids are compared against the history so that a shop already in it is not appended again; a
     * match opens the shop without touching storage. A new pick is added to the list, and the
     * whole list is written back under "searchList" before the shop route opens and the screen
     * closes.
     */
    private AdapterView.OnItemClickListener searchResultListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (searchHistoryList != null) {
                for (ShopStore shopStore : searchHistoryList) {
                    if (shopStore.getId() == searchResltAdapter.getItem(position).getId()) {
                        //直接跳到那一个店铺界面
                        Router.open("activity://shopStore/" + searchResltAdapter.getItem(position).getId());
                        finish();
                        return;
                    }
                }
                //添加到历史纪录
                searchHistoryList.add(searchResltAdapter.getItem(position));
                snappyDBUtil.putList("searchList", searchHistoryList);
            } else {
                searchHistoryList = new ArrayList<>();
                searchHistoryList.add(searchResltAdapter.getItem(position));
                snappyDBUtil.putList("searchList", searchHistoryList);
            }
            //直接跳到那一个店铺界面
            Router.open("activity://shopStore/" + searchResltAdapter.getItem(position).getId());
            finish();
        }
    };


    /**
     * Only the cancel text is registered with this listener, and clicking it closes the search
     * screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }
}
