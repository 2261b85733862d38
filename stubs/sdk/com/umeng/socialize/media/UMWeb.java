// Stand-in of the UMeng share SDK (com.umeng.socialize), which no registry serves: a shared web
// page.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private UMImage thumb;

    public UMWeb(String url) {
        super(url);
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return super.toString() + (thumb == null ? "" : " thumb=" + thumb.url);
    }
}
