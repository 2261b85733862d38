/*
 * Pairs src and url strings, the same two values HeadImageVo takes in its constructor.
 */
package com.velrafen.entity.home;

public class AdInfo {

    private String src;
    private String url;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
