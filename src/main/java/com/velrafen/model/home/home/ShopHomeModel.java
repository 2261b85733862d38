/*
 * Drives a home screen list shown in a RecyclerView. Each load builds a fresh row list and fills
 * it through a chain of HTTP requests: banner ads, then flash-sale pairs, then special-offer
 * pairs, then activity blocks. Each step starts the next one only from its success callback and
 * passes the same list along, so the rows keep that order. The adapter is created on the first
 * load and reused afterwards. It receives the new list after the special-offer step, and the
 * activity step appends to whatever list the adapter holds at that point.
 */
package com.velrafen.model.home.home;

import android.content.Context;
import android.databinding.Bindable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.andview.refreshview.XRefreshView;
import com.privera.android.common.utils.http.HttpMethod;
import com.trello.rxlifecycle.LifecycleProvider;
import com.velrafen.Adapter.HomeRVAdapter;
import com.velrafen.HttpServices.home.HomeService;
import com.velrafen.R;
import com.velrafen.activity.MainActivity;
import com.velrafen.entity.HomeRecommend;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.NoLoginApiResult;
import com.velrafen.entity.Page;
import com.velrafen.entity.RecommendGood;
import com.velrafen.entity.TeJiaApi;
import com.velrafen.entity.home.AdInfo;
import com.velrafen.entity.home.HomeAd;
import com.velrafen.model.AutoRefreshListMp;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ShopHomeModel extends AutoRefreshListMp {

    /**
     * Target list view; it receives its layout manager and adapter on the first load.
     */
    private RecyclerView recyclerView;

    /**
     * Held for data binding; the load chain below writes its rows to the adapter, not to this
     * list.
     */
    @Bindable
    private List<HomeRecommend> homeRecommendList = new ArrayList<>();

    /**
     * Layout id exposed to bindings through getView.
     */
    private int view = R.layout.item_home_recommend_all;

    private Context context;
    /**
     * Created on the first loadData and kept across reloads; later steps read the current rows
     * back from it through getList.
     */
    private HomeRVAdapter adapter;
    /**
     * Raised by each activity request; a response is applied only if no newer activity request was
     * sent after it.
     */
    private int activityRequestSeq;


    public ShopHomeModel(LifecycleProvider lifecycleProvider, XRefreshView xRefreshView, RecyclerView recyclerView, Context context) {
        super(lifecycleProvider, xRefreshView);
        this.recyclerView = recyclerView;
        this.context = context;

        // The fields are assigned before this call, so a load started from here finds the view and
        // context already set.
        loadFirst();
        // Pull-up loading is turned off, so the list is never extended page by page.
        xRefreshView.setPullLoadEnable(false);
    }

    public List<HomeRecommend> getHomeRecommendList() {
        return homeRecommendList;
    }

    public void setHomeRecommendList(List<HomeRecommend> homeRecommendList) {
        this.homeRecommendList = homeRecommendList;
        // Notifies bound views so they re-read the list.
        notifyPropertyChanged(18);
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        // Changes the layout id without a change notification, so bound views see it only when
        // they bind again.
        this.view = view;
    }

    /**
     * Casts the view's context, so the view must belong to MainActivity; any other context throws
     * ClassCastException.
     */
    public void goMenu(View view) {
        ((MainActivity) view.getContext()).goMenu();
    }

    /**
     * Opens the customer service web page in the in-app web activity through the router, with a
     * blank title and the token held in the shared HTTP url params.
     */
    public void goKefu(View view) {
        ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
        route.withParams("url", "http://shop.qiyukf.com/client?k=QIYU_APP_KEY&wp=1");
        route.withParams("title", "");
        route.withParams("token", HttpMethod.urlParams.get("token")).open();
    }

    /**
     * Each call starts a new list seeded with two fixed rows tagged 1 and 2. pageIndex and
     * firstLoad are not read, so every load rebuilds the whole screen.
     */
    @Override
    protected void loadData(int pageIndex, boolean firstLoad) {
        List<HomeRvMp> list = new ArrayList<>();
        list.add(new HomeRvMp(1, ""));
        list.add(new HomeRvMp(2, ""));
        // Only the first call creates the adapter and sets up a vertical layout; later calls keep
        // showing the old rows until the chain hands over the new list.
        if (adapter == null) {
            adapter = new HomeRVAdapter(context, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
        getAdvData(list);
    }

    //首页广告
    private void getAdvData(List<HomeRvMp> list) {
        final Observable<MyApiResult<HomeAd>> homeBannerAd = HttpMethod.getHttp().create(HomeService.class)
                .getHomeBannerAd(50);
        HttpMethod.INSTANCE.apiResult(homeBannerAd, null, new NoLoginApiResult<HomeAd>() {
            @Override
            public void completed() {
                // Stops both spinners as soon as this first request finishes, before the later
                // requests in the chain have returned.
                super.completed();
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }

            @Override
            public void success(HomeAd homeAd) {

                // Adds one row tagged 3 per ad, carrying its image source and link; an empty ad
                // list adds nothing but still moves on.
                if (homeAd.getValues().size() > 0) {

                    for (AdInfo advInfo : homeAd.getValues()) {
                        list.add(new HomeRvMp(3, new HeadImageVo(advInfo.getSrc(), advInfo.getUrl())));
                    }
                }
                // Called only from success, so the chain continues only when the ad request
                // succeeds.
                getSecKillData(list);
            }
        });
    }

    //秒杀
    private void getSecKillData(List<HomeRvMp> list) {
        final Observable<MyApiResult<List<TeJiaApi>>> secKillData = HttpMethod.getHttp().create(HomeService.class)
                .getSecKillData();

        HttpMethod.INSTANCE.apiResult(secKillData, null, new NoLoginApiResult<List<TeJiaApi>>() {

            @Override
            public void success(List<TeJiaApi> teJia) {
                if (teJia.size() > 0) {
                    int num;
                    // Entries are shown two per row, so an odd count drops the last one. With size
                    // 5, num is 4, the loop reads pairs (0,1) and (2,3), and index 4 is skipped.
                    if (teJia.size() % 2 == 0) {
                        num = teJia.size();
                    } else {
                        num = teJia.size() - 1;
                    }
                    for (int i = 0; i < num; i++) {
                        List<HomeRvMp> list1 = list;
                        // Only the row built when i is 0 is marked as the first row.
                        boolean b = i == 0;
                        final String cover_photo = teJia.get(i).getCover_photo();
                        // Advancing i here, together with the loop's own increment, moves i by two
                        // per row.
                        i++;
                        final String cover_photo1 = teJia.get(i).getCover_photo();
                        // The left item's link uses the id at i-1 and the right item's link uses
                        // the id at i.
                        String url = "http://www.shop.example/wx/sec-kill/sec-kill.html?type_id=" + teJia.get(i - 1).getId();
                        String url1 = "http://www.shop.example/wx/sec-kill/sec-kill.html?type_id=" + teJia.get(i).getId();
                        // The final true marks these as flash-sale rows; the special-offer step
                        // passes false.
                        ItemHomeTeJiaMp itemHomeTeJiaMp = new ItemHomeTeJiaMp(b,
                                cover_photo, cover_photo1, url, url1, true);
                        list1.add(new HomeRvMp(5, itemHomeTeJiaMp));
                    }
                }
                // Starts the special-offer request only after the flash-sale rows have been
                // appended.
                getTeJiaData(list);
            }
        });
    }

    //特价
    private void getTeJiaData(List<HomeRvMp> list) {
        final Observable<MyApiResult<List<TeJiaApi>>> teJiaData = HttpMethod.getHttp().create(HomeService.class)
                .getTeJiaData("id,cover_photo,sort,start_at,end_at", "url");
        HttpMethod.INSTANCE.apiResult(teJiaData, null, new NoLoginApiResult<List<TeJiaApi>>() {

            @Override
            public void success(List<TeJiaApi> teJia) {
                if (teJia.size() > 0) {
                    int num;
                    // Same pairing as the flash-sale step: an odd count drops the last entry so
                    // that every row holds two items.
                    if (teJia.size() % 2 == 0) {
                        num = teJia.size();
                    } else {
                        num = teJia.size() - 1;
                    }
                    for (int i = 0; i < num; i++) {
                        List<HomeRvMp> list1 = list;
                        boolean b = i == 0;
                        final String cover_photo = teJia.get(i).getCover_photo();
                        i++;
                        final String cover_photo1 = teJia.get(i).getCover_photo();
                        // The links here use the promotion page with each entry's id.
                        String url = "http://www.shop.example/wx/sales-promotion/sales-promotion.html?promotion_id=" + teJia.get(i - 1).getId();
                        String url1 = "http://www.shop.example/wx/sales-promotion/sales-promotion.html?promotion_id=" + teJia.get(i).getId();
                        ItemHomeTeJiaMp itemHomeTeJiaMp = new ItemHomeTeJiaMp(b,
                                cover_photo, cover_photo1,
                                url, url1, false);
                        list1.add(new HomeRvMp(5, itemHomeTeJiaMp));
                    }
                }
                // The adapter gets the list only here, so the ads and both pair sections appear
                // together before the activity data arrives.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                getActivityData();
            }
        });
    }

    //活动区域
    private void getActivityData() {
        // Pre-increment gives this request its own number; any later call raises the counter, so
        // this response is then ignored.
        final int seq = ++activityRequestSeq;
        final Observable<MyApiResult<Page<ItemActivityModel>>> homeActivityData = HttpMethod.getHttp().create(HomeService.class)
                .getHomeActivityData();
        HttpMethod.INSTANCE.apiResult(homeActivityData, null, new NoLoginApiResult<Page<ItemActivityModel>>() {
            @Override
            public void success(Page<ItemActivityModel> page) {
                // A newer activity request has been sent since this one, so this result is dropped.
                if (seq != activityRequestSeq) {
                    return;
                }
                // Appends to the adapter's current list, which is the one handed over in the
                // special-offer step.
                List<HomeRvMp> list = adapter.getList();
                for (ItemActivityModel itemActivityModel : page.getItems()) {
                    // Styles 1 to 4 map to tags 8 to 11; any other style adds no row.
                    if (itemActivityModel.getStyle().equals("1")) {
                        list.add(new HomeRvMp(8, itemActivityModel));
                    } else if (itemActivityModel.getStyle().equals("2")) {
                        list.add(new HomeRvMp(9, itemActivityModel));
                    } else if (itemActivityModel.getStyle().equals("3")) {
                        list.add(new HomeRvMp(10, itemActivityModel));
                    } else if (itemActivityModel.getStyle().equals("4")) {
                        list.add(new HomeRvMp(11, itemActivityModel));
                    }
                }
                // A row tagged 100 closes the list after the activity rows, even when the page has
                // no items.
                list.add(new HomeRvMp(100,""));
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    //热门商品
    private void getGoodList() {
        // For each recommendation group, appends a header row tagged 6 followed by one row tagged
        // 7 per good to the adapter's current list.
        final Observable<MyApiResult<List<HomeRecommend>>> homeGoodList = HttpMethod.getHttp().create(HomeService.class)
                .getHomeGoodList("id,name,image", "shop_goods");
        HttpMethod.INSTANCE.apiResult(homeGoodList, null, new NoLoginApiResult<List<HomeRecommend>>() {
            @Override
            public void success(List<HomeRecommend> homeRecommends) {
                List<HomeRvMp> list1 = adapter.getList();
                for (HomeRecommend homeRecommend : homeRecommends) {
                    list1.add(new HomeRvMp(6, homeRecommend));
                    for (RecommendGood recommendGood : homeRecommend.getRecommendGoodList()) {
                        list1.add(new HomeRvMp(7, recommendGood));
                    }
                }
                adapter.setList(list1);
                adapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Opens the goods search web page through the router, passing the current token.
     */
    public void goSearch(View view) {
        ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
        route.withParams("url", "http://www.shop.example/wx/search/goods-search.html");
        route.withParams("title", "");
        route.withParams("token", HttpMethod.urlParams.get("token")).open();
    }
}
