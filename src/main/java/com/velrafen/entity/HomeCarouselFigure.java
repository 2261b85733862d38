package com.velrafen.entity;

public class HomeCarouselFigure {

    private String imgs;
    private String url;

    public String getImgs() {
        return imgs;
    }

    public String getUrl() {
        return url;
    }
}
