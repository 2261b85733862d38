package com.velrafen.entity;

import java.util.List;

/**
 * One page of an api v2 list.
 */
public class Page<T> {

    private List<T> items;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
