/*
 * Keeps one process-wide list of Ajax records that holds at most 30 entries and can be turned into
 * an org.json array or emptied. The list is created on the first accepted add, and adding, reading
 * and clearing all lock the singleton's monitor.
 */
package com.blueware.agent.android.extension;

import com.oneapm.agent.android.core.utils.logs.AgentLogManager;

import java.util.ArrayList;

import org.json.JSONArray;

public class AjaxDataCache {

    /**
     * Once 30 records are held, later records are dropped rather than replacing older ones, until
     * clear() empties the list.
     */
    private final static int MAX_SIZE = 30;

    private static AjaxDataCache INSTANCE = new AjaxDataCache();

    private ArrayList<AjaxRecord> dataList = null;

    private AjaxDataCache() {

    }

    public static AjaxDataCache getInstance() {
        return INSTANCE;
    }

    public void add(AjaxRecord ajaxRecord) {
        // valid() turns false only after a record's getJsonObject hit a JSONException, so such
        // records are never cached.
        if (null == ajaxRecord || !ajaxRecord.valid()) {
            AgentLogManager.getAgentLog().debug("ajax model is null or not valid !");
            return;
        }

        synchronized (this) {
            if (null == dataList) {
                dataList = new ArrayList<AjaxRecord>();
            }

            // 超过缓存阈值，不存储
            if (MAX_SIZE <= dataList.size()) {
                AgentLogManager.getAgentLog().debug("ajax data list is :" + dataList.size() + " return;");
                return;
            }

            dataList.add(ajaxRecord);
        }
    }

    public JSONArray asJsonArray() {
        JSONArray jsonArray = new JSONArray();
        synchronized (this) {
            if (null == dataList) {
                return jsonArray;
            }
            // Iterating inside the same lock keeps add and clear from changing the list mid-loop.
            for (AjaxRecord ar : dataList) {
                jsonArray.put(ar.getJsonObject());
            }
        }
        return jsonArray;
    }

    public void clear() {
        synchronized (this) {
            if (dataList != null) {
                dataList.clear();
            }
        }
    }

}
