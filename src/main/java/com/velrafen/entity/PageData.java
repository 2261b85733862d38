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

    public int getPageCount() {
        return pageCount;
    }
}
