/*
 * Page of photos: pageCount and total sit on the outer object, and rows holds RowsBean entries,
 * each pairing an img string with an imgType string.
 */
package com.velrafen.entity;

import java.util.List;

public class HotelPhoto {

    private int pageCount;
    private int total;
    /**
     * Null until setRows is called; total is set separately and is never checked against the
     * list's size.
     */
    private List<RowsBean> rows;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so a row can be created without a HotelPhoto instance.
     */
    public static class RowsBean {

        private String img;
        private String imgType;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgType() {
            return imgType;
        }

        public void setImgType(String imgType) {
            this.imgType = imgType;
        }
    }
}
