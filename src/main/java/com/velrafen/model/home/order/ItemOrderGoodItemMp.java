/*
 * Bindable row model for one order item: image, name, quantity, price and an optional status
 * label. Its goDetail click handler opens a detail screen chosen by orderType. The setters for
 * image, name, number and price notify data binding. Setting orderId, orderType, showStatus or
 * statusName does not notify, so a view that is already bound won't redraw for those changes.
 */
package com.velrafen.model.home.order;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.privera.android.common.utils.http.HttpMethod;

public class ItemOrderGoodItemMp extends BaseObservable {

    @Bindable
    private String image;
    @Bindable
    private String name;
    @Bindable
    private String number;
    @Bindable
    private String price;
    private String orderId;
    @Bindable
    private int orderType; //是团购还是商品类型

    @Bindable
    private boolean showStatus; //是否展示状态

    @Bindable
    private String statusName; //状态名称

    public ItemOrderGoodItemMp() {

    }

    public ItemOrderGoodItemMp(String image, String name, String number, String price, int orderType, String orderId, boolean showStatus, String statusName) {
        this.orderType = orderType;
        this.image = image;
        this.name = name;
        this.number = number;
        this.price = price;
        this.orderId = orderId;
        this.showStatus = showStatus;
        this.statusName = statusName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(20);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(38);
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(41);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(48);
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Type 1 opens the native order-detail route; here orderId must be a decimal number, or
     * Long.valueOf throws NumberFormatException. Types 2 and 3 open WebActivity on the
     * goods-order-detail or order-detail page with orderId appended raw, an empty title and the
     * token taken from HttpMethod.urlParams. Example: type 2 with orderId "57" loads
     * goods-order-detail.html?id=57. Any other type does nothing.
     */
    public void goDetail(View view) {
        if (orderType == 1) {
            Router.open("activity://orderDetail/" + Long.valueOf(orderId));
        } else if (orderType == 2) {
            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
            route.withParams("url", "http://www.shop.example/wx/order-list/goods-order-detail.html?id=" + orderId);
            route.withParams("title", "");
            route.withParams("token", HttpMethod.urlParams.get("token")).open();
        } else if (orderType == 3) {
            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
            route.withParams("url", "http://www.shop.example/wx/order-list/order-detail.html?id=" + orderId);
            route.withParams("title", "");
            route.withParams("token", HttpMethod.urlParams.get("token")).open();
        }

    }


}
