package com.velrafen.entity;

import java.util.List;

public class HotelPhoto {

    private int pageCount;
    private int total;
    private List<RowsBean> rows;

    public int getPageCount() {
        return pageCount;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String img;
        private String imgType;

        public String getImg() {
            return img;
        }

        public String getImgType() {
            return imgType;
        }
    }
}
