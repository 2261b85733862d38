/*
 * Shows the user's insurance records as a pull-to-refresh list, and opens a record's detail page
 * or a rules web page on tap. onCreate sets the layout and binds views, then initEvent wires the
 * listeners and calls getInsureReord. That method fetches records on an IO thread, delivers them
 * on the main thread, and hands the list to InsureRecordAdapter, which fills recycled rows through
 * ViewHolder. Every request joins one CompositeSubscription that onDestroy cancels.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.andview.refreshview.XRefreshView;
import com.velrafen.HttpServices.PayPwdService;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.InsureRecord;
import com.velrafen.entity.ResultData;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RedFaileInsureRecordActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_redfaile_insure_record_back)
    LinearLayout llRedfaileInsureRecordBack;
    @Bind(R.id.rl_redfaile_insure_record_click)
    RelativeLayout rlRedfaileInsureRecordClick;
    @Bind(R.id.lv_redfaile_insure_record_listview)
    ListView lvRedfaileInsureRecordListview;
    @Bind(R.id.xr_redfaile_insure_record_listview)
    XRefreshView xrRedfaileInsureRecordListview;
    private HttpMethod httpMethod;
    private InsureRecordAdapter insureRecordAdapter;
    /**
     * The item click indexes this list by position. onNext swaps in the response's list, so after
     * a successful fetch this is the same object the adapter shows.
     */
    private List<InsureRecord> InsureRecordListView = new ArrayList<>();
    private int pageCurrent = 1;
    private int pageSize = 20;
    private int pageCount;
    /**
     * Holds every fetch subscription so that onDestroy can cancel them together.
     */
    private CompositeSubscription insureRecordSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redfaile_insure_record);
        // Binding must come before initView and initEvent, because both use the bound views.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Cancels any fetch still running, so its callbacks do not touch the views of a destroyed
        // screen.
        insureRecordSubscription.unsubscribe();
        super.onDestroy();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
        insureRecordAdapter = new InsureRecordAdapter();
    }

    private void initEvent() {
        llRedfaileInsureRecordBack.setOnClickListener(this);
        rlRedfaileInsureRecordClick.setOnClickListener(this);
        // Pull-down refresh is on and pull-up loading is off, so a user gesture reaches onRefresh.
        xrRedfaileInsureRecordListview.setPullRefreshEnable(true);
        xrRedfaileInsureRecordListview.setPullLoadEnable(false);
        xrRedfaileInsureRecordListview.setAutoRefresh(true);
        xrRedfaileInsureRecordListview.setPinnedContent(false);
        xrRedfaileInsureRecordListview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // After a successful fetch this list is also the adapter's list, so clearing it
                // and notifying empties the screen before the new request.
                InsureRecordListView.clear();
                insureRecordAdapter.notifyDataSetChanged();
                pageCurrent = 1;
                getInsureReord();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Runs the same fetch as a refresh but without clearing, so its result replaces
                // the shown list rather than appending to it.
                super.onLoadMore(isSilence);
                getInsureReord();
            }
        });
        // Loads the records once as the screen opens.
        getInsureReord();
        lvRedfaileInsureRecordListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //查看投保记录的详细信息
                Router.open("activity://rnsureRecordDetailActivity/" + InsureRecordListView.get(position).getId());
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_redfaile_insure_record_back:
                finish();
                break;
            case R.id.rl_redfaile_insure_record_click:
                //点击跳转网页查看一系列规则
                ((ActivityRoute) Router.getRoute("activity://webView")).withParams("url", "http://www.redpacket.example/flowInfo.do").open();
                break;
        }
    }


    //红包投保记录adapter
    public class InsureRecordAdapter extends BaseAdapter {

        //获得listview的数据源
        private List<InsureRecord> InsureRecordListView = new ArrayList<>();

        /**
         * Counts the adapter's own list, which stays empty until refreshData first swaps one in.
         */
        @Override
        public int getCount() {
            return InsureRecordListView.size();
        }

        @Override
        public Object getItem(int position) {
            return InsureRecordListView.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated only when no recycled view is passed in. Its holder rides on
            // the view's tag, so recycled rows skip the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(RedFaileInsureRecordActivity.this).inflate(R.layout.item_redfaile_insure_record, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvInsureRecordDetialName.setText(InsureRecordListView.get(position).getInsName());
            viewHolder.tvInsureRecordDetialTime.setText("投保日期:" + InsureRecordListView.get(position).getCreateTime());
            viewHolder.tvInsureRecordDetialMoney.setText("￥" + InsureRecordListView.get(position).getInsMoney());
            // The fee is 5% of the amount parsed as a double; for example, an amount of 100 shows
            // 5.0 in the fee text.
            viewHolder.tvInsureRecordChildMoney.setText("(手续费" + (Double.valueOf(InsureRecordListView.get(position).getInsMoney()) * 0.05) + ")");
            return convertView;
        }

        /**
         * Keeps the passed list itself rather than a copy, so later changes to that list show on
         * the next redraw.
         */
        public void refreshData(List<InsureRecord> InsureRecordListView) {
            this.InsureRecordListView = InsureRecordListView;
            insureRecordAdapter.notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        @Bind(R.id.tv_insure_record_detial_name)
        TextView tvInsureRecordDetialName;
        @Bind(R.id.tv_insure_record_detial_time)
        TextView tvInsureRecordDetialTime;
        @Bind(R.id.tv_insure_record_detial_money)
        TextView tvInsureRecordDetialMoney;
        /**
         * Not bound by annotation; the constructor finds this view by id after the bind.
         */
        private TextView tvInsureRecordChildMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvInsureRecordChildMoney = (TextView) view.findViewById(R.id.tv_insure_record_child_money);
        }
    }


    /**
     * Each call adds a new subscription. The service call runs on an IO thread and the callbacks
     * run on the main thread, where views may be touched.
     */
    public void getInsureReord() {

        insureRecordSubscription.add(httpMethod.getServices(PayPwdService.class).insureRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<InsureRecord>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the refresh indicator so a failed request does not leave it
                        // spinning, then shows a network error toast.
                        xrRedfaileInsureRecordListview.stopRefresh();
                        ToastUtil.show(RedFaileInsureRecordActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<List<InsureRecord>> resultData) {
                        // Only status code 200 counts as success. Any other code stops both
                        // indicators and shows the server's message.
                        if (resultData.getStatusCode() == 200) {
                            //赋值给listview数据源加载至listview
                            InsureRecordListView = resultData.getData();
                            // Sets the adapter on every success, which attaches it when the first
                            // result arrives. refreshData then shares this same list with the
                            // adapter.
                            lvRedfaileInsureRecordListview.setAdapter(insureRecordAdapter);
                            insureRecordAdapter.refreshData(InsureRecordListView);
                            xrRedfaileInsureRecordListview.stopRefresh();
                            xrRedfaileInsureRecordListview.stopLoadMore();
                        } else {
                            xrRedfaileInsureRecordListview.stopRefresh();
                            xrRedfaileInsureRecordListview.stopLoadMore();
                            ToastUtil.show(RedFaileInsureRecordActivity.this, resultData.getMessage());
                        }
                    }
                }));
    }

}
