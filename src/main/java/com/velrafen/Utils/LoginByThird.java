/*
 * Starts third-party OAuth sign-in and profile lookups through Umeng's UMShareAPI on a shared
 * instance. loginByQQ and loginByWeChat only choose the platform and pass it to doOauthVerify; the
 * result arrives in the caller's UMAuthListener.
 */
package com.velrafen.Utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The most recently passed UMShareAPI and Activity are used.
 */
public class LoginByThird {
    private static LoginByThird instance;
    private UMShareAPI mShareAPI;
    private Activity activity;

    public LoginByThird(UMShareAPI mShareAPI,Activity activity) {
        this.activity = activity;
        this.mShareAPI = mShareAPI;
    }

    /**
     * Updating the fields on each call means an earlier caller holding this instance will now act
     * on the newest activity and API.
     */
    public static LoginByThird getIntance(UMShareAPI mShareAPI,Activity activity) {
        if (null == instance) {
            instance = new LoginByThird(mShareAPI,activity);
        } else {
            instance.activity = activity;
            instance.mShareAPI = mShareAPI;
        }
        return instance;
    }

    /**
     * 使用qq登录
     */
    public void loginByQQ(UMAuthListener umAuthListener) {
        login(SHARE_MEDIA.QQ,umAuthListener);
    }

    /**
     * 使用微信登录
     */
    public void loginByWeChat(UMAuthListener umAuthListener) {
        login(SHARE_MEDIA.WEIXIN,umAuthListener);
    }

    private void login(SHARE_MEDIA share_media,UMAuthListener umAuthListener){
        mShareAPI.doOauthVerify(activity,share_media,umAuthListener);
    }

    /**
     * 获取用户信息
     * @param share_media
     * @param umAuthListener
     */
    public void getUserInfoByQQ(SHARE_MEDIA share_media,UMAuthListener umAuthListener){
        // Despite the QQ in its name, this fetches profile data for whichever platform share_media
        // names.
        mShareAPI.getPlatformInfo(activity,share_media,umAuthListener);
    }
}
