/*
 * Backs a two-level category screen: it fetches all categories from HomeService, turns them into
 * selectable GoodType tabs and exposes the chosen category's sub-items as the list. The
 * constructor starts the first load, and setChooseTypeId starts another. On success showView uses
 * chooseTypeId to decide which tab is marked and whose type_two list is shown. Each bindable
 * setter notifies the binding layer, so the tab list, the sub-item list and the view fields
 * refresh in the layout.
 */
package com.velrafen.model.home.classpg;

import android.databinding.Bindable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.andview.refreshview.XRefreshView;
import com.privera.android.common.utils.http.HttpMethod;
import com.trello.rxlifecycle.LifecycleProvider;
import com.velrafen.BR;
import com.velrafen.HttpServices.home.HomeService;
import com.velrafen.entity.HomeAllType;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.NoLoginApiResult;
import com.velrafen.model.AutoRefreshListMp;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AllCategoriesModel extends AutoRefreshListMp<GoodCategoriesItem> {
    @Bindable
    private List<GoodType> goodData;

    @Bindable
    private List<GoodCategoriesItem> goodCategoriesItemList;

    @Bindable
    private int goodView;

    private List<HomeAllType> homeAllTypeList;

    @Bindable
    private int nameView;
    /**
     * Id of the selected top-level category, held as text. It is compared with each category id
     * turned into a string, and a null or unmatched value falls back to the first category.
     */
    private String chooseTypeId;

    public AllCategoriesModel(LifecycleProvider provider, XRefreshView xRefreshView) {
        super(provider, xRefreshView);
        // Paging is switched off because loadData ignores start and always fetches the whole list.
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setFocusableInTouchMode(false);
        // Runs the first fetch as soon as the model is built.
        loadFirst();
    }

    public void openSearch() {
        ActivityRoute route = (ActivityRoute) Router.getRoute("activity://mall/goodsList");
        route.open();
    }

    public List<HomeAllType> getHomeAllTypeList() {
        return homeAllTypeList;
    }

    public void setHomeAllTypeList(List<HomeAllType> homeAllTypeList) {
        this.homeAllTypeList = homeAllTypeList;
    }

    public String getChooseTypeId() {
        return chooseTypeId;
    }

    public void setChooseTypeId(String chooseTypeId) {
        this.chooseTypeId = chooseTypeId;
        // A new selection triggers a fresh fetch rather than reusing homeAllTypeList, and showView
        // applies the new choice when the result arrives.
        loadFirst();
    }

    public List<GoodType> getGoodData() {
        return goodData;
    }

    public void setGoodData(List<GoodType> goodData) {
        this.goodData = goodData;
        notifyPropertyChanged(BR.goodData);
    }

    public int getNameView() {
        return nameView;
    }

    public void setNameView(int nameView) {
        this.nameView = nameView;
        notifyPropertyChanged(BR.nameView);
    }

    public List<GoodCategoriesItem> getGoodCategoriesItemList() {
        return goodCategoriesItemList;
    }

    public void setGoodCategoriesItemList(
            List<GoodCategoriesItem> goodCategoriesItemList) {
        this.goodCategoriesItemList = goodCategoriesItemList;
        notifyPropertyChanged(BR.goodCategoriesItemList);
    }

    public int getGoodView() {
        return goodView;
    }

    public void setGoodView(int goodView) {
        this.goodView = goodView;
        notifyPropertyChanged(BR.goodView);
    }

    /**
     * Resets every tab's flag. goodData must already be set, because iterating a null list throws
     * here.
     */
    public void clearGoodType() {
        for (GoodType goodType : getGoodData()) {
            goodType.setChoose(false);
        }
    }

    @Override public void loadFirst() {
        super.loadFirst();
    }

    /**
     * start and isLoadMore are unused, so every call requests the full category list with the
     * fixed argument shown.
     */
    @Override protected void loadData(int start, final boolean isLoadMore) {
        Observable<MyApiResult<List<HomeAllType>>> homeAllType =
                HttpMethod.getHttp().create(HomeService.class).getAllType("type_two");

        HttpMethod.INSTANCE.apiResult(homeAllType, null,
                new NoLoginApiResult<List<HomeAllType>>() {
                    // Stops both the refresh and the load-more indicators when the request
                    // completes.
                    @Override public void completed() {
                        super.completed();
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }

                    @Override public void success(List<HomeAllType> data) {
                        showView(data);
                    }
                });
    }

    private void showView(List<HomeAllType> data) {
        setHomeAllTypeList(data);

        List<GoodType> homeAllTypeList = new ArrayList<GoodType>();
        for (HomeAllType  goodCategoriesItem: data){
            // A tab gets a tag when its coupon_meet parses above zero. For example, "10" shows the
            // tag and "0" hides it.
            if(Double.valueOf(goodCategoriesItem.getCoupon_meet())>0){
                homeAllTypeList .add(new GoodType(goodCategoriesItem.getId() + "", goodCategoriesItem.getName(), false,true));
            }else{
                homeAllTypeList .add(new GoodType(goodCategoriesItem.getId() + "", goodCategoriesItem.getName(), false,false));
            }
                }
        // Example: for ids 5, 7 and 9 with chooseTypeId "7", the index becomes 1. A null
        // chooseTypeId or no match keeps index 0.
        int chooseIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            if ((data.get(i).getId() + "").equals(chooseTypeId)) {
                chooseIndex = i;
                break;
            }
        }
        // Guards against an empty response, where there is no tab to mark.
        if(homeAllTypeList.size()>0){
            homeAllTypeList.get(chooseIndex).setChoose(true);
        }
        setGoodData(homeAllTypeList);


        if (data.size() > 0) {
            // The shown sub-categories come from the same index as the marked tab, which keeps the
            // tab and the grid in step.
            setGoodCategoriesItemList(data.get(chooseIndex).getType_two());
        }
    }

    /**
     * Opens the web search page in WebActivity with an empty title and the token stored in
     * HttpMethod.urlParams.
     */
    public void goSearch(View view) {
        ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
        route.withParams("url", "http://www.mall-app.example/wx/search/goods-search.html");
        route.withParams("title", "");
        route.withParams("token", HttpMethod.urlParams.get("token"));
        route.open();
    }
}
