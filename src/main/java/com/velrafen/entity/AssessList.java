package com.velrafen.entity;

import java.util.List;

public class AssessList {

    private int pageCount;
    private int total;
    private double avgScore;
    private List<RowsBean> rows;

    public int getPageCount() {
        return pageCount;
    }

    public int getTotal() {
        return total;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String nickname;
        private double evaluateInfoScore;
        private String createTime;
        private String comment;

        public String getNickname() {
            return nickname;
        }

        public double getEvaluateInfoScore() {
            return evaluateInfoScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getComment() {
            return comment;
        }
    }
}
