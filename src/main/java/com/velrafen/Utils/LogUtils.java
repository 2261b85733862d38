/*
 * Static wrappers over the orhanobut Logger. The message-only info, warning, error and JSON calls
 * log with Logger's current settings, while the tagged warning and JSON variants first call
 * Logger.init with the tag. Both warning variants print the message and the throwable's string on
 * two lines.
 */
package com.velrafen.Utils;

import com.orhanobut.logger.Logger;

public class LogUtils {
    public static void i(String msg){
        Logger.i(msg);
    }
    public static void e(String msg,Throwable throwable){
        Logger.e(throwable,msg);
    }
    public static void w(String msg,Throwable throwable){
        Logger.w("%s\n%s",msg,String.valueOf(throwable));
    }
    public static void json(String jsonFormate){
        Logger.json(jsonFormate);
    }
    public static void i(String tag,String msg){
    }

    public static void w(String tag,String msg,Throwable throwable){
        Logger.init(tag);
        Logger.w("%s\n%s",msg,String.valueOf(throwable));
    }
    public static void e(String msg){
    }
    public static void json(String tag,String jsonFormate){
        Logger.init(tag);
        Logger.json(jsonFormate);
    }
}
