/*
 * Splits the raw pay answer with one regex into key and value parts and keeps two of them. All
 * parsing happens once in the constructor, and the getters only read the results.
 */
package com.velrafen.entity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The string Alipay's PayTask.pay answers, "resultStatus={9000};memo={...};result={...}", split
 * into its parts. 9000 = paid, 8000 = being confirmed.
 */
public class PayResult {

    /**
     * Group 1 is the key and group 2 is the text between braces. The text is matched lazily up to
     * a closing brace that is followed by ";key={" or by the end of the string, so braces inside a
     * value do not cut it short, and DOTALL lets a value span lines. For example,
     * "resultStatus={9000};memo={};result={a}" gives 9000 and a.
     */
    private static final Pattern PART = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // A null input leaves both fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        Matcher matcher = PART.matcher(rawResult);
        while (matcher.find()) {
            // Keys other than resultStatus and result, such as memo, are skipped, and a repeated
            // key keeps its last value.
            if ("resultStatus".equals(matcher.group(1))) {
                resultStatus = matcher.group(2);
            } else if ("result".equals(matcher.group(1))) {
                result = matcher.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
