package com.velrafen.entity;

import java.util.List;

public class ShopStoreList {

    private List<ShopStore> rows;
    private int pageCount;

    public List<ShopStore> getRows() {
        return rows;
    }

    public int getPageCount() {
        return pageCount;
    }
}
