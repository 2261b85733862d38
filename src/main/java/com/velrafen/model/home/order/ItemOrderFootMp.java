/*
 * Holds the order id and the paid amount for the last row of a goods order as a data-binding
 * observable. Only the price can be read back.
 */
package com.velrafen.model.home.order;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Last row of a goods order: the amount paid.
 */
public class ItemOrderFootMp extends BaseObservable {

    @Bindable
    private String orderId;

    @Bindable
    private String price;

    public ItemOrderFootMp(String orderId, String price) {
        this.orderId = orderId;
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
