/*
 * Holds one insurance record: its type, card number, time string and amount, with accessors and no
 * logic.
 */
package com.velrafen.entity;

public class InsureRecordDetail {

    private String insName;//险种
    private String insCardNum;//卡号
    private String createTime;//时间
    /**
     * A primitive double, so an unset amount reads 0.0, not null, and a missing amount looks the
     * same as a real zero.
     */
    private double insMoney;//金额

    public String getInsName() {
        return insName;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public String getInsCardNum() {
        return insCardNum;
    }

    public void setInsCardNum(String insCardNum) {
        this.insCardNum = insCardNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getInsMoney() {
        return insMoney;
    }

    public void setInsMoney(double insMoney) {
        this.insMoney = insMoney;
    }
}
