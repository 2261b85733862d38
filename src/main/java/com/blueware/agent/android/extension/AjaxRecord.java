/*
 * Holds the strings for one Ajax request and its response, and turns them into an org.json object
 * with eleven fixed keys. A failed conversion marks the record invalid, and AjaxDataCache checks
 * that flag before it caches a record.
 */
package com.blueware.agent.android.extension;

import org.json.JSONException;
import org.json.JSONObject;

public class AjaxRecord {
    public String url;
    public String method;
    public String requestHeader;
    public String status;
    public String responseHeader;
    public String statusText;
    public String data;
    public String responseUrl;
    public String time;
    public String starttime;
    public String carrier;

    /**
     * Starts true and is only ever set to false, by a failed getJsonObject, so a record stays
     * valid until its first failed conversion.
     */
    private boolean valid = true;


    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value leaves that key out, so unset fields are omitted
            // rather than written as null.
            jsonObject.put("url", url);
            jsonObject.put("method", method);
            jsonObject.put("requestHeader", requestHeader);
            jsonObject.put("status", status);
            jsonObject.put("responseHeader", responseHeader);
            jsonObject.put("statusText", statusText);
            jsonObject.put("data", data);
            jsonObject.put("responseUrl", responseUrl);
            jsonObject.put("time", time);
            jsonObject.put("starttime", starttime);
            jsonObject.put("carrier", carrier);
        } catch (JSONException e) {
            // The partly filled object is still returned after a failure.
            valid = false;
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Builds a new object on every call, so logging a record can also flip its valid flag.
        return getJsonObject().toString();
    }

    public boolean valid() {
        return valid;
    }

}
