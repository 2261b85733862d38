/*
 * Sends JPush alias and tag updates by posting messages to mHandler, which calls
 * JPushInterface.setAliasAndTags on its thread and routes the result to mAliasCallback or
 * mTagsCallback. setAlias and setTag check their input with isValidTagAndAlias before anything is
 * posted, so rejected input produces no JPush call at all. Each callback handles code 6002 by
 * reposting its own message type 60 s later while isConnected reports a network, so a timeout
 * keeps retrying as long as the device stays online. The context captured at construction is
 * shared by the handler, both callbacks and the connectivity check.
 */
package com.velrafen.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JPushSetUtils {
    private static final String TAG = "JPush";

    private static JPushSetUtils instance;
    private Context context;
    public JPushSetUtils(Context context){
        this.context = context;
    }
    /**
     * Only the first call constructs the instance; later calls return it and ignore their context
     * argument. The constructor is public, so other instances can still be created directly.
     */
    public static JPushSetUtils getInstance(Context context){
        if(null == instance){
            instance = new JPushSetUtils(context);
        }
        return instance;
    }

    /**
     * 设置tag 高级推送功能
     * @param tag
     */



    public void setTag(String tag){
        // tag must not be null; trim only strips whitespace from both ends of the whole string,
        // not around each comma-separated part.
        String str = tag.trim();
        Set<String> tags = new LinkedHashSet<String>();
        // Example: "news, sport" splits into "news" and " sport"; the leading space makes " sport"
        // fail the regex, so the whole call returns and nothing is posted.
        String[] sArray = TextUtils.isEmpty(str)? new String[0] : str.split(",");
        String[] array = sArray;
        int length = sArray.length;
        for(int i = 0; i < length; ++i) {
            String s = array[i];
            // A single invalid element aborts the call, so valid tags listed before it are not
            // sent either.
            if(!isValidTagAndAlias(s)) {
                return;
            }
            // The LinkedHashSet keeps input order and drops repeats: "a,a,b" gives [a, b].
            tags.add(s);
        }

        tags = JPushInterface.filterValidTags(tags);
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tags));
    }

    /**
     * 设置别名 高级推送功能
     * @param alias
     */
    public void setAlias(String alias) {
        // alias must not be null. A blank alias trims to "" and is sent as it is, which unbinds
        // the alias.
        String alias1 = alias.trim();
        // A non-empty alias that fails the regex falls into the empty branch, so nothing is posted
        // and no callback runs.
        if(!TextUtils.isEmpty(alias1) && !this.isValidTagAndAlias(alias1)) {
        } else {
            if(TextUtils.isEmpty(alias1)) {
                alias1 = "";
            }
            this.mHandler.sendMessage(this.mHandler.obtainMessage(MSG_SET_ALIAS, alias1));
        }
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch(code) {
                case 0:
                    // Code 0 is success; an empty alias is logged as unbinding and a non-empty one
                    // as binding, while a null alias logs nothing.
                    if(alias != null && alias.equals("")) {
                        LogUtils.i("取消推送");
                    }else if(alias != null && !alias.equals("")){
                        LogUtils.i("绑定推送");
                    }
                    return;
                case 6002:
                    LogUtils.i("JPush", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    if(isConnected(context)) {
                        // The retry reposts the alias value the callback received, so it goes back
                        // through mHandler and, on another 6002, schedules yet another retry.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 60000L);
                    } else {
                        LogUtils.i(TAG, "No network");
                    }
                    return;
                default:
                    LogUtils.i(TAG, "Failed with errorCode = " + code);
            }
        }
    };

    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch(code) {
                case 0:
                    if(alias != null && alias.equals("")) {
                        LogUtils.i("取消推送");
                    }else if(alias != null && !alias.equals("")){
                        LogUtils.i("绑定推送");
                    }
                    return;
                case 6002:
                    LogUtils.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    if(isConnected(context)) {
                        // Retries with the tag set handed to the callback, not the caller's
                        // original string.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 60000L);
                    } else {
                        LogUtils.i(TAG, "No network");
                    }
                    return;
                default:
                    LogUtils.i(TAG, "Failed with errorCode = " + code);
            }
        }
    };

    /**
     * Built without a Looper argument, so it binds to the thread that creates the instance. That
     * thread must have a Looper. MSG_SET_ALIAS sets only the alias and MSG_SET_TAGS only the tags;
     * the other argument is null.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                case MSG_SET_ALIAS:
                    // The msg.obj casts depend on setAlias posting a String and setTag posting a
                    // Set; any other object type would throw ClassCastException here.
                    JPushInterface.setAliasAndTags(context, (String)msg.obj, (Set)null, mAliasCallback);
                    break;
                case MSG_SET_TAGS:
                    JPushInterface.setAliasAndTags(context, (String)null, (Set)msg.obj, mTagsCallback);
            }

        }
    };

    /**
     * The what codes of the messages that mHandler handles.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;

    /**
     * True for null, "" and whitespace-only strings: "  " trims to length 0 and returns true.
     */
    public static boolean isEmpty(String s) {
        if(null == s) {
            return true;
        } else if(s.length() == 0) {
            return true;
        } else {
            return s.trim().length() == 0;
        }
    }


    public static boolean isValidTagAndAlias(String s) {
        // Accepts one or more characters from the CJK range 一 to 龥, ASCII letters and digits,
        // underscore and the listed symbols; spaces, commas and hyphens make the match fail. The
        // pattern is compiled again on every call.
        Pattern p = Pattern.compile("^[一-龥0-9a-zA-Z_!@#$&*+=.|￥¥]+$");
        Matcher m = p.matcher(s);
        return m.matches();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which yields false rather
        // than an exception.
        return info != null && info.isConnected();
    }
}
