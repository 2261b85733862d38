/*
 * Page of ratings: pageCount, total and avgScore sit on the outer object, while each entry in rows
 * is a RowsBean with a nickname, a double score, a creation time and a comment.
 */
package com.velrafen.entity;

import java.util.List;

public class AssessList {

    private int pageCount;
    private int total;
    /**
     * Held as given and never recomputed from the scores in rows, so the two can disagree if they
     * are set separately.
     */
    private double avgScore;
    /**
     * Null until setRows is called; no empty list is created by default.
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

    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so entries can be built without an AssessList instance; createTime is
     * stored as text and never parsed here.
     */
    public static class RowsBean {

        private String nickname;
        private double evaluateInfoScore;
        private String createTime;
        private String comment;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public double getEvaluateInfoScore() {
            return evaluateInfoScore;
        }

        public void setEvaluateInfoScore(double evaluateInfoScore) {
            this.evaluateInfoScore = evaluateInfoScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
