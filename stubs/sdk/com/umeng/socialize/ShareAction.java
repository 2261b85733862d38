// Stand-in of the UMeng share SDK (com.umeng.socialize), which no registry serves: a plain stand-in
// of the share service. Nothing is sent to any platform; share() and open() (which takes the first
// platform of the display list, as if it were picked on the share board) log what would be shared
// and report onStart then onResult on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.Arrays;

public class ShareAction {
    private static final String TAG = "ShareAction";
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        report(null);
    }

    public void open() {
        Log.i(TAG, "share stand-in: board " + Arrays.toString(displayList));
        report(displayList.length > 0 ? displayList[0] : null);
    }

    private void report(final SHARE_MEDIA platform) {
        Log.i(TAG, "share stand-in: nothing sent to " + platform + ": text=" + text + " media=" + media);
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(platform);
                callback.onResult(platform);
            }
        });
    }
}
