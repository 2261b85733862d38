/*
 * Makes a smaller JPEG copy of a picture for upload, and deletes those copies. compressImageUpload
 * first reads only the picture's size, doubles the sample size until the longer side fits
 * MAX_SIDE, decodes at that sample size and writes a quality-80 JPEG into the cache's "upload"
 * folder. deleteCacheFile empties that folder. Both find the folder through getCacheDir, so they
 * use the same place.
 */
package com.velrafen.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compressed copies of pictures for upload, kept in the app's cache folder "upload".
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1280;

    /**
     * Scales the picture down to at most 1280 px a side and saves it as a JPEG.
     *
     * @param path 原图路径
     * @return 压缩后的图片路径;图片读不出时为原路径
     */
    public static String compressImageUpload(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // E.g. 4000×3000: 4000/1 and 4000/2 exceed 1280, but 4000/4 = 1000 does not, so sample
        // size 4 decodes about 1000×750. An unreadable file leaves outWidth at -1, so the loop
        // does not run and the decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = getCacheDir();
        dir.mkdirs();
        // The time prefix keeps copies of the same file made in different milliseconds from
        // overwriting each other; the name keeps the original extension before ".jpg".
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // Runs on both the success and the failure path, so the decoded pixels are freed
            // whether or not the write succeeded.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getPath();
    }

    /**
     * Deletes every compressed copy.
     */
    public static void deleteCacheFile() {
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static File getCacheDir() {
        return new File(AppUtils.getAppContext().getCacheDir(), "upload");
    }
}
