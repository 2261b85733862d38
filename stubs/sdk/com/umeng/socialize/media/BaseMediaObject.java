// Stand-in of the UMeng share SDK (com.umeng.socialize), which no registry serves: what a shared
// item (web page, image, video, music, gif) holds.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    final String url;
    private String title;
    private String description;

    BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{url=" + url + ", title=" + title + ", description=" + description + "}";
    }
}
