/*
 * Bindable record of a collected item: its id, the good it refers to and a coupon flag stored as
 * an int. Each setter raises a property change so bound views refresh; the getters just return the
 * stored values.
 */
package com.velrafen.model.home.my;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.velrafen.entity.RecommendGood;

public class CollectMp extends BaseObservable {

    @Bindable
    private String id;

    @Bindable
    private RecommendGood shop_goods;

    @Bindable
    private int is_coupon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(19);
    }

    public RecommendGood getShop_goods() {
        return shop_goods;
    }

    public void setShop_goods(RecommendGood shop_goods) {
        this.shop_goods = shop_goods;
        notifyPropertyChanged(58);
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
        notifyPropertyChanged(26);
    }
}
