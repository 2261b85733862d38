/*
 * Pairs an imgs string with a url string, both null until their setters are called.
 */
package com.velrafen.entity;

public class HomeCarouselFigure {

    private String imgs;
    private String url;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
