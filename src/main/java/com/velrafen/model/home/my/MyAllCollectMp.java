/*
 * Builds the "my collections" list by chaining two requests and merging their results into one
 * shared list of HomeRvMp rows. loadData sends the goods-collection request. Its success handler
 * clears the list, adds a title row (type 1) plus item rows (type 2) when there are goods, then
 * calls getGoodsFavoriteList. That method appends the group-buy favorites the same way, sets
 * showNone, and attaches or refreshes the adapter. Pull-to-load-more is turned off in the
 * constructor, so only refresh loads run.
 */
package com.velrafen.model.home.my;

import android.content.Context;
import android.databinding.Bindable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.privera.android.common.utils.http.HttpMethod;
import com.trello.rxlifecycle.LifecycleProvider;
import com.velrafen.Adapter.DataBindingRVAdapter;
import com.velrafen.HttpServices.MyCollectServices;
import com.velrafen.HttpServices.home.HomeService;
import com.velrafen.R;
import com.velrafen.Utils.LogUtils;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.MyCollect;
import com.velrafen.entity.Page;
import com.velrafen.entity.PageData;
import com.velrafen.entity.RecommendGood;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.WithLoginApiResult;
import com.velrafen.manager.WrapContentLinearLayoutManager;
import com.velrafen.model.AutoRefreshListMp;
import com.velrafen.model.RvViewTypeMp;
import com.velrafen.model.home.home.HomeRvMp;
import com.velrafen.model.home.order.ItemOrderTitleMp;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyAllCollectMp extends AutoRefreshListMp {

    private RecyclerView recyclerView;
    private Context context;
    private List<HomeRvMp> homeRvMpList = new ArrayList<>();
    private List<RvViewTypeMp> rvViewTypeMpList = new ArrayList<>();
    private DataBindingRVAdapter adapter;

    @Bindable
    private boolean showNone;

    public boolean isShowNone() {
        return showNone;
    }

    public void setShowNone(boolean showNone) {
        this.showNone = showNone;
        notifyPropertyChanged(61);
    }

    /**
     * The constructor assigns recyclerView and context before calling loadFirst(), so anything
     * that call triggers can already use them.
     */
    public MyAllCollectMp(LifecycleProvider provider, XRefreshView xRefreshView, RecyclerView recyclerView, Context context) {
        super(provider, xRefreshView);
        this.recyclerView = recyclerView;
        this.context = context;
        xRefreshView.setPullLoadEnable(false);
        loadFirst();
    }

    @Override
    public void loadFirst() {
        super.loadFirst();
    }

    @Override
    protected void loadData(int page, boolean isRefresh) {
        // Once the adapter is attached, the view is told to redraw from the current list before
        // the new request goes out.
        if (recyclerView.getAdapter()!=null) {
            adapter.notifyDataSetChanged();
        }
        // 两类型
        if (rvViewTypeMpList.size() == 0) {
            rvViewTypeMpList.add(new RvViewTypeMp(1, R.layout.item_order_title));
            rvViewTypeMpList.add(new RvViewTypeMp(2, R.layout.item_home_recommend));
        }
        // The adapter is created lazily over the shared homeRvMpList and reused by every later
        // load.
        if (adapter == null) {
            adapter = new DataBindingRVAdapter(context, homeRvMpList, rvViewTypeMpList);
        }

        Observable<MyApiResult<Page<CollectMp>>> goodsCollectList = HttpMethod.getHttp().create(HomeService.class)
                .getMyCollectList("shop_goods,is_coupon", "id",3);
        //获取我的收藏
        HttpMethod.INSTANCE.apiResult(goodsCollectList, bindToLifecycle(), new WithLoginApiResult<Page<CollectMp>>() {

            // Each failure path of the first request only stops the refresh indicators and never
            // calls getGoodsFavoriteList, so the previous rows stay on screen unchanged.
            @Override
            public void error(String errorMsg) {
                super.error(errorMsg);
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }

            @Override
            public void networkError(Throwable throwable) {
                super.networkError(throwable);
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }

            @Override
            public void exception(String errorMsg, Throwable throwable) {
                super.exception(errorMsg, throwable);
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }


            @Override
            public void success(Page<CollectMp> rslt) {
                // The list is cleared only on success, so old rows stay visible until new data
                // arrives. With no goods, no title row is added for this group.
                homeRvMpList.clear();
                if (rslt.getItems().size() > 0) {
                    // 标题信息
                    homeRvMpList.add(new HomeRvMp(1, new ItemOrderTitleMp("商品收藏", "goodCollect")));
                    for (CollectMp collect : rslt.getItems()) {
                        RecommendGood good = collect.getShop_goods();
                        // The coupon flag lives on the collect wrapper, so it is copied onto the
                        // good that the item row renders.
                        good.setIs_coupon(collect.getIs_coupon());
                        homeRvMpList.add(new HomeRvMp(2, good));
                    }
                }
                // The second request starts only after the first succeeds, so its rows always
                // follow the goods group. Example: 2 goods and 1 group-buy favorite give 5 rows:
                // goods title, good, good, group-buy title, group-buy good.
                getGoodsFavoriteList();

            }
        });
    }

    /**
     * Never clears homeRvMpList; it relies on the first request's success handler having just
     * cleared and refilled it, then appends to that.
     */
    public void getGoodsFavoriteList() {
        if (recyclerView.getAdapter() != null) {
            adapter.notifyDataSetChanged();
        }

        Observable<ResultData<PageData<MyCollect>>> result = HttpMethod.getHttp().create(MyCollectServices.class)
                .goodsFavoriteList(1, 3);

        HttpMethod.INSTANCE.apiResult(result, bindToLifecycle(), new WithLoginApiResult<PageData<MyCollect>>() {

            // Completion of this second request is where the refresh indicators stop on the
            // success path.
            @Override
            public void completed() {
                super.completed();
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }

            @Override
            public void success(PageData<MyCollect> myCollectPageData) {
                LogUtils.json(myCollectPageData+"");
                // The checks treat a null page, null rows or zero rows alike: no title and no item
                // rows are added.
                if (myCollectPageData!=null&&myCollectPageData.getRows()!=null&&myCollectPageData.getRows().size()>0) {
                    // 标题信息
                    homeRvMpList.add(new HomeRvMp(1, new ItemOrderTitleMp("团购收藏", "tuanCollect")));

                    for (MyCollect tGood : myCollectPageData.getRows()) {
                        // Each MyCollect is mapped onto a RecommendGood so the same item layout
                        // renders both groups. The sale number is blank, the price becomes a
                        // string by concatenation, and setTuan(true) marks the row as group-buy.
                        RecommendGood tgGood = new RecommendGood();
                        tgGood.setId((long) tGood.getGoodsId());
                        tgGood.setName(tGood.getName());
                        tgGood.setDescribe(tGood.getSubName());
                        tgGood.setSale_price(tGood.getPrice()+"");
                        tgGood.setSale_number("");
                        tgGood.setCover_photo(tGood.getImgs());
                        tgGood.setTuan(true);
                        homeRvMpList.add(new HomeRvMp(2, tgGood));
                    }
                }

                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // showNone is true only when both groups came back empty.
                if (homeRvMpList.size() == 0) {
                    setShowNone(true);
                } else {
                    setShowNone(false);
                }
                adapter.setList(homeRvMpList);
                // The adapter is attached on the first successful load; later loads only notify
                // it, since setList has already pointed it at the refilled list.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

            }

        });
    }


}
