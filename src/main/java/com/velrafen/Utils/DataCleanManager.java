/*
 * Measures and empties cache folders. getCacheSize walks a folder recursively, sums the file
 * lengths and turns the byte count into text with a unit. cleanApplicationData deletes the
 * contents of the internal and external cache folders, depth first.
 */
package com.velrafen.Utils;

import android.content.Context;

import java.io.File;

/**
 * 缓存的大小与清除: the app's internal and external cache folders.
 */
public class DataCleanManager {

    /**
     * @return 文件夹大小,如 "1.25MB"
     */
    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    public static void cleanApplicationData(Context context) {
        deleteFiles(context.getCacheDir());
        deleteFiles(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file counts its own length; a missing file or null counts as 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteFiles(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children go first because a directory can only be deleted once it is empty; the
                // cache folders themselves are kept, since only their entries are deleted.
                if (file.isDirectory()) {
                    deleteFiles(file);
                }
                file.delete();
            }
        }
    }

    /**
     * E.g. 1310720 bytes is not under 1048576 but is under 1073741824, so it gives
     * 1310720/1024/1024 = "1.25MB".
     */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024.0);
        }
        if (size < 1024 * 1024 * 1024) {
            return String.format("%.2fMB", size / 1024.0 / 1024);
        }
        return String.format("%.2fGB", size / 1024.0 / 1024 / 1024);
    }
}
