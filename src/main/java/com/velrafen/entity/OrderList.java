package com.velrafen.entity;

import java.util.List;

public class OrderList {

    private List<Order> rows;
    private int pageCount;

    public List<Order> getRows() {
        return rows;
    }

    public int getPageCount() {
        return pageCount;
    }
}
