/*
 * Shows a paged, pull-to-refresh list of comments, fetched either for a goods item of a shop store
 * or, when the intent's type extra equals 2001, through getHotelAssessList. Loading starts from
 * the refresh listener: refresh resets the page to 1, load-more advances it, and both pick
 * getAssessList or getHotelAssessList by the type extra. Each request runs on an IO thread and
 * reports on the main thread, where onNext appends the page to assessListView, stores the page
 * count and switches between the list and the empty placeholder. pageCurrent, pageCount and
 * assessListView are shared by both loaders and by the listener.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.AssessListAdapter;
import com.velrafen.HttpServices.ShopStoreServices;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.AssessList;
import com.velrafen.entity.ResultData;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssessListActivity extends BaseActivity {


    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.lv_assess_list)
    ListView lvAssessList;
    @Bind(R.id.tv_no_order_name)
    TextView tvNoOrderName;
    @Bind(R.id.tv_no_order_context)
    TextView tvNoOrderContext;
    @Bind(R.id.btn_no_order_around)
    Button btnNoOrderAround;
    @Bind(R.id.rl_wait_pay_no_order)
    RelativeLayout rlWaitPayNoOrder;
    @Bind(R.id.xr_assess_listview)
    XRefreshView xrAssessListview;
    @Bind(R.id.psl_assess_list)
    ProgressStateLayout pslAssessList;
    /**
     * Kept from onCreate so every request and retry can read the shopStoreId, goodId and type
     * extras from it; a missing int extra reads as 0.
     */
    private Intent intent;
    private HttpMethod httpMethod;
    /**
     * The 1-based page being shown or requested. refresh resets it, load-more raises it, and a
     * failed later page lowers it again.
     */
    private int pageCurrent = 1;
    private int pageSize = 20;
    /**
     * Total pages from the latest successful response. It stays 0 until one arrives, so a
     * load-more before the first page reports that there is no more data.
     */
    private int pageCount;
    private AssessListAdapter assessListAdapter;
    /**
     * All rows loaded so far across pages, cleared when page 1 arrives; after the first page the
     * adapter is refilled from this list.
     */
    private List<AssessList.RowsBean> assessListView = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_list);
        ButterKnife.bind(this);
        intent = getIntent();
        // Neither step issues a request; data arrives only through the refresh listener that
        // initEvent registers, with auto refresh switched on.
        initView();
        initEvent();
    }

    private void initView() {
        tvPersonsetTitleName.setVisibility(View.VISIBLE);
        tvPersonsetTitleName.setText("评论列表");
        httpMethod = HttpMethod.getInstance(this);
    }

    private void initEvent() {
        xrAssessListview.setPullRefreshEnable(true);
        xrAssessListview.setPullLoadEnable(true);
        xrAssessListview.setAutoRefresh(true);
        xrAssessListview.setPinnedContent(false);
        xrAssessListview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                refresh();
                // Load-more may have been switched off after the last page; a refresh starts again
                // from page 1, so it is switched back on.
                xrAssessListview.setPullLoadEnable(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Example: with pageCount 3, loads at pageCurrent 1 and 2 fetch pages 2 and 3. At
                // pageCurrent 3 this branch stops loading and disables pull-to-load until the next
                // refresh.
                if (pageCurrent >= pageCount) {
                    ToastUtil.show(AssessListActivity.this, "没有更多数据了");
                    xrAssessListview.stopLoadMore();
                    xrAssessListview.setPullLoadEnable(false);
                } else {
                    // Raised before the request because both loaders read pageCurrent to choose
                    // the page to fetch; a failed response lowers it back.
                    pageCurrent++;
                    if (intent.getIntExtra("type", 0) == 2001) {
                        getHotelAssessList();
                    } else {
                        getAssessList(intent.getIntExtra("shopStoreId", 0), intent.getIntExtra("goodId", 0));
                    }
                }
            }
        });

    }

    private void refresh() {
        pageCurrent = 1;
        if (intent.getIntExtra("type", 0) == 2001) {
            getHotelAssessList();
        } else {
            getAssessList(intent.getIntExtra("shopStoreId", 0), intent.getIntExtra("goodId", 0));
        }
    }

    //获取商品评论信息
    private void getAssessList(int shopStoreId, int goodId) {
        // Shows the loading state before every request, including retries and later pages.
        pslAssessList.showLoading(null);
        // Network work runs on an IO thread while the callbacks below run on the Android main
        // thread, where the views may be changed.
        httpMethod.getServices(ShopStoreServices.class)
                .getAssessList(shopStoreId, goodId, pageCurrent, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<AssessList>>(this, pslAssessList) {
                    // Repeats the failed request at the current pageCurrent, choosing the endpoint
                    // by the type extra exactly as refresh does.
                    @Override
                    public void onLoadError() {
                        if (intent.getIntExtra("type", 0) == 2001) {
                            getHotelAssessList();
                        } else {
                            getAssessList(intent.getIntExtra("shopStoreId", 0), intent.getIntExtra("goodId", 0));
                        }
                    }

                    @Override
                    public void onNext(ResultData<AssessList> assessListResultData) {
                        if (assessListResultData.getStatusCode() == 200) {
                            // Page 1 replaces the accumulated rows so a refresh does not duplicate
                            // comments; later pages are appended to them.
                            if (pageCurrent == 1) {
                                assessListView.clear();
                            }
                            pageCount = assessListResultData.getData().getPageCount();
                            if (assessListResultData.getData().getRows() != null) {
                                assessListView.addAll(assessListResultData.getData().getRows());
                            }
                            // The empty placeholder is chosen from this page's rows alone, not
                            // from the accumulated list.
                            if (assessListResultData.getData().getRows() == null ||
                                    assessListResultData.getData().getRows().size() == 0) {
                                rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                                lvAssessList.setVisibility(View.GONE);
                                tvNoOrderName.setText("还没有评论信息");
                                tvNoOrderContext.setVisibility(View.GONE);
                                btnNoOrderAround.setVisibility(View.GONE);
                                xrAssessListview.setVisibility(View.GONE);
                            } else {
                                rlWaitPayNoOrder.setVisibility(View.GONE);
                                lvAssessList.setVisibility(View.VISIBLE);
                                // The adapter is built once, from the rows of the first non-empty
                                // page; after that, dataReplace hands it the whole accumulated
                                // list.
                                if (assessListAdapter == null) {
                                    assessListAdapter = new AssessListAdapter(AssessListActivity.this,
                                            assessListResultData.getData().getRows());
                                    lvAssessList.setAdapter(assessListAdapter);
                                } else {
                                    assessListAdapter.dataReplace(assessListView);
                                }
                            }
                            // Both the load-more and the refresh indicators are stopped, since
                            // this callback may answer either gesture.
                            xrAssessListview.stopLoadMore();
                            xrAssessListview.stopRefresh();
                            // Only successful responses are passed on to baseNetwork's onNext.
                            super.onNext(assessListResultData);
                        } else {
                            // A failed page is undone so the next load-more asks for it again.
                            // Example: a load-more that moved pageCurrent from 2 to 3 and then
                            // failed sets it back to 2; page 1 is never lowered.
                            if (pageCurrent > 1) {
                                pageCurrent--;
                            }
                            xrAssessListview.stopLoadMore();
                            xrAssessListview.stopRefresh();
                            pslAssessList.showEmpty(null);
                        }
                    }
                });
    }

    //调商家评论列表接口
    private void getHotelAssessList() {
        // Same flow as getAssessList, except that this endpoint takes only the shopStoreId extra,
        // the page and the page size; its response is handled the same way.
        pslAssessList.showLoading(null);
        httpMethod.getServices(TavernServices.class)
                .getHotelAssessList(intent.getIntExtra("shopStoreId", 0), pageCurrent, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<AssessList>>(this, pslAssessList) {
                    @Override
                    public void onLoadError() {
                        if (intent.getIntExtra("type", 0) == 2001) {
                            getHotelAssessList();
                        } else {
                            getAssessList(intent.getIntExtra("shopStoreId", 0), intent.getIntExtra("goodId", 0));
                        }
                    }

                    @Override
                    public void onNext(ResultData<AssessList> assessListResultData) {
                        if (assessListResultData.getStatusCode() == 200) {
                            if (pageCurrent == 1) {
                                assessListView.clear();
                            }
                            pageCount = assessListResultData.getData().getPageCount();
                            if (assessListResultData.getData().getRows() != null) {
                                assessListView.addAll(assessListResultData.getData().getRows());
                            }
                            if (assessListResultData.getData().getRows() == null ||
                                    assessListResultData.getData().getRows().size() == 0) {
                                rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                                lvAssessList.setVisibility(View.GONE);
                                tvNoOrderName.setText("还没有评论信息");
                                tvNoOrderContext.setVisibility(View.GONE);
                                btnNoOrderAround.setVisibility(View.GONE);
                                xrAssessListview.setVisibility(View.GONE);
                            } else {
                                rlWaitPayNoOrder.setVisibility(View.GONE);
                                lvAssessList.setVisibility(View.VISIBLE);
                                if (assessListAdapter == null) {
                                    assessListAdapter = new AssessListAdapter(AssessListActivity.this,
                                            assessListResultData.getData().getRows());
                                    lvAssessList.setAdapter(assessListAdapter);
                                } else {
                                    assessListAdapter.dataReplace(assessListView);
                                }
                            }
                            xrAssessListview.stopLoadMore();
                            xrAssessListview.stopRefresh();
                            super.onNext(assessListResultData);
                        } else {
                            if (pageCurrent > 1) {
                                pageCurrent--;
                            }
                            xrAssessListview.stopLoadMore();
                            xrAssessListview.stopRefresh();
                            pslAssessList.showEmpty(null);
                        }
                    }
                });
    }
}
