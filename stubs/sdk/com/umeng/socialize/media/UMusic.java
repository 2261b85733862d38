// Stand-in of the UMeng share SDK (com.umeng.socialize), which no registry serves: shared music.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {

    public UMusic(String url) {
        super(url);
    }
}
