package com.velrafen.Utils.imageCache;

/**
 * Glide model of an image url, loaded by CacheImageLoader.
 */
public class CacheImage {
    private String url;

    public CacheImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
