package com.velrafen.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velrafen.Utils.ToastUtils;

/**
 * 扫一扫 (activity://capture): reads the QR code the camera sees and returns its text as
 * "qr_result". The camera is a device; here what it sees is the picture file named by the
 * setting "camera.picture" (a Java system property).
 */
public class CaptureActivity extends BaseActivity {
    public static final String CAMERA = "camera.picture";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty(CAMERA);
        Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
        try {
            int width = picture.getWidth(), height = picture.getHeight();
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            setResult(RESULT_OK, new Intent().putExtra("qr_result", text));
        } catch (Exception e) {
            ToastUtils.showToast(this, "未识别到二维码");
        }
        finish();
    }
}
