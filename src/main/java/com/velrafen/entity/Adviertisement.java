/*
 * Plain holder for three strings, name, url and imgs, each read and written through a matching
 * getter and setter with no checks or defaults.
 */
package com.velrafen.entity;

public class Adviertisement {

    private String name;
    private String url;
    private String imgs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
