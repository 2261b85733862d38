/*
 * Shows the user's favorites as a paged list with two tabs, goods and shop stores, which share one
 * ListView inside a pull-to-refresh view. changeTitle sets collectType and calls refreshData,
 * which goes back to page 1, empties both lists and calls getMyCollect. getMyCollect asks the
 * service for the current page of the current type on an io thread and handles the reply on the
 * main thread. A reply appends its rows to that type's list and updates the adapter. Each reply is
 * dropped if the tab changed while it was in flight. Pull-to-refresh restarts at page 1, and
 * load-more steps currentPage up until it reaches pageCount.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.MyCollectListAdapter;
import com.velrafen.Adapter.SearchResultListAdapter;
import com.velrafen.HttpServices.MyCollectServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.Event.GoNearEvent;
import com.velrafen.entity.MyCollect;
import com.velrafen.entity.PageData;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ShopStore;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的收藏页面
 */
public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_my_collect_shopstore)
    TextView tvMyCollectShopstore;
    @Bind(R.id.ll_my_collect_shopstore)
    LinearLayout llMyCollectShopstore;
    @Bind(R.id.tv_my_collect_good)
    TextView tvMyCollectGood;
    @Bind(R.id.ll_my_collect_good)
    LinearLayout llMyCollectGood;
    @Bind(R.id.rl_my_collect_bg)
    LinearLayout rlMyCollectBg;
    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.lv_my_collect_goodlist)
    ListView lvMyCollectGoodlist;
    @Bind(R.id.xrefreshview_my_collect)
    XRefreshView xrefreshviewMyCollect;
    @Bind(R.id.tv_no_order_name)
    TextView tvNoOrderName;
    @Bind(R.id.tv_no_order_context)
    TextView tvNoOrderContext;
    @Bind(R.id.btn_no_order_around)
    Button btnNoOrderAround;
    @Bind(R.id.rl_wait_pay_no_order)
    RelativeLayout rlWaitPayNoOrder;
    @Bind(R.id.psl_my_collect)
    ProgressStateLayout pslMyCollect;

    /**
     * currentPage is 1-based. It goes up on load-more, back to 1 on refresh, and down by one when
     * a later page fails.
     */
    private int currentPage = 1;
    /**
     * pageSize is sent with every request as the number of rows per page.
     */
    private int pageSize = 20;
    /**
     * TYPE_SHOPSTORE and TYPE_GOOD are the only values collectType takes. getMyCollect sends no
     * request for any other value.
     */
    private static final int TYPE_SHOPSTORE = 101;
    private static final int TYPE_GOOD = 102;
    private int collectType = TYPE_GOOD; //当前显示的收藏类型
    private HttpMethod httpMethod;
    /**
     * shopStoreList and myCollectList hold every row loaded so far for their type. Only
     * refreshData clears them.
     */
    private List<ShopStore> shopStoreList = new ArrayList<>();
    private List<MyCollect> myCollectList = new ArrayList<>();
    private SearchResultListAdapter shopStoreListAdapter;
    private MyCollectListAdapter myCollectListAdapter;
    /**
     * pageCount comes from the last successful reply and is 0 until one arrives.
     */
    private int pageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        // Binding must come before initView and initEvent, because both use the bound fields at
        // once.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        tvWaitAssessEdit.setVisibility(View.GONE);
        httpMethod = HttpMethod.getInstance(this);
        xrefreshviewMyCollect.setPullRefreshEnable(true);
        xrefreshviewMyCollect.setPullLoadEnable(true);
        // Auto refresh is off, so the first load comes only from changeTitle in initEvent.
        xrefreshviewMyCollect.setAutoRefresh(false);
        xrefreshviewMyCollect.setPinnedContent(true);
    }


    private void initEvent() {
        tvNoOrderName.setText("您没有收藏的内容");//设置无收藏内容的提示语
        tvNoOrderContext.setVisibility(View.GONE);
        btnNoOrderAround.setOnClickListener(this);
        llMyCollectGood.setOnClickListener(this);
        llMyCollectShopstore.setOnClickListener(this);
        // This call sets the default tab and also sends the first request. The refresh listener is
        // attached only after it.
        changeTitle(TYPE_GOOD);//默认显示商品，并刷新界面
        xrefreshviewMyCollect.setXRefreshViewListener(xRefreshViewListener);


    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Going back to page 1 and clearing both lists means the next reply fills the list from
        // empty, whichever tab is active.
        currentPage = 1;
        shopStoreList.clear();
        myCollectList.clear();
        getMyCollect();
    }

    private XRefreshView.XRefreshViewListener xRefreshViewListener = new XRefreshView.XRefreshViewListener() {
        @Override
        public void onRefresh() {
            // Load-more is turned on again here, because onLoadMore turns it off once the last
            // page is reached.
            refreshData();
            xrefreshviewMyCollect.setPullLoadEnable(true);
        }

        @Override
        public void onLoadMore(boolean isSilence) {
            // Example: with pageCount 3 and currentPage 3, a toast says there is no more data and
            // load-more is turned off. With currentPage 2, currentPage becomes 3 and page 3 is
            // requested. Before any reply pageCount is 0, so this branch is taken.
            if(currentPage>=pageCount){
                ToastUtils.showToast(MyCollectActivity.this,"没有数据了");
                xrefreshviewMyCollect.stopLoadMore();
                xrefreshviewMyCollect.setPullLoadEnable(false);
                xrefreshviewMyCollect.setPullRefreshEnable(true);
            }else {
                currentPage++;
                getMyCollect();
            }

        }

        // onRelease and onHeaderMove do nothing and are here only to complete the listener.
        @Override
        public void onRelease(float direction) {

        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {

        }
    };

    /**
     * 获取收藏
     */
    private void getMyCollect() {
        // The loading state is shown on every request, including retries and load-more.
        // pslMyCollect is also passed to baseNetwork below.
        pslMyCollect.showLoading(null);
        if (collectType == TYPE_GOOD) {
            httpMethod.getServices(MyCollectServices.class).goodsFavoriteList(currentPage, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new baseNetwork<ResultData<PageData<MyCollect>>>(this, pslMyCollect) {
                        @Override
                        public void onLoadError() {
                            // onLoadError sends the same request again with the current
                            // currentPage and collectType.
                            getMyCollect();
                        }

                        @Override
                        public void onNext(ResultData<PageData<MyCollect>> pageDataResultData) {
                            // A reply that arrives after the user switched to the store tab is
                            // dropped. It returns before the refresh view is stopped and before
                            // super.onNext runs.
                            if (collectType != TYPE_GOOD) {
                                return;
                            }

                            if (pageDataResultData.getStatusCode() == 200) {
                                // pageCount is refreshed from every 200 reply, and onLoadMore
                                // compares against it.
                                pageCount=pageDataResultData.getData().getPageCount();
                                if ((pageDataResultData.getData().getRows() != null) && (pageDataResultData.getData().getRows().size() != 0)) {    //判断列表是否为空，如果不为空刷新列表
                                    rlWaitPayNoOrder.setVisibility(View.GONE);
                                    xrefreshviewMyCollect.setVisibility(View.VISIBLE);
                                    // Rows are appended, so after pages 1 and 2 of 20 rows each
                                    // the list holds 40.
                                    myCollectList.addAll(pageDataResultData.getData().getRows());

                                    // The goods and store adapters share one ListView, so
                                    // setAdapter runs again on the first page in case the other type's
                                    // adapter is attached after a tab switch.
                                    if (myCollectListAdapter == null) {
                                        myCollectListAdapter = new MyCollectListAdapter(MyCollectActivity.this, myCollectList);
                                        lvMyCollectGoodlist.setAdapter(myCollectListAdapter);
                                    } else {
                                        myCollectListAdapter.refreshData(myCollectList);
                                        if (currentPage == 1) {
                                            lvMyCollectGoodlist.setAdapter(myCollectListAdapter);
                                        }
                                    }
                                    // The click listener is set again on every page and replaces
                                    // the last one. It opens the goods detail route with the id
                                    // passed by the adapter.
                                    myCollectListAdapter.setOnGoodClickListener(new MyCollectListAdapter.OnGoodClickListener() {
                                        @Override
                                        public void onShopStoreClick(int position, int id) {
                                            Router.open("activity://goodDetail/"+id);
                                        }
                                    });

                                } else {//如果返回的列表为空，显示无收藏界面
                                    rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                                    xrefreshviewMyCollect.setVisibility(View.GONE);
                                }

                            } else if (pageDataResultData.getStatusCode() == 301) { //身份认证失败
                                // On 301 the server message is shown and the login screen is
                                // opened. currentPage is left as it is.
                                ToastUtils.showToast(MyCollectActivity.this, pageDataResultData.getMessage());
                                Router.open("activity://login/");
                            } else {
                                // For any other code a failed later page is undone. Example: if
                                // page 3 fails, currentPage goes back to 2, so the next load-more
                                // asks for page 3 again. Page 1 stays 1.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                ToastUtils.showToast(MyCollectActivity.this, pageDataResultData.getMessage());
                            }
                            // Both pull animations are stopped after each handled reply, whether
                            // it succeeded or not.
                            xrefreshviewMyCollect.stopLoadMore();
                            xrefreshviewMyCollect.stopRefresh();
                            // super.onNext runs last and gets the reply after this class has used
                            // it.
                            super.onNext(pageDataResultData);
                        }
                    });
        } else if (collectType == TYPE_SHOPSTORE) {
            httpMethod.getServices(MyCollectServices.class).shopStoreFavoritelist(currentPage, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new baseNetwork<ResultData<PageData<ShopStore>>>(this, pslMyCollect) {
                        @Override
                        public void onLoadError() {
                            getMyCollect();
                        }

                        @Override
                        public void onNext(ResultData<PageData<ShopStore>> pageDataResultData) {
                            // A reply that arrives after the user switched to the goods tab is
                            // dropped, just as in the goods branch.
                            if (collectType != TYPE_SHOPSTORE) {
                                return;
                            }
                            if (pageDataResultData.getStatusCode() == 200) {
                                pageCount=pageDataResultData.getData().getPageCount();

                                if ((pageDataResultData.getData().getRows() != null) && (pageDataResultData.getData().getRows().size() != 0)) {    //判断列表是否为空，如果不为空刷新列表
                                    rlWaitPayNoOrder.setVisibility(View.GONE);
                                    xrefreshviewMyCollect.setVisibility(View.VISIBLE);
                                    // Store rows are appended to shopStoreList in the same way as
                                    // goods rows.
                                    shopStoreList.addAll(pageDataResultData.getData().getRows());
                                    if (shopStoreListAdapter == null) {
                                        shopStoreListAdapter = new SearchResultListAdapter(MyCollectActivity.this, shopStoreList, 3210);
                                        lvMyCollectGoodlist.setAdapter(shopStoreListAdapter);
                                    } else {
                                        shopStoreListAdapter.refreshData(shopStoreList);
                                        if (currentPage == 1) {
                                            // On page 1 the store adapter is attached again,
                                            // because the goods adapter may still be on the shared
                                            // ListView after a tab switch.
                                            lvMyCollectGoodlist.setAdapter(shopStoreListAdapter);
                                        }
                                    }

                                    shopStoreListAdapter.setOnCityClickListener(new SearchResultListAdapter.OnShopStoreClickListener() {
                                        @Override
                                        public void onShopStoreClick(int position, int id) {   //点击店铺条目触发的事件，跳转到店铺详情页面

                                            // The route uses the shop store id of the item at the
                                            // clicked position, not the id argument of the
                                            // callback.
                                            Router.open("activity://shopStore/" + shopStoreListAdapter.getItem(position).getShopStoreId());

                                        }

                                        // onLocateClick does nothing on this screen.
                                        @Override
                                        public void onLocateClick() {

                                        }


                                    });
                                } else {//如果返回的列表为空，显示无收藏界面
                                    rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                                    xrefreshviewMyCollect.setVisibility(View.GONE);
                                }
                                xrefreshviewMyCollect.stopRefresh();
                            } else if (pageDataResultData.getStatusCode() == 301) { //身份认证失败
                                ToastUtils.showToast(MyCollectActivity.this, pageDataResultData.getMessage());
                                Router.open("activity://login/");
                            } else if (pageDataResultData.getStatusCode() == 300) {
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                ToastUtils.showToast(MyCollectActivity.this, pageDataResultData.getMessage());
                            }
                            // The refresh view is checked for null before it is stopped, unlike in
                            // the goods branch.
                            if (xrefreshviewMyCollect != null) {
                                xrefreshviewMyCollect.stopLoadMore();
                                xrefreshviewMyCollect.stopRefresh();
                            }

                            super.onNext(pageDataResultData);
                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping a tab reloads it from page 1, even when that tab is already selected.
            case R.id.ll_my_collect_shopstore://店铺收藏
                changeTitle(TYPE_SHOPSTORE);
                break;
            case R.id.ll_my_collect_good://商品收藏
                changeTitle(TYPE_GOOD);
                break;
            case R.id.btn_no_order_around://无收藏时跳转到周边页面
                // GoNearEvent is posted on the default EventBus before the activity finishes, so
                // its subscribers get it as this screen closes.
                EventBus.getDefault().post(new GoNearEvent(2001));
                finish();
                break;


        }
    }

    /**
     * 切换收藏类型标签并刷新列表
     *
     * @param type 收藏类型
     */
    private void changeTitle(int type) {
        // Each case swaps the selected and unselected backgrounds and text colors of the two tabs.
        // It then sets collectType before refreshData, so the new request uses the right service
        // and replies for the old type are dropped. Any other type value does nothing.
        switch (type) {
            case TYPE_GOOD:
                llMyCollectShopstore.setBackgroundResource(R.drawable.shape_collect_head_left_unselect_bg);
                llMyCollectGood.setBackgroundResource(R.drawable.shape_collect_head_right_bg);
                tvMyCollectShopstore.setTextColor(getResources().getColor(R.color.new_theme_color));
                tvMyCollectGood.setTextColor(getResources().getColor(R.color.white));

                collectType = TYPE_GOOD;
                refreshData();
                break;
            case TYPE_SHOPSTORE:
                llMyCollectShopstore.setBackgroundResource(R.drawable.shape_collect_head_left_bg);
                llMyCollectGood.setBackgroundResource(R.drawable.shape_collect_head_right_unselect_bg);
                tvMyCollectShopstore.setTextColor(getResources().getColor(R.color.white));
                tvMyCollectGood.setTextColor(getResources().getColor(R.color.new_theme_color));

                collectType = TYPE_SHOPSTORE;
                refreshData();
                break;
        }

    }
}
