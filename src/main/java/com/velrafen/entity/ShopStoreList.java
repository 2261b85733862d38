/*
 * Pairs a list of ShopStore rows with an int pageCount, the same shape as PageData but fixed to
 * ShopStore.
 */
package com.velrafen.entity;

import java.util.List;

public class ShopStoreList {

    private List<ShopStore> rows;
    private int pageCount;

    public List<ShopStore> getRows() {
        return rows;
    }

    public void setRows(List<ShopStore> rows) {
        this.rows = rows;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
