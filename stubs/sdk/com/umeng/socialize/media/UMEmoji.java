// Stand-in of the UMeng share SDK (com.umeng.socialize), which no registry serves: a shared gif,
// read from a file path.
package com.umeng.socialize.media;

import android.app.Activity;

public class UMEmoji extends BaseMediaObject {

    public UMEmoji(Activity activity, String path) {
        super(path);
    }
}
