/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, and routes order
 * actions to other screens. Pages are fetched by getMyOrder using pageCurrent and pageSize:
 * refresh resets to page 1, onLoadMore advances the page, and a failure steps pageCurrent back.
 * Results accumulate in tavernMyOrderEntities, which backs the adapter. The adapter is created on
 * the first successful response, and the item-click and per-order action listeners are attached
 * after each success. Deleting an order calls the delete service and then reloads from page 1.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.TavernMyOrderAdapter;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TavernMyOrderEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TavernMyOrder extends BaseActivity {


    @Bind(R.id.lv_tavern_my_order)
    ListView lvTavernMyOrder;
    @Bind(R.id.srv_tavern_my_order)
    XRefreshView srvTavernMyOrder;
    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;

    /**
     * Set in initView during onCreate; delOrder and getMyOrder take their services from it, so it
     * must be set before any request.
     */
    private HttpMethod httpMethod;
    /**
     * Backing list shared with the adapter; pages are appended here, and it is cleared whenever
     * page 1 is loaded.
     */
    private List<TavernMyOrderEntity.RowsBean> tavernMyOrderEntities = new ArrayList<>();
    private TavernMyOrderAdapter tavernMyOrderAdapter;
    /**
     * 1-based page to request next; pageCount is the total page count from the last successful
     * response and stays 0 until one arrives.
     */
    private int pageCurrent = 1;
    private int pageSize = 10;
    private int pageCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tavern_my_order);
        // Binding must come before initView and initEvent, which use the bound views.
        ButterKnife.bind(this);

        initView();
        initEvent();
    }

    private void initView() {
        srvTavernMyOrder.setPullLoadEnable(true);
        srvTavernMyOrder.setAutoRefresh(true);
        srvTavernMyOrder.setPinnedContent(true);
        httpMethod = HttpMethod.getInstance(this);
    }

    private void initEvent() {
        tvWaitAssessTitleName.setText("我的订单");

        srvTavernMyOrder.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Advances the page first. When it passes pageCount (for example, pageCount 3 and
                // pageCurrent becoming 4), load-more is disabled and both indicators are stopped
                // without a request; otherwise the new page is fetched.
                pageCurrent++;
                if(pageCurrent > pageCount){
                    srvTavernMyOrder.setPullLoadEnable(false);
                    srvTavernMyOrder.stopRefresh();
                    srvTavernMyOrder.stopLoadMore();
                }else {
                    getMyOrder();
                }
            }
        });
    }
    /**
     * Registers the adapter's per-order callbacks; tavernMyOrderAdapter must already exist, so
     * this runs only after getMyOrder has created it.
     */
    private void initLinseter(){
        tavernMyOrderAdapter.setOrderStatus(new TavernMyOrderAdapter.OnHotelStatusLinster() {
            @Override
            public void fixInAdvance(TavernMyOrderEntity.RowsBean bean) {
                // Opens the hotel's shop page by hotel id, passing the check-in and check-out
                // times as strings along with the coordinates.
                ActivityRoute activityRoute = (ActivityRoute) Router.getRoute("activity://tavernShopActivity/"+bean.getHotelId());
                activityRoute.withParams("startTime",""+bean.getCheckInTime());
                activityRoute.withParams("endTime",""+bean.getCheckOutTime());
                activityRoute.withParams("Longtide",bean.getLongitude());
                activityRoute.withParams("Latitude",bean.getLatitude());
                activityRoute.open();
            }

            @Override
            public void detele(TavernMyOrderEntity.RowsBean bean) {

                delOrder(bean);
            }

            @Override
            public void pay(TavernMyOrderEntity.RowsBean bean) {
                // Stay length in milliseconds, parsed from the times' string forms; w/1000/3600/24
                // truncates to whole days, e.g. 172800000 ms gives 2 nights and 36 hours gives 1.
                long w = Long.parseLong(""+bean.getCheckOutTime())-Long.parseLong(""+bean.getCheckInTime());
                String goodName = bean.getRoomName()+","+DateUtils.getDateTimeByMillisecond(bean.getCheckInTime()+"","MM-dd")+"至"+
                        DateUtils.getDateTimeByMillisecond(bean.getCheckOutTime()+"","MM-dd")+"入住"+w/1000/3600/24+"晚";
                // Path carries room count, pay price, order id and the fixed value 2001; image,
                // creation time and the built goods name follow as parameters.
                ActivityRoute activityRoute = (ActivityRoute) Router
                        .getRoute("activity://payOrder/"+bean.getCountHotelRoomNum()+"/"+bean.getPayPrice()+"/"+bean.getId()+"/"+2001);
                activityRoute.withParams("imgs",bean.getImg());
                activityRoute.withParams("time",bean.getCreateTime());
                activityRoute.withParams("goodName",goodName);
                activityRoute.open();
            }
        });
    }
    /**
     * Deletes one order by id; on status 200 the list is reloaded from page 1, otherwise the
     * server's message is shown. A network error also stops any running refresh or load-more
     * indicator.
     */
    private void delOrder(final TavernMyOrderEntity.RowsBean rowsBean){
        httpMethod.getServices(TavernServices.class)
                .delOrder(rowsBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                        ToastUtils.showToast(TavernMyOrder.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                        srvTavernMyOrder.stopRefresh();
                        srvTavernMyOrder.stopLoadMore();
                    }

                    @Override
                    public void onNext(ResultData<String> resultData) {
                        if(resultData.getStatusCode() == 200){
                            ToastUtils.showToast(TavernMyOrder.this,"删除成功");
                            refresh();
                        }else {
                            ToastUtils.showToast(TavernMyOrder.this,resultData.getMessage());
                        }
                    }
                });
    }

    private void refresh(){
        // Resets to page 1 and empties the list, notifying the adapter at once so old rows
        // disappear before the request returns; load-more is re-enabled because paging past
        // pageCount may have turned it off.
        pageCurrent = 1;
        tavernMyOrderEntities.clear();
        if (tavernMyOrderAdapter != null) {
            tavernMyOrderAdapter.notifyDataSetChanged();
        }
        srvTavernMyOrder.setPullLoadEnable(true);
        getMyOrder();
    }
    /**
     * Fetches page pageCurrent of size pageSize on the io scheduler and handles the result on the
     * main thread; the refresh and load-more indicators are stopped in every outcome.
     */
    public void getMyOrder(){
        httpMethod.getServices(TavernServices.class)
                .getMyOrder(pageCurrent,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<TavernMyOrderEntity>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                        // Undoes the increment from onLoadMore so the same page is requested again
                        // next time; page 1 is kept, never going below 1.
                        if (pageCurrent > 1) {
                            pageCurrent--;
                        }
                        ToastUtils.showToast(TavernMyOrder.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                        srvTavernMyOrder.stopRefresh();
                        srvTavernMyOrder.stopLoadMore();
                    }

                    @Override
                    public void onNext(ResultData<TavernMyOrderEntity> data) {
                        if(data.getStatusCode() == 200){
                            // Page 1 replaces the list instead of appending, e.g. when onResume
                            // reloads without going through refresh.
                            if(pageCurrent ==1){
                                tavernMyOrderEntities.clear();
                            }
                            pageCount = data.getData().getPageCount();
                            tavernMyOrderEntities.addAll(data.getData().getRows());
                            if(tavernMyOrderAdapter == null){
                                // On first success the adapter is built over the shared list;
                                // later responses pass that same list to upDataRequest.
                                tavernMyOrderAdapter = new TavernMyOrderAdapter(TavernMyOrder.this,tavernMyOrderEntities);
                                lvTavernMyOrder.setAdapter(tavernMyOrderAdapter);
                            }else {
                                tavernMyOrderAdapter.upDataRequest(tavernMyOrderEntities);
                            }
                            lvTavernMyOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // position is mapped through the adapter to the order's id for
                                    // the detail route.
                                    Router.open("activity://tavernOrderDetail/"+tavernMyOrderAdapter.getItem(position).getId());
                                }
                            });

                            initLinseter();
                        }else {
                            // Same page rollback as onError, here for a reply whose status is not
                            // 200.
                            if (pageCurrent > 1) {
                                pageCurrent--;
                            }
                            ToastUtils.showToast(TavernMyOrder.this,data.getMessage());
                        }
                        srvTavernMyOrder.stopRefresh();
                        srvTavernMyOrder.stopLoadMore();

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns to the foreground, e.g. after paying or
        // viewing a detail, and re-enables load-more.
        pageCurrent = 1;
        getMyOrder();
        srvTavernMyOrder.setPullLoadEnable(true);
    }
}
