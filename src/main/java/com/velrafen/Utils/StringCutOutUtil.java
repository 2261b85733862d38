package com.velrafen.Utils;

public class StringCutOutUtil {

    /**
     * @return the text after key in url, up to the next "&" (e.g. "12" for "info.do?id=12&a=b"
     * and "id="); "" when key is not in url
     */
    public static String getStringCutPut(String url, String key) {
        int start = url.indexOf(key);
        if (start < 0) {
            return "";
        }
        start += key.length();
        int end = url.indexOf("&", start);
        return end < 0 ? url.substring(start) : url.substring(start, end);
    }
}
