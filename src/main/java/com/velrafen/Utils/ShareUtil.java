/*
 * Wraps Umeng ShareAction for sharing links, text with an image, video, music and GIFs, and for
 * fetching a third-party user profile. share opens the selection panel restricted to four targets
 * and reports its outcome with toasts. The other share methods build their content and call
 * share() directly, with no display list or callback.
 */
package com.velrafen.Utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.util.Map;

public class ShareUtil {
    /**
     * 分享
     * @param activity
     * @param title 标题
     * @param url 分享链接
     * @param urlForThumb  缩略图
     * @param description  描述
     */
    public static void share(Activity activity,String title,String url,String urlForThumb,String description){
        // The link is wrapped in a UMWeb that carries title, thumbnail and description as one
        // piece of media.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        UMImage image = new UMImage(activity, urlForThumb);
        web.setThumb(image);
        web.setDescription(description);
        // The display list limits the panel to QQ, Qzone, WeChat and WeChat Moments. open() only
        // shows the panel; the share happens after the user picks a target.
        new ShareAction(activity).withMedia(web).setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // A successful share toasts only the platform's name.
                ToastUtils.showToast(platform.toString());
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.showToast(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // Cancelling toasts the same platform name as success, so the two outcomes show
                // identical text.
                ToastUtils.showToast(platform.toString());
            }
        }).open();
    }

    /**
     * 分享文本和图片
     *
     * @param activity
     * @param urlForThumb
     * @param text
     */
    public static void shareText(Activity activity, String urlForThumb, String text) {
        // The thumbnail string is wrapped in a UMImage and sent together with the text in one
        // action.
        UMImage umImage = new UMImage(activity,urlForThumb);
        new ShareAction(activity).withText(text).withMedia(umImage).share();
    }

    /**
     * 文字和链接
     *
     * @param activity
     * @param url
     * @param title
     * @param description
     */
    public static void shareLink(Activity activity, String url, String title, String description) {
        // Unlike share, this sets no thumbnail and opens no panel.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        new ShareAction(activity).withMedia(web).share();
    }

    /**
     * 分享视频
     *
     * @param activity
     * @param url
     * @param title
     * @param description
     * @param text
     */
    public static void shareVideo(Activity activity, String url, String title, String description,String text){
        // The video's URL, title and description go in a UMVideo, with text attached alongside it.
        UMVideo video = new UMVideo(url);
        video.setTitle(title);
        video.setDescription(description);
        new ShareAction(activity).withText(text).withMedia(video).share();
    }

    /**
     * 分享音乐
     *
     * @param activity
     * @param url
     * @param title
     * @param description
     */
    public static void shareMusic(Activity activity, String url, String title, String description) {

        // The music URL, title and description are packaged as a UMusic item.
        UMusic music = new UMusic(url);
        music.setTitle(title);
        music.setDescription(description);
        new ShareAction(activity).withMedia(music).share();
    }


    /**
     * 分享动图（gif）
     *
     * @param activity
     * @param gifPath
     */
    public static void shareGif(Activity activity, String gifPath) {

        // The GIF path is wrapped in a UMEmoji, the media type used for animated images.
        UMEmoji umEmoji = new UMEmoji(activity, gifPath);
        new ShareAction(activity).withMedia(umEmoji).share();
    }

    /**
     * 获取第三方平台的用户信息并提示结果
     *
     * @param activity
     * @param shareMedia
     */
    public static void loginThree(Activity activity, SHARE_MEDIA shareMedia) {
        // Uses the UMShareAPI bound to the activity; the lookup's result comes back through the
        // listener below.
        UMShareAPI.get(activity).getPlatformInfo(activity, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The whole profile map is shown through its toString, as key=value pairs.
                ToastUtils.showToast(data.toString());
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showToast(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showToast(platform.toString());
            }
        });
    }
}
