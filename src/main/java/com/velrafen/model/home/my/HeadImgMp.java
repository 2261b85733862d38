/*
 * Handles a photo popup with three choices: take a photo, pick one from the gallery, or cancel;
 * each choice dismisses the popup afterwards. Both picking paths first check camera and storage
 * permission. If either permission is missing, they request both with a request code of their own
 * and start neither the camera nor the gallery in that call. The same class also serves as the
 * data of an upload response, carrying a code and the list of stored file names.
 */
package com.velrafen.model.home.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.PopupWindow;

import com.velrafen.Utils.CameraUtil;
import com.velrafen.Utils.ContextUtils;
import com.velrafen.model.BasePopupModel;

import java.io.File;
import java.util.List;

public class HeadImgMp extends BasePopupModel {

    /**
     * Separate request codes let the permission result tell which choice asked for it.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 102;
    public static final int MY_PERMISSIONS_REQUEST_ALBUM = 103;
    //访问相册相片
    public static final int CHOOSE_PICTURE = 104;
    /**
     * Static, so the last captured photo file is shared by all instances and stays set after this
     * instance is gone.
     */
    public static File tempFile;
    private long code;
    private List<String> filenames;
    private Activity currentActivity;
    private PopupWindow popupWindow;

    public void photo() {
        currentActivity = ContextUtils.getCurrentActivity();
        popupWindow = getPopupWindow();
        // requestCameraPermission returns true when a permission is missing, so the true branch
        // asks for permission and the false branch goes ahead.
        if (requestCameraPermission()) {
            ActivityCompat.requestPermissions(currentActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            tempFile = CameraUtil.takePhoto(currentActivity, "com.zhuo_mu_niao");
        }
        popupWindow.dismiss();
    }

    public void getAblum() {
        //打开相册
        currentActivity = ContextUtils.getCurrentActivity();
        popupWindow = getPopupWindow();
        if (requestCameraPermission()) {
            ActivityCompat.requestPermissions(currentActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_ALBUM);
        } else {
            Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // The picked image comes back to the activity's onActivityResult with code
            // CHOOSE_PICTURE.
            currentActivity.startActivityForResult(getAlbum, CHOOSE_PICTURE);
        }
        popupWindow.dismiss();
    }

    public void cancle() {
        popupWindow = getPopupWindow();
        popupWindow.dismiss();
    }

    /**
     * 判断是否申请权限是否开启
     */
    private boolean requestCameraPermission() {
        currentActivity = ContextUtils.getCurrentActivity();
        int hasCameraPermission = ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.CAMERA);
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED || hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public List<String> getFilenames() {
        return filenames;
    }

    public void setFilenames(List<String> filenames) {
        this.filenames = filenames;
    }
}
