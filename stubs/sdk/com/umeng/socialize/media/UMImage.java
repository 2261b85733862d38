// Stand-in of the UMeng share SDK (com.umeng.socialize), which no registry serves: a shared image.
package com.umeng.socialize.media;

import android.app.Activity;

public class UMImage extends BaseMediaObject {

    public UMImage(Activity activity, String url) {
        super(url);
    }
}
