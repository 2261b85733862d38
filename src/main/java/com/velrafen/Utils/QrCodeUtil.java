/*
 * Renders a string as a QR code bitmap and shows it in an ImageView. The encoder is built once in
 * the constructor with a fixed square size. showQrCode encodes on an RxJava io thread through
 * RxJavaUtil and sets the bitmap on the main thread.
 */
package com.velrafen.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.github.yoojia.zxing.qrcode.Encoder;
import com.velrafen.Utils.PickImage.CommonUtil;

import rx.Observable;
import rx.Subscriber;

public class QrCodeUtil {
    private Encoder mEncoder;
    private Context context;

    /**
     *
     * @param context 上下文对象
     * @param size  生成二维码图片大小
     */
    public QrCodeUtil(Context context,float size){
        // size goes through CommonUtil.dip2px, and the result serves as both width and height, so
        // the bitmap is always square.
        int res= CommonUtil.dip2px(context,size);
        this.context = context;
        // 0x00FFFFFF has alpha 0, giving a transparent background, while 0xFF000000 draws the
        // modules in opaque black.
        mEncoder = new Encoder.Builder().setBackgroundColor(0x00FFFFFF)
                .setCodeColor(0xFF000000)
                .setOutputBitmapWidth(res)
                .setOutputBitmapHeight(res)
                .setOutputBitmapPadding(0)
                .build();
    }

    public void showQrCode(String url, final ImageView imageView){
            new RxJavaUtil<Bitmap>(context)
                .observabl(new Observable.OnSubscribe<Bitmap>() {
                    @Override
                    public void call(Subscriber<? super Bitmap> subscriber) {
                        // For a null or empty url nothing is emitted and the stream never
                        // completes, so the ImageView keeps its current image.
                        if(!TextUtils.isEmpty(url)){
                            Bitmap bmp = mEncoder.encode(url);//生成图片
                            subscriber.onNext(bmp);
                            subscriber.onCompleted();
                        }
                    }
                },new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // Runs on the main thread because RxJavaUtil observes on
                        // AndroidSchedulers.mainThread, which makes touching the view here
                        // allowed.
                        imageView.setImageBitmap(bitmap);
                    }
                });
    }
}
