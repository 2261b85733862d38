/*
 * Bindable header model holding an order number and its time for a list row. Both setters notify
 * data binding, while the constructor sets the values without notifying.
 */
package com.velrafen.model.home.order;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ItemOrderNoMp extends BaseObservable {

    @Bindable
    private String orderNo;
    @Bindable
    private String time;

    public ItemOrderNoMp() {

    }

    public ItemOrderNoMp(String orderNo, String time) {
        this.orderNo = orderNo;
        this.time = time;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(44);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(68);
    }


}
