/*
 * Holds one home category entry: an id, a name, a url, two coupon amounts as strings, and a list
 * of GoodCategoriesItem entries in type_two. It has no logic; every value is set and read through
 * the accessors.
 */
package com.velrafen.entity;

import com.velrafen.model.home.classpg.GoodCategoriesItem;

import java.util.List;

public class HomeAllType {

    private Long id;
    private String name;
    private String url;
    /**
     * Both coupon values are strings, so comparing them as numbers needs parsing first.
     */
    private String coupon_meet;
    private String coupon_reduce;
    /**
     * Null until set, and getType_two returns this list itself, so changes made through it change
     * this object.
     */
    private List<GoodCategoriesItem> type_two;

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
    }

    public List<GoodCategoriesItem> getType_two() {
        return type_two;
    }

    public void setType_two(List<GoodCategoriesItem> type_two) {
        this.type_two = type_two;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoupon_meet() {
        return coupon_meet;
    }

    public void setCoupon_meet(String coupon_meet) {
        this.coupon_meet = coupon_meet;
    }

    public String getCoupon_reduce() {
        return coupon_reduce;
    }

    public void setCoupon_reduce(String coupon_reduce) {
        this.coupon_reduce = coupon_reduce;
    }

}
