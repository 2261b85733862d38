/*
 * Wraps a list of Good rows; the list stays null until setRows is called.
 */
package com.velrafen.entity;

import java.util.List;

public class GoodList {

    private List<Good> rows;

    public List<Good> getRows() {
        return rows;
    }

    public void setRows(List<Good> rows) {
        this.rows = rows;
    }
}
