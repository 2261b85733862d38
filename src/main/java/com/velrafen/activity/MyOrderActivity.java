/*
 * Shows the user's orders as a paged list inside a pull-to-refresh view, with an empty-state panel
 * when the server returns no rows. Every fetch goes through getMyOrder, which requests page
 * currentPage in pages of five and, on the main thread, replaces or extends orderLists and hands
 * it to the adapter. onResume and pull-to-refresh reset to page 1, while load-more advances
 * currentPage until it reaches the pageCount from the last non-empty response. Tapping an order
 * routes by its type, and the empty-state button posts an event and closes the screen.
 */
package com.velrafen.activity;

import android.content.Intent;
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
import cn.campusapp.router.route.ActivityRoute;

import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.WaitAssessListAdapter;
import com.velrafen.HttpServices.OrderServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.Event.GoNearEvent;
import com.velrafen.entity.Order;
import com.velrafen.entity.OrderList;
import com.velrafen.entity.ResultData;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are filled by the generated view binder during ButterKnife.bind and must not be
     * used before onCreate reaches that call.
     */
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.lv_my_order)
    ListView lvMyOrder;

    @Bind(R.id.xrv_order_list)
    XRefreshView xrvOrderList;
    @Bind(R.id.rl_wait_pay_no_order)
    RelativeLayout rlWaitPayNoOrder;
    @Bind(R.id.ll_wait_assess_edit)
    LinearLayout llWaitAssessEdit;
    @Bind(R.id.tv_no_order_name)
    TextView tvNoOrderName;
    @Bind(R.id.tv_no_order_context)
    TextView tvNoOrderContext;
    @Bind(R.id.btn_no_order_around)
    Button btnNoOrderAround;
    @Bind(R.id.ll_my_order_all)
    LinearLayout llMyOrderAll;

    @Bind(R.id.psl_my_order_load_status)
    ProgressStateLayout pslMyOrderLoadStatus;

    private WaitAssessListAdapter waitAssessListAdapter;
    /**
     * This is the 1-based page to request. A failed later page is stepped back, so the following
     * load-more asks for it again.
     */
    private int currentPage = 1; //当前页码
    /**
     * This is set only from a successful response with rows, so it stays 0 until such a page
     * arrives.
     */
    private int pageCount; //总页数
    /**
     * Rows accumulate here across pages, and a page-1 response or a pull-to-refresh clears the
     * list before new rows are added.
     */
    private List<Order> orderLists = new ArrayList<>();
    private long requestTime = 0;
    private Intent intent;
    private String listType; //list类型
    private HttpMethod httpMethod;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before initView, because initView and
        // initEvent dereference the bound views.
        setContentView(R.layout.activity_my_order);
        //绑定控件
        ButterKnife.bind(this);
        intent = getIntent();
        listType = intent.getStringExtra("type");
        initView();
        initEvent();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        tvWaitAssessTitleName.setText(R.string.myorder);
        httpMethod = HttpMethod.getInstance(this);
        //设置XRefreshView的属性
        xrvOrderList.setPullRefreshEnable(true);
        xrvOrderList.setPullLoadEnable(true);
        xrvOrderList.setAutoRefresh(true);
        xrvOrderList.setPinnedContent(true);
        xrvOrderList.setVisibility(View.VISIBLE);
        rlWaitPayNoOrder.setVisibility(View.GONE);
    }

    /**
     * 给控件添加监听和处理事件
     */
    private void initEvent() {
        //注册点击事件
        btnNoOrderAround.setOnClickListener(this);
        //给XRefreshView添加XRefreshViewListener
        xrvOrderList.setXRefreshViewListener(xRefreshViewListener);
    }

    /**
     * This runs on first show and on every return to the screen, so the list reloads from page 1
     * each time and load-more is switched back on after an earlier end-of-data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        currentPage = 1;
        getMyOrder();
        xrvOrderList.setPullLoadEnable(true);
    }

    public void refreshData() {
        xrvOrderList.startRefresh();
    }

    /**
     * 查询我的订单列表
     */
    private void getMyOrder() {
        //切换为加载状态
        pslMyOrderLoadStatus.showLoading(null);
        // Requests page currentPage with a page size of five, passing an empty string as the first
        // argument. The work runs on the io scheduler, and results come back on the main thread so
        // the callbacks can touch views.
        Observable<ResultData<OrderList>> observable = httpMethod.getServices(OrderServices.class).getMyOrderList("", currentPage, 5);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<OrderList>>(this, pslMyOrderLoadStatus) {
                    @Override
                    public void onLoadError() {
                        // Retries with the same currentPage, so a load error neither skips a page
                        // nor advances to another one.
                        getMyOrder();
                    }

                    @Override
                    public void onNext(ResultData<OrderList> orderListResultData) {
                        if (orderListResultData.getStatusCode() == 200) {
                            // Only page 1 replaces the list; later pages are appended after the
                            // rows already held.
                            if (currentPage == 1) {
                                orderLists.clear();
                            }
                            if (orderListResultData.getData().getRows() == null ||
                                    orderListResultData.getData().getRows().size() == 0) {
                                xrvOrderList.setVisibility(View.GONE);
                                rlWaitPayNoOrder.setVisibility(View.VISIBLE);
                            } else {
                                xrvOrderList.setVisibility(View.VISIBLE);
                                rlWaitPayNoOrder.setVisibility(View.GONE);
                                pageCount = orderListResultData.getData().getPageCount();
                                orderLists.addAll(orderListResultData.getData().getRows());
                                // The adapter is created on the first non-empty page, and later
                                // pages reuse it and pass the grown list to refreshData.
                                if (waitAssessListAdapter == null) {
                                    waitAssessListAdapter = new WaitAssessListAdapter(MyOrderActivity.this, orderLists);
                                    lvMyOrder.setAdapter(waitAssessListAdapter);
                                } else {
                                    waitAssessListAdapter.refreshData(orderLists);
                                }
                                waitAssessListAdapter.setOnItemClickListener(onItemClickListener);

                            }
                        } else if (orderListResultData.getStatusCode() == 301) {
                            ToastUtils.showToast(MyOrderActivity.this, orderListResultData.getMessage());
                            // Status 301 is handled as a lost login: the server's message is shown
                            // and the login route is opened.
                            Router.open("activity://login/");
                        } else {
                            // Example: load-more moved currentPage from 2 to 3 and the server
                            // rejected the request. currentPage returns to 2, and the next
                            // load-more asks for page 3 again.
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            ToastUtils.showToast(MyOrderActivity.this, orderListResultData.getMessage());
                        }
                        // Both indicators are stopped whatever the status, so neither one stays
                        // running, and the base class's handling runs last.
                        xrvOrderList.stopRefresh();
                        xrvOrderList.stopLoadMore();
                        super.onNext(orderListResultData);
                    }

                });
    }


    private XRefreshView.XRefreshViewListener xRefreshViewListener = new XRefreshView.XRefreshViewListener() {
        @Override
        public void onRefresh() {
            orderLists.clear();
            currentPage = 1;
            getMyOrder();
            xrvOrderList.setPullLoadEnable(true);
        }

        @Override
        public void onLoadMore(boolean isSilence) {
            // Example: with pageCount 3 and currentPage 3, no request is sent and load-more stays
            // disabled until a refresh or onResume turns it back on. Before any rows load,
            // pageCount is 0, so this branch is taken on the first attempt.
            if (currentPage >= pageCount) {
                //隐藏加载更多
                ToastUtils.showToast(MyOrderActivity.this, "没有数据了");
                xrvOrderList.stopLoadMore();
                xrvOrderList.setPullLoadEnable(false);
                return;
            }
            currentPage++;
            getMyOrder();
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }

        @Override
        public void onRelease(float direction) {
        }

    };

    /**
     * Routing depends on the order's type. Types 1001 and 1003 open the detail route for the
     * clicked id with its status as a parameter, and 1002 opens the payment-success route with the
     * type in the path. Any other type does nothing.
     */
    private WaitAssessListAdapter.OnItemClickListener onItemClickListener = new WaitAssessListAdapter.OnItemClickListener() {
        @Override
        public void onClick(int position, long id) {
            if (waitAssessListAdapter.getItem(position).getType() == 1001 ||
                    waitAssessListAdapter.getItem(position).getType() == 1003) {
                //跳到订单详情
                ((ActivityRoute) Router.getRoute("activity://orderDetail/" + id))
                        .withParams("orderStatus", waitAssessListAdapter.getItem(position).getStatus())
                        .open();
            } else if (waitAssessListAdapter.getItem(position).getType() == 1002) {
                //跳到支付成功页面
               Router.open("activity://paySuccess/" + id + "/1002");
            }

        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Posts GoNearEvent with code 2001 on the default EventBus, then closes this screen;
            // what happens next is up to the event's subscribers.
            case R.id.btn_no_order_around:
                //发送event 跳到附近列表
                EventBus.getDefault().post(new GoNearEvent(2001));
                finish();
                break;
        }
    }


}
