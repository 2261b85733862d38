/*
 * Loads three kinds of orders into one RecyclerView as a chain of requests: goods orders first,
 * then group-buy orders, then service orders. Each stage appends header, order-number, item and
 * footer rows to one shared list that the adapter also holds, then refreshes the adapter. The next
 * stage starts only on success. The constructor starts the chain at once, and a pull-to-refresh
 * reruns it from scratch with a fresh list and adapter.
 */
package com.velrafen.model;

import android.content.Context;
import android.databinding.Bindable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.privera.android.common.utils.http.HttpMethod;
import com.trello.rxlifecycle.LifecycleProvider;
import com.velrafen.Adapter.DataBindingRVAdapter;
import com.velrafen.HttpServices.OrderServices;
import com.velrafen.HttpServices.home.HomeService;
import com.velrafen.R;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.NoLoginApiResult;
import com.velrafen.entity.Order;
import com.velrafen.entity.OrderList;
import com.velrafen.entity.Page;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ServiceOrderApi;
import com.velrafen.entity.order.OrderApi;
import com.velrafen.entity.order.OrderGood;
import com.velrafen.model.home.home.HomeRvMp;
import com.velrafen.model.home.order.ItemOrderFootMp;
import com.velrafen.model.home.order.ItemOrderGoodItemMp;
import com.velrafen.model.home.order.ItemOrderNoMp;
import com.velrafen.model.home.order.ItemOrderTitleMp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public class OrderMp extends AutoRefreshListMp {

    private RecyclerView recyclerView;
    private Context context;
    /**
     * Set only at the last stage, so it keeps its previous value if an earlier request fails.
     */
    @Bindable
    private boolean showNone = false;
    private DataBindingRVAdapter adapter;

    // 初始化
    public OrderMp(LifecycleProvider lifecycleProvider, XRefreshView xRefreshView, RecyclerView recyclerView, Context context) {
        super(lifecycleProvider, xRefreshView);
        this.recyclerView = recyclerView;
        this.context = context;
        // Load-more is turned off, so only pull-to-refresh and the constructor's loadFirst start
        // the chain.
        xRefreshView.setPullLoadEnable(false);
        loadFirst();
    }

    public boolean isShowNone() {
        return showNone;
    }

    public void setShowNone(boolean showNone) {
        this.showNone = showNone;
        notifyPropertyChanged(61);
    }

    @Override
    protected void loadData(int no, boolean b) {
        // The page number and load-more flag are ignored; every call fetches the same goods order
        // list, passing the related-data and field lists and 3.
        Observable<MyApiResult<Page<OrderApi>>> observable = HttpMethod.getHttp().create(HomeService.class).getGoodOrderList("status_name,shop_order_details,address,sum_quantity", "id,pay_money,status,remark,created_at,order_num", 3);
        HttpMethod.INSTANCE.apiResult(observable, bindToLifecycle(), new NoLoginApiResult<Page<OrderApi>>() {
            @Override
            public void success(Page<OrderApi> orderApiPage) {
                // Only success continues to the group-buy and service stages; a failed goods
                // request leaves the list and adapter as they were.
                showView(orderApiPage.getItems());
            }

            @Override
            public void completed() {
                super.completed();
                xRefreshView.stopLoadMore();
                // These spinners stop as soon as the goods stage completes, before the later
                // stages have loaded.
                xRefreshView.stopRefresh();
            }
        });
    }

    private void showView(List<OrderApi> listResult) {
        List<HomeRvMp> homeRVS = new ArrayList<>();
        // View type ids 1 to 4 map rows to the title, order-number, goods-item and footer layouts,
        // and each HomeRvMp below uses one of these ids.
        List<RvViewTypeMp> viewTypes = new ArrayList<>();
        viewTypes.add(new RvViewTypeMp(1, R.layout.item_order_title));
        viewTypes.add(new RvViewTypeMp(2, R.layout.item_order_no));
        viewTypes.add(new RvViewTypeMp(3, R.layout.item_order_good_item));
        viewTypes.add(new RvViewTypeMp(4, R.layout.item_order_foot));

        // An empty result adds no goods section header, but the adapter is still built and the
        // chain still runs.
        if (listResult.size() > 0) {
            homeRVS.add(new HomeRvMp(1, new ItemOrderTitleMp("商品订单", "goodOrder")));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (OrderApi orderApi : listResult) {
                // created_at is in seconds; it is parsed with Long.valueOf and scaled to
                // milliseconds, e.g. 90 becomes 90000, and a non-numeric value throws
                // NumberFormatException.
                homeRVS.add(new HomeRvMp(2, new ItemOrderNoMp(orderApi.getOrder_num(), simpleDateFormat.format(new Date(Long.valueOf(orderApi.getCreated_at()) * 1000)))));
                for (int j = 0; j < orderApi.getShop_order_details().size(); j++) {
                    OrderGood orderGood = orderApi.getShop_order_details().get(j);
                    // Only the first line item of an order is flagged true and the rest false; all
                    // of them pass 2 as the item kind and show the order's status name.
                    if (j == 0) {
                        homeRVS.add(new HomeRvMp(3, new ItemOrderGoodItemMp(orderGood.getGoods().getCover_photo(), orderGood.getGoods().getName(), orderGood.getQuantity(), orderGood.getPrice(), 2, "" + orderApi.getId(), true, orderApi.getStatus_name())));
                    } else {
                        homeRVS.add(new HomeRvMp(3, new ItemOrderGoodItemMp(orderGood.getGoods().getCover_photo(), orderGood.getGoods().getName(), orderGood.getQuantity(), orderGood.getPrice(), 2, "" + orderApi.getId(), false, orderApi.getStatus_name())));
                    }
                }
                // Row count example: two orders with 2 and 1 items give 1 header + (1+2+1) +
                // (1+1+1) = 8 rows.
                homeRVS.add(new HomeRvMp(4, new ItemOrderFootMp("" + orderApi.getId(), orderApi.getPay_money())));
            }
        }


        // A new adapter is set on each run, so a refresh replaces the old rows instead of
        // appending to them.
        adapter = new DataBindingRVAdapter(context, homeRVS, viewTypes);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // homeRVS is the same list the adapter was given; the later stages append to it and set it
        // again.
        getTuanOrderList(homeRVS, viewTypes);
    }


    private void getTuanOrderList(List<HomeRvMp> homeRVS, List<RvViewTypeMp> viewTypes) {
        Observable<ResultData<OrderList>> observable = HttpMethod.getHttp().create(OrderServices.class).getMyOrderList("", 1, 3);
        HttpMethod.INSTANCE.apiResult(observable, bindToLifecycle(), new NoLoginApiResult<OrderList>() {
            @Override
            public void completed() {
                super.completed();
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }

            @Override
            public void success(OrderList orderList) {
                // A null or empty result skips the section, but the adapter is still refreshed and
                // the service stage still runs.
                if (orderList != null && orderList.getRows() != null && orderList.getRows().size() > 0) {
                    homeRVS.add(new HomeRvMp(1, new ItemOrderTitleMp("团购订单", "tuanOrder")));
                    for (Order order : orderList.getRows()) {
                        homeRVS.add(new HomeRvMp(2, new ItemOrderNoMp(order.getNo(), order.getCreateTime())));
                        // Each group-buy order gets a single item row marked first and kind 1,
                        // with no footer row.
                        homeRVS.add(new HomeRvMp(3, new ItemOrderGoodItemMp(order.getHeadImg(), order.getShopStoreName(), "" + order.getNum(), "" + order.getPrice(), 1, "" + order.getId(), true, order.getStatus().cn())));
                    }
                }
                adapter.setList(homeRVS);
                adapter.notifyDataSetChanged();

                // Called only from success, so a failed group-buy request ends the chain and
                // showNone is not updated.
                getServiceOrderList(homeRVS, viewTypes);

            }
        });
    }

    private void getServiceOrderList(List<HomeRvMp> homeRVS, List<RvViewTypeMp> viewTypes) {
        Observable<MyApiResult<Page<ServiceOrderApi>>> observable = HttpMethod.getHttp().create(HomeService.class).getServiceOrderList("address,services,user,all_pay,need_pay,store_name,status_name", "service_code,pay_status,id,created_at,status,store_id", 3);
        HttpMethod.INSTANCE.apiResult(observable, bindToLifecycle(), new NoLoginApiResult<Page<ServiceOrderApi>>() {
            @Override
            public void completed() {
                super.completed();
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }

            @Override
            public void success(Page<ServiceOrderApi> serviceOrderApiPage) {
                if (serviceOrderApiPage.getItems().size() > 0) {
                    homeRVS.add(new HomeRvMp(1, new ItemOrderTitleMp("服务订单", "serviceOrder")));
                    for (ServiceOrderApi serviceOrderApi : serviceOrderApiPage.getItems()) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        // Service rows show 无 as the order number and use the same
                        // seconds-to-milliseconds conversion; the item row uses a fixed cover
                        // image URL, quantity 1 and kind 3.
                        homeRVS.add(new HomeRvMp(2, new ItemOrderNoMp("无", simpleDateFormat.format(new Date(Long.valueOf(serviceOrderApi.getCreated_at()) * 1000)))));
                        homeRVS.add(new HomeRvMp(3, new ItemOrderGoodItemMp("http://files.example/YjY0OWI3NWYtZjIyOS00MDE0LWExNDEtYmRmNjQ3ODVlM2Iz", serviceOrderApi.getServices(), "1", serviceOrderApi.getAll_pay(), 3, "" + serviceOrderApi.getId(), true, serviceOrderApi.getStatus_name())));

                    }
                }
                // Empty only if all three stages added nothing; otherwise it is set back to
                // false.
                setShowNone(homeRVS.size() == 0);
                // Final adapter update; the chain ends here.
                adapter.setList(homeRVS);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
