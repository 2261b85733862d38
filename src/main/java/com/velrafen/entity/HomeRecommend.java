/*
 * A bindable block of recommended goods: setting the name, image or goods list notifies bound
 * views, and goList opens a web screen for this block's id through the router. The JSON key
 * shop_goods maps onto recommendGoodList. view holds a layout resource id, item_home_recommend by
 * default.
 */
package com.velrafen.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.alibaba.fastjson.annotation.JSONField;
import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.R;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommend extends BaseObservable {
    private Long id;
    @Bindable
    private String name;
    @Bindable
    private String image;
    /**
     * Starts as an empty list, so a block parsed without shop_goods yields an empty list rather
     * than null; setRecommendGoodList can still store null.
     */
    @Bindable
    @JSONField(name = "shop_goods")
    private List<RecommendGood> recommendGoodList = new ArrayList<>();
    /**
     * Not bindable, and setView does not notify, so changing it does not refresh bound views.
     */
    private int view = R.layout.item_home_recommend;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(38);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(20);
    }

    public List<RecommendGood> getRecommendGoodList() {
        return recommendGoodList;
    }

    public void setRecommendGoodList(List<RecommendGood> recommendGoodList) {
        this.recommendGoodList = recommendGoodList;
        notifyPropertyChanged(50);
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    /**
     * The url gets this block's id appended as text, so a null id appends "null". The token is
     * read from HttpMethod.urlParams at click time.
     */
    public void goList(View view) {
        ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
        route.withParams("url", "https://www.shop.example/wx/goods-shop/goods-list.html?type_id=" + id);
        route.withParams("title", "");
        route.withParams("token", HttpMethod.urlParams.get("token")).open();
    }
}
