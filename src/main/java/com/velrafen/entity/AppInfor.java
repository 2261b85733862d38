package com.velrafen.entity;

public class AppInfor {

    private String versioncode;
    private String info;
    private String url;

    public String getVersioncode() {
        return versioncode;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }
}
