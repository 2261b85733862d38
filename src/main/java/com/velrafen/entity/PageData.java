/*
 * Generic page of a list: rows of any type T plus an int pageCount, with plain getters and
 * setters; OrderList and ShopStoreList have this same shape for fixed row types.
 */
package com.velrafen.entity;

import java.util.List;

/**
 * One page of a life API list.
 */
public class PageData<T> {

    private List<T> rows;
    private int pageCount;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
