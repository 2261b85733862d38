/*
 * Model for one second-level category. It holds the category fields parsed from JSON, including
 * its third-level GoodGirdItem list read from the type_three key, and it drives a bindable coupon
 * tag and a click handler. setCoupon_meet derives showTag. goDetail sends the stored url either to
 * WebActivity or to the router.
 */
package com.velrafen.model.home.classpg;

import android.databinding.Bindable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.alibaba.fastjson.annotation.JSONField;
import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.BR;
import com.velrafen.R;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.model.RxLifecycleObservable;

import java.util.List;

public class GoodCategoriesItem extends RxLifecycleObservable {

    private String id;
    /**
     * Layout used for this item in the grid. The three-argument constructor can replace it.
     */
    @Bindable
    private int view = R.layout.item_grid_good;

    @Bindable
    private boolean showTag = false;

    public GoodCategoriesItem() {

    }



    /**
     * Assigns the fields directly, so no property-change notifications fire and showTag stays
     * false.
     */
    public GoodCategoriesItem(String name, List<GoodGirdItem> goodGirdItemList, int view) {
        this.name = name;
        this.goodGirdItemList = goodGirdItemList;
        this.view = view;
    }

    @Bindable
    private String name;
    @Bindable
    @JSONField(name = "type_three")
    private List<GoodGirdItem> goodGirdItemList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(com.velrafen.BR.name);
    }

    public List<GoodGirdItem> getGoodGirdItemList() {
        return goodGirdItemList;
    }

    public String getType_one() {
        return type_one;
    }

    public void setType_one(String type_one) {
        this.type_one = type_one;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setGoodGirdItemList(List<GoodGirdItem> goodGirdItemList) {
        this.goodGirdItemList = goodGirdItemList;
        notifyPropertyChanged(BR.goodGirdItemList);
    }

    private String type_one;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;
    private String created_at;
    private String coupon_meet;

    public String getCoupon_meet() {
        return coupon_meet;
    }

    public void setCoupon_meet(String coupon_meet) {
        this.coupon_meet = coupon_meet;
        // The tag shows only when the amount parses above zero: "25" shows it, while "0" or "-1"
        // hides it. Double.valueOf throws on null or on text that is not a number, and in that
        // case the tag is left unchanged.
        if( Double.valueOf(coupon_meet)>0){
            setShowTag(true);
        }else{
            setShowTag(false);
        }
    }

    public String getCoupon_reduce() {
        return coupon_reduce;
    }

    public void setCoupon_reduce(String coupon_reduce) {
        this.coupon_reduce = coupon_reduce;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
        notifyPropertyChanged(BR.showTag);
    }

    private String coupon_reduce;
    private String updated_at;


    /**
     * An http or https address opens in WebActivity with the token and an empty title. Any other
     * non-empty url goes to Router.open as a route. A null or empty url only shows a toast.
     */
    public void goDetail(View view) {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
                route.withParams("url", url);
                route.withParams("title", "");
                // The token is read from HttpMethod.urlParams at click time, not when the item is
                // built.
                route.withParams("token", HttpMethod.urlParams.get("token"));
                route.open();
            } else {
                Router.open(url);
            }
        } else {
            ToastUtil.show(view.getContext(), "正在开发中...");
        }

    }

}
