/*
 * Produces an index-header label from a name's first character: an ASCII letter is returned in
 * upper case, so "beijing" gives "B". "1" yields 热门, while empty input, "0" and everything else,
 * Chinese characters included, yield 定位.
 */
package com.velrafen.Utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinyinUtils {

    public static String getFirstLetter(String name) {


        if (TextUtils.isEmpty(name)) {
            return "定位";
        }
        String f = name.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        Matcher m = p.matcher(f);
        if (m.matches()) {
            return f.toUpperCase();
        }
        if("0".equals(f)){
            return "定位";
        }
        if("1".equals(f)){
            return "热门";
        }

        return "定位";
    }
}
