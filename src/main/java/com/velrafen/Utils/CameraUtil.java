package com.velrafen.Utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class CameraUtil {
    private static final int TAKE_PHOTO = 101;

    /**
     * Opens the camera to write a new picture into the app's external cache folder, handed over
     * through the FileProvider of authority. The result comes to the activity with TAKE_PHOTO.
     *
     * @return 拍照后图片的文件
     */
    public static File takePhoto(Activity activity, String authority) {
        File file = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, authority, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, TAKE_PHOTO);
        return file;
    }
}
