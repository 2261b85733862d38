/*
 * Holds a long id with insName, insMoney and createTime, all three kept as strings.
 */
package com.velrafen.entity;

public class InsureRecord {

    private long id;
    private String insName;
    /**
     * Kept as text, so any sum or comparison of amounts needs the caller to parse it first.
     */
    private String insMoney;
    private String createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getInsName() {
        return insName;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public String getInsMoney() {
        return insMoney;
    }

    public void setInsMoney(String insMoney) {
        this.insMoney = insMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
