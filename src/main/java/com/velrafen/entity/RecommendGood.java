/*
 * A bindable recommended good whose setters for name, description, cover photo, prices, sale
 * number, grounding and coupon flag notify bound views. setMarket_price also derives
 * showMarletPrice, so a layout can hide a zero or missing market price. goodDetail picks its
 * destination from isTuan: a web detail page carrying the token when false, the goodDetail route
 * when true. id, photos and isTuan are set without notification, so changing them does not refresh
 * bound views.
 */
package com.velrafen.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.privera.android.common.utils.http.HttpMethod;

import java.util.List;

/**
 * 首页推荐的商品
 */
public class RecommendGood extends BaseObservable {
    private Long id;
    @Bindable
    private String name;
    @Bindable
    private String describe;
    @Bindable
    private String cover_photo;
    @Bindable
    private String sale_price;
    @Bindable
    private String market_price;
    @Bindable
    private String sale_number;
    @Bindable
    private String is_grounding;
    /**
     * Not bindable, and getPhotos returns the stored list itself.
     */
    private List<String> photos;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    @Bindable
    private int is_coupon;
    /**
     * Starts false and is otherwise set by setMarket_price, so a good whose market price was never
     * set keeps it hidden.
     */
    @Bindable
    private boolean showMarletPrice = false;

    public int getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
        notifyPropertyChanged(26);
    }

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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
        notifyPropertyChanged(11);
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
        notifyPropertyChanged(54);
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
        notifyPropertyChanged(8);
    }

    public String getSale_number() {
        return sale_number;
    }

    public void setSale_number(String sale_number) {
        this.sale_number = sale_number;
        notifyPropertyChanged(53);
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getIs_grounding() {
        return is_grounding;
    }

    public void setIs_grounding(String is_grounding) {
        this.is_grounding = is_grounding;
        notifyPropertyChanged(27);
    }

    /**
     * 是否是团购
     */
    private boolean isTuan = false;

    public boolean isTuan() {
        return isTuan;
    }

    /**
     * Set this before a click, because goodDetail reads it then; setTuan does not notify bound
     * views.
     */
    public void setTuan(boolean tuan) {
        isTuan = tuan;
    }

    /**
     * Both branches turn id into text at click time, so a null id puts "null" into the url or
     * route.
     */
    public void goodDetail(View view) {
        if (!isTuan) {
            ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
            route.withParams("url", "https://www.shop.example/wx/goods-shop/goods-detail.html?goods_id=" + id);
            route.withParams("title", "");
            // The token is taken from HttpMethod.urlParams as it is at the moment of the click.
            route.withParams("token", HttpMethod.urlParams.get("token")).open();
        } else {
            // The route string carries the id as its last path segment.
            Router.open("activity://goodDetail/" + id);
        }
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
        notifyPropertyChanged(33);

        // A null, empty or non-numeric market_price hides the market price. For example, "0" or
        // "0.00" hides it too, and "12.5" shows it.
        boolean show = false;
        if (market_price != null) {
            try {
                // Double.valueOf trims surrounding spaces and accepts forms such as "1e2", so "
                // 12.5 " shows; "NaN" also shows because NaN != 0, while "-0.0" hides because -0.0
                // == 0.
                show = Double.valueOf(market_price) != 0;
            } catch (NumberFormatException e) {
                show = false;
            }
        }
        // Runs on every setMarket_price, so a direct setShowMarletPrice call holds only until the
        // market price is set again.
        setShowMarletPrice(show);
    }

    public boolean isShowMarletPrice() {
        return showMarletPrice;
    }

    public void setShowMarletPrice(boolean showMarletPrice) {
        this.showMarletPrice = showMarletPrice;
        notifyPropertyChanged(60);
    }
}
