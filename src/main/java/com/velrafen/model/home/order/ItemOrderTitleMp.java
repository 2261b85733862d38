/*
 * Bindable title row: name is the label shown, and type picks where a click leads. MyAllCollectMp
 * builds these with the types "goodCollect" and "tuanCollect".
 */
package com.velrafen.model.home.order;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.privera.android.common.utils.http.HttpMethod;

public class ItemOrderTitleMp extends BaseObservable {

    @Bindable
    private String name;
    /**
     * Not bindable and its setter does not notify, because it is read only when click runs.
     */
    private String type;

    public ItemOrderTitleMp() {

    }

    public ItemOrderTitleMp(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(38);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Type is matched against five keys by calling equals on the literal, so a null type falls
     * through without a NullPointerException and does nothing, like any unknown key. "tuanCollect"
     * and "tuanOrder" open native routes. The other three open WebActivity on a fixed page with an
     * empty title and the token from HttpMethod.urlParams; the two order-list pages differ only in
     * their service-type parameter.
     */
    public void click(View v) {
        if ("tuanCollect".equals(type)) {//团购收藏
            Router.open("activity://myCollect/");
        } else if ("goodCollect".equals(type)) {//商品收藏
            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
            route.withParams("url", "http://www.shop.example/wx/personal-center/my-collect.html");
            route.withParams("title", "");
            route.withParams("token", HttpMethod.urlParams.get("token")).open();
        } else if ("tuanOrder".equals(type)) {//我的订单
            Router.open("activity://myOrder/all");
        } else if ("goodOrder".equals(type)) {//商品订单
            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
            route.withParams("url", "http://www.shop.example/wx/order-list/order-list.html?service-type=0");
            route.withParams("title", "");
            route.withParams("token", HttpMethod.urlParams.get("token")).open();
        } else if ("serviceOrder".equals(type)) {//服务订单
            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
            route.withParams("url", "http://www.shop.example/wx/order-list/order-list.html?service-type=1");
            route.withParams("title", "");
            route.withParams("token", HttpMethod.urlParams.get("token")).open();
        }
    }

}
