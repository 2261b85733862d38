/*
 * Holds one JavaScript error report from a WebView as eight strings. The strings are filled by the
 * constructor, by the setters, or by build from an eight-element array in a fixed order.
 * asJsonArray writes them back out in that same order. The WebView name and JS URL must pass
 * validation, and any other null field is written as an empty string.
 */
package com.blueware.agent.android.extension;

import com.blueware.agent.android.harvest.type.HarvestableArray;
import com.blueware.com.google.gson.JsonArray;
import com.blueware.com.google.gson.JsonPrimitive;

public class JsErrorData extends HarvestableArray {

    private String webviewName;
    private String jsUrl;
    private String errorTime;
    private String errorType;
    private String errorInfo;
    private String errorStack;
    private String userAgent;
    private String language;

    public JsErrorData() {

    }

    public JsErrorData(String webviewName, String jsUrl, String errorTime, String errorType, String errorInfo, String errorStack, String userAgent, String language) {
        this.webviewName = webviewName;
        this.jsUrl = jsUrl;
        this.errorTime = errorTime;
        this.errorType = errorType;
        this.errorInfo = errorInfo;
        this.errorStack = errorStack;
        this.userAgent = userAgent;
        this.language = language;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        try {
            // validateField comes from HarvestableArray; if either check throws, the whole entry
            // serializes to null instead of a partial array.
            validateField(webviewName);
            validateField(jsUrl);

        } catch (Exception e) {
            return null;
        }
        // The order matches build's indexes 0 to 7, and the later fields fall back to "", so a
        // non-null result always has exactly eight elements.
        jsonArray.add(new JsonPrimitive(webviewName));
        jsonArray.add(new JsonPrimitive(jsUrl));
        jsonArray.add(new JsonPrimitive(errorTime == null ? "" : errorTime));
        jsonArray.add(new JsonPrimitive(errorType == null ? "" : errorType));
        jsonArray.add(new JsonPrimitive(errorInfo == null ? "" : errorInfo));
        jsonArray.add(new JsonPrimitive(errorStack == null ? "" : errorStack));
        jsonArray.add(new JsonPrimitive(userAgent == null ? "" : userAgent));
        jsonArray.add(new JsonPrimitive(language == null ? "" : language));
        return jsonArray;
    }

    /**
     * Takes the raw fields by position: name, URL, time, type, info, stack, user agent, language.
     * Any length other than 8 returns false before any field is touched. A null array throws
     * NullPointerException on the length check. Elements are stored as given, null or empty
     * included; isValidData is the separate check.
     */
    public boolean build(String[] jSErrorData_raw_data_strs) {
        boolean result = false;
        if (jSErrorData_raw_data_strs.length != 8) {
            return result;
        }

        setWebviewName(jSErrorData_raw_data_strs[0]);
        setJsUrl(jSErrorData_raw_data_strs[1]);
        setErrorTime(jSErrorData_raw_data_strs[2]);
        setErrorType(jSErrorData_raw_data_strs[3]);
        setErrorInfo(jSErrorData_raw_data_strs[4]);
        setErrorStack(jSErrorData_raw_data_strs[5]);
        setUserAgent(jSErrorData_raw_data_strs[6]);
        setLanguage(jSErrorData_raw_data_strs[7]);

        result = true;

        return result;
    }

    @Override
    public String toString() {
        // A debug form in which unset fields print as null.
        return "JSErrorData{" +
                "webviewName='" + webviewName + '\'' +
                ", jsUrl='" + jsUrl + '\'' +
                ", errorTime='" + errorTime + '\'' +
                ", errorType='" + errorType + '\'' +
                ", errorInfo='" + errorInfo + '\'' +
                ", errorStack='" + errorStack + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", language='" + language + '\'' +
                '}';
    }

    // =============Getter && Setter=============

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getErrorStack() {
        return errorStack;
    }

    public String getErrorTime() {
        return errorTime;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getJsUrl() {
        return jsUrl;
    }

    public String getLanguage() {
        return language;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getWebviewName() {
        return webviewName;
    }

    /**
     * True only when both the WebView name and the JS URL are non-null and non-empty. For example,
     * ("", "a.js") gives false, and the other six fields are not consulted.
     */
    public boolean isValidData() {
        return (getWebviewName() != null && getWebviewName().length() != 0) && (getJsUrl() != null && getJsUrl().length() != 0);
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setErrorStack(String errorStack) {
        this.errorStack = errorStack;
    }

    public void setErrorTime(String errorTime) {
        this.errorTime = errorTime;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setJsUrl(String jsUrl) {
        this.jsUrl = jsUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setWebviewName(String webviewName) {
        this.webviewName = webviewName;
    }
}
