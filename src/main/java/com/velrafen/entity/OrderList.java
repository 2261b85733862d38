/*
 * Pairs a list of Order rows with an int pageCount, the same shape as PageData but fixed to Order.
 */
package com.velrafen.entity;

import java.util.List;

public class OrderList {

    private List<Order> rows;
    private int pageCount;

    public List<Order> getRows() {
        return rows;
    }

    public void setRows(List<Order> rows) {
        this.rows = rows;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
