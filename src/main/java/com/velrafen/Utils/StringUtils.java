/*
 * Masks phone numbers and URL-encodes or decodes text as UTF-8; an empty or null input gives "".
 */
package com.velrafen.Utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class StringUtils {

    /**
     * @return 中间四位隐藏的手机号,如 "138****5678";不是11位时为 ""
     */
    public static String showPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return "";
        }
        // E.g. "13812345678": the first 3 characters, four stars, then the last 4 from index 7,
        // giving "138****5678".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String toURLEncoded(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // Uses form encoding: a space becomes "+", and toURLDecoded turns "+" back into a
            // space.
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String toURLDecoded(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
