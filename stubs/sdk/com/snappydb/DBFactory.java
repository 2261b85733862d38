// Stand-in of SnappyDB (com.snappydb), whose native library loads only on Android: opens the
// small key-value store below in the app's files folder.
package com.snappydb;

import android.content.Context;

import java.io.File;

public class DBFactory {
    public static DB open(Context context) throws SnappydbException {
        File dir = new File(context.getFilesDir(), "snappydb");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new SnappydbException("can't open " + dir);
        }
        return new DB(dir);
    }
}
