package com.velrafen.entity;

public class Adviertisement {

    private String name;
    private String url;
    private String imgs;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImgs() {
        return imgs;
    }
}
