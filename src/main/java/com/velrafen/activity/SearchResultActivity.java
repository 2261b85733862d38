/*
 * Shows a paged list of shop stores that match a search passed in through the launching Intent,
 * with pull-to-refresh and load-more. Pull gestures on the refresh view call into the listener,
 * which sets pageCurrent and calls search. search fetches one page on an IO thread and handles the
 * reply on the main thread, appending rows to shopStoreList and pushing that list to the adapter.
 * pageCurrent, pageCount and shopStoreList are shared between the listener and the callbacks.
 * Tapping a store opens its page and closes this screen.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.SearchResultListAdapter;
import com.velrafen.HttpServices.ShopStoreListServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LoadingProgressUtil;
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

public class SearchResultActivity extends BaseActivity{
    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.lv_search_result_list)
    ListView lvSearchResultList;
    @Bind(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @Bind(R.id.fl_search_result)
    FrameLayout flSearchResult;
    @Bind(R.id.xrf_search_result)
    XRefreshView xrfSearchResult;

    /**
     * Number of the last requested page, starting at 1. Load-more raises it before the request,
     * and a failure lowers it again.
     */
    private int pageCurrent = 1;
    private int pageSize = 20;
    private SearchResultListAdapter searchResultListAdapter;
    private LoadingProgressUtil loadingProgressUtil;
    private HttpMethod httpMethod;
    private UserInfo userInfo;
    /**
     * Total pages from the last successful reply. It stays 0 until one arrives, so load-more
     * refuses to fetch before the first page is in.
     */
    private int pageCount;
    private Intent intent;
    /**
     * Rows of every page fetched since the last refresh, in arrival order. The same list object is
     * handed to the adapter.
     */
    private List<ShopStore> shopStoreList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // The views must be bound before initView and initEvent, which use them directly.
        ButterKnife.bind(this);
        // Kept so both listeners can read the city id and keyword extras on every request.
        intent = getIntent();
        initView();
        initEvent();
    }


    private void initView() {
        userInfo = UserInfo.getInstance();
        httpMethod = HttpMethod.getInstance(this);
        tvPersonsetTitleName.setText("搜索结果");

        loadingProgressUtil = LoadingProgressUtil.getIntance(this,flSearchResult);
    }

    private void initEvent() {
        xrfSearchResult.setPullRefreshEnable(true);
        xrfSearchResult.setPullLoadEnable(true);
        // Nothing else here calls search, so the first page loads only when the refresh view
        // starts a refresh on its own and reaches onRefresh.
        xrfSearchResult.setAutoRefresh(true);
        xrfSearchResult.setPinnedContent(false);

        xrfSearchResult.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                pageCurrent = 1;
                // Clearing before the request makes the reply replace the old rows instead of
                // being appended after them.
                shopStoreList.clear();
                // Only the city, the keyword and the user's stored position vary. Every other
                // filter is fixed to 0, an empty tag or false.
                search(intent.getIntExtra("cityId", 0),0, 0, intent.getStringExtra("context"), 0, "", userInfo.getLautide(), userInfo.getLongtide(), 0, pageSize, pageCurrent,false,false);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Example: with pageCount 3 and pageCurrent 2, pageCurrent becomes 3 and page 3 is
                // requested. At pageCurrent 3 the toast shows and no request is made.
                if (pageCurrent >= pageCount){
                    ToastUtils.showToast(SearchResultActivity.this,"没有数据了");
                    xrfSearchResult.stopLoadMore();
                }else{
                    pageCurrent += 1;
                    search(intent.getIntExtra("cityId", 0), 0, 0, intent.getStringExtra("context"), 0, "", userInfo.getLautide(), userInfo.getLongtide(), 0, pageSize, pageCurrent,false,false);
                }
            }
        });
    }

    private void search(int cityId, int categoryId, int sortType, String keyword, int scope, String tag, double latitude, double longitude, int status, int PageSize, final int PageCurrent, boolean hasDiscount, boolean isOpenNow) {
        // The loading view is dismissed in both onNext and onError, so the indicator shown here is
        // closed whatever the outcome.
        loadingProgressUtil.showView();
        httpMethod.getServices(ShopStoreListServices.class).getShopStoreList(cityId, categoryId, sortType, keyword, scope, tag, latitude, longitude, status, PageSize, PageCurrent, hasDiscount, isOpenNow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<ShopStoreList>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Either a refresh or a load-more may have started this request, so both
                        // indicators are stopped. A failed later page is asked for again by the
                        // next load-more.
                        if (pageCurrent > 1) {
                            pageCurrent--;
                        }
                        ToastUtils.showToast(SearchResultActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        loadingProgressUtil.dismiss();
                        xrfSearchResult.stopRefresh();
                        xrfSearchResult.stopLoadMore();
                    }

                    @Override
                    public void onNext(ResultData<ShopStoreList> shopStoreListResultData) {
                        // A status other than 200 shows the server message, leaves the list as it
                        // was and steps back the page that failed.
                        if (shopStoreListResultData.getStatusCode() == 200) {
                            // pageCount is taken again from each reply, so a total that changes
                            // between pages takes effect on the next load-more.
                            pageCount = shopStoreListResultData.getData().getPageCount();
                            shopStoreList.addAll(shopStoreListResultData.getData().getRows());
                            // The adapter is made once. Later replies pass the same growing list
                            // to refreshData.
                            if (searchResultListAdapter == null) {
                                searchResultListAdapter = new SearchResultListAdapter(SearchResultActivity.this, shopStoreList,3211);
                                lvSearchResultList.setAdapter(searchResultListAdapter);
                            } else {
                                searchResultListAdapter.refreshData(shopStoreList);
                            }

                            // The listener is set again after each successful page, replacing the
                            // previous one.
                            searchResultListAdapter.setOnCityClickListener(new SearchResultListAdapter.OnShopStoreClickListener() {
                                @Override
                                public void onLocateClick() {

                                }

                                @Override
                                public void onShopStoreClick(int position, int id) {
                                    // The route carries the store id. This screen then finishes,
                                    // so it leaves the back stack.
                                    Router.open("activity://shopStore/" + id);
                                    finish();
                                }
                            });
                        }else {
                            if (pageCurrent > 1) {
                                pageCurrent--;
                            }
                            ToastUtils.showToast(SearchResultActivity.this,shopStoreListResultData.getMessage());
                        }
                        loadingProgressUtil.dismiss();
                        xrfSearchResult.stopRefresh();
                        xrfSearchResult.stopLoadMore();
                    }
                });
    }

}
