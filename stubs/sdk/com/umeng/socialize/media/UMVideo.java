// Stand-in of the UMeng share SDK (com.umeng.socialize), which no registry serves: a shared video.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
