package com.velrafen.entity;

public class InsureRecord {

    private long id;
    private String insName;
    private String insMoney;
    private String createTime;

    public long getId() {
        return id;
    }

    public String getInsName() {
        return insName;
    }

    public String getInsMoney() {
        return insMoney;
    }

    public String getCreateTime() {
        return createTime;
    }
}
