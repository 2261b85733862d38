/*
 * Checks three helpers, each on the main screen. QrCodeUtil draws a coupon code as a QR bitmap
 * that reads back to the same text. DataBindingUtil.imageUrl fetches a bound URL through Glide
 * until StubServer logs the request. The city chooser puts a letter header above the first city of
 * that letter.
 */
package com.velrafen;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velrafen.Utils.PickImage.CommonUtil;
import com.velrafen.Utils.QrCodeUtil;
import com.velrafen.Utils.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void aCouponCodeShowsAsItsQrCode() throws Exception {
        Phone phone = new Phone().open("activity://main/");
        ImageView image = new ImageView(phone.current());
        // 90.0F is the size in dp, and the bitmap's width must equal dip2px of it.
        new QrCodeUtil(phone.current(), 90.0F).showQrCode("8801 2345 6789", image);
        // The image is set later, so the test waits until its drawable is a BitmapDrawable.
        phone.until(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(CommonUtil.dip2px(phone.current(), 90.0F), bitmap.getWidth());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decoding the pixels with ZXing checks the QR content itself, spaces included, not just
        // that an image exists.
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("8801 2345 6789", new QRCodeReader().decode(read).getText());
    }

    @Test
    public void aBoundImageUrlIsFetchedThroughTheGlideModule() {
        Phone phone = new Phone().open("activity://main/");
        ImageView image = new ImageView(phone.current());
        // Fixed 100 by 100 layout params give the view a size without a layout pass, which Glide
        // needs before it loads into a view.
        image.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        DataBindingUtil.imageUrl(image, "http://img.shop.example/goods/w750/1.png");
        // The request is proven only by the log line. The server has no route for this path and
        // answers 404.
        phone.until(() -> StubServer.log().contains("GET img.shop.example/goods/w750/1.png -> 404 (no route)"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theCityListHeadsEachLettersFirstCity() {
        List<String> texts = new Phone().launch().started().open("activity://chooseCity/").untilText("tv_item_city_listview_name=南京").texts();
        int nanjing = texts.indexOf("tv_item_city_listview_name=南京");
        // The row before 南京 must be the N header, and the row after it the city 宁波, with no header
        // between them.
        assertEquals("tv_item_city_listview_letter=N", texts.get(nanjing - 1));
        assertEquals("tv_item_city_listview_name=宁波", texts.get(nanjing + 1));
    }
}
