/*
 * Paged list of the user's favourite hotels with pull-to-refresh and load-more. The refresh view's
 * listener drives paging: a refresh resets to page one and empties the list, and a load-more
 * advances the page counter until it passes the server's page count. Each successful response
 * appends its rows to collectList, which feeds the adapter. Clicking a row opens that hotel's shop
 * screen for today to tomorrow, with its coordinates.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.TavernCollectAdapter;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.TavernCollect;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**酒店收藏页面**/
public class TavernCollectActivity extends BaseActivity {
    @Bind(R.id.ll_pwdmanager_balance_explain_black)
    LinearLayout llPwdmanagerBalanceExplainBlack;
    @Bind(R.id.tv_redfaile_from_balance_titlenaem)
    TextView tvRedfaileFromBalanceTitlenaem;
    @Bind(R.id.lv_tavern_collect)
    ListView lvTavernCollect;
    private HttpMethod httpMethod;
    @Bind(R.id.srv_tavern_collect)
    XRefreshView srvTavernCollect;
    /**
     * Accumulates every loaded page in order; click positions index into it.
     */
    private List<TavernCollect.RowsBean> collectList=new ArrayList<>();
    private TavernCollectAdapter tavernCollectAdapter;
    /**
     * Next page to request, starting at 1; pageCount stays 0 until the first successful response.
     */
    private int pageCurrent=1;
    private int pageSize=10;
    private int pageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tavern_collect);
        ButterKnife.bind(this);

        initView();

        initEvent();
    }

    private void initView(){
        httpMethod=HttpMethod.getInstance(this);
        tvRedfaileFromBalanceTitlenaem.setText("酒店收藏");
        // Requests are issued only from the listener callbacks, never directly from onCreate.
        srvTavernCollect.setPullRefreshEnable(true);//设置是否下拉刷新
        srvTavernCollect.setPullLoadEnable(true);//设置是否上拉加载更多
        srvTavernCollect.setAutoRefresh(true);//设置是否自动刷新
        srvTavernCollect.setPinnedContent(true);// 设置 HeaderView 是否固定
    }

    private void initEvent(){
        //下拉刷新上拉加载监听
        srvTavernCollect.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            //下拉刷新
            @Override
            public void onRefresh() {
                super.onRefresh();
                refrsh();
            }

            //上拉加载更多
            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // The counter moves before the request, so a failed request has to step it back.
                // Example: with pageCount 3 and pages 1 to 3 loaded, the next pull makes it 4,
                // which exceeds 3, so load-more is disabled and both indicators stop with no
                // request. Before any response pageCount is 0, so a load-more at that point
                // disables further loading.
                pageCurrent++;
                if (pageCurrent>pageCount){
                    srvTavernCollect.setPullLoadEnable(false);
                    srvTavernCollect.stopRefresh();
                    srvTavernCollect.stopLoadMore();
                }else {
                    getCollectHotel(pageCurrent,pageSize);
                }
            }
        });
    }

    /* 下拉刷新*/
    private void refrsh(){
        // Clearing the list and pushing it to an existing adapter blanks the rows before the new
        // first page arrives; re-enabling load-more undoes the stop set at the last page.
        pageCurrent=1;
        collectList.clear();
        if (tavernCollectAdapter != null) {
            tavernCollectAdapter.refresh(collectList);
        }
        getCollectHotel(pageCurrent,pageSize);
        srvTavernCollect.setPullLoadEnable(true);
    }

    //收藏页面
    public void getCollectHotel(int pageCurrent,int pageSize){
        // The pageCurrent parameter shadows the field, so the callbacks reach the field through
        // TavernCollectActivity.this.
        httpMethod.getServices(TavernServices.class).getCollectHotel(pageCurrent,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<TavernCollect>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the load-more increment so the same page is requested next time;
                        // the guard keeps the counter at 1 or above.
                        if (TavernCollectActivity.this.pageCurrent > 1) {
                            TavernCollectActivity.this.pageCurrent--;
                        }
                        ToastUtils.showToast(TavernCollectActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                        srvTavernCollect.stopRefresh();
                        srvTavernCollect.stopLoadMore();
                    }

                    @Override
                    public void onNext(ResultData<TavernCollect> resultData) {
                        if(resultData.getStatusCode()==200){
                            //刷新数据
                            pageCount=resultData.getData().getPageCount();
                            collectList.addAll(resultData.getData().getRows());
                            // The first successful page creates the adapter with that response's
                            // rows; later pages pass the whole accumulated list to refresh.
                            if(tavernCollectAdapter==null){
                                tavernCollectAdapter=new TavernCollectAdapter(TavernCollectActivity.this,resultData.getData().getRows());
                                lvTavernCollect.setAdapter(tavernCollectAdapter);
                            }else {
                                tavernCollectAdapter.refresh(collectList);
                            }

                            //条目点击事件
                            lvTavernCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The hotel id goes into the route path, the start and end
                                    // times come from DateUtils as today and tomorrow, and the
                                    // coordinates come from the clicked row.
                                    final ActivityRoute route=(ActivityRoute)Router.getRoute("activity://tavernShopActivity/"+collectList.get(position).getId());
                                    route.withParams("startTime",String.valueOf(DateUtils.timeToday()))
                                     	.withParams("endTime",String.valueOf(DateUtils.timeTomorrow()))
                                            .withParams("Longtide",collectList.get(position).getLongtide())
                                            .withParams("Latitude",collectList.get(position).getLatitude()).open();
                                }
                            });

                        }else {
                            if (TavernCollectActivity.this.pageCurrent > 1) {
                                TavernCollectActivity.this.pageCurrent--;
                            }
                            ToastUtils.showToast(TavernCollectActivity.this,resultData.getMessage());
                        }
                        // Both indicators stop after any response, whatever its status.
                        srvTavernCollect.stopRefresh();
                        srvTavernCollect.stopLoadMore();
                    }
                });
    }
}
