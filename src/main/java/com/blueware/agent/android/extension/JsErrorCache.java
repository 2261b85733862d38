/*
 * Keeps a first-in, first-out queue of at most 100 JS error entries in a singleton. Adding and
 * clearing both lock the public static jsErrorCacheLock, and when the queue is full the oldest
 * entry is dropped before the new one is appended.
 */
package com.blueware.agent.android.extension;

import com.oneapm.agent.android.core.utils.logs.AgentLogManager;

import java.util.LinkedList;

public class JsErrorCache {

    private static final int MAX_CACHE_SIZE = 100;

    /**
     * Guards jsErrorList in addNewJSErrorData and clearCache; getJsErrorDatas hands out the live
     * list itself.
     */
    public static final Object jsErrorCacheLock = new Object();

    private static final JsErrorCache INSTANCE = new JsErrorCache();

    private LinkedList<JsErrorData> jsErrorList = new LinkedList<JsErrorData>();

    private JsErrorCache() {

    }


    public static JsErrorCache getInstance() {
        return INSTANCE;
    }

    /**
     * 添加新的JS Error关联数据
     */
    public boolean addNewJSErrorData(JsErrorData jSErrorData) {
        if (jSErrorData == null) {
            return false;
        }

        synchronized (jsErrorCacheLock) {
            // At 100 entries, remove() takes the head (the oldest), then the new entry is
            // appended, so the size stays at 100.
            if (jsErrorList.size() >= MAX_CACHE_SIZE) {
                jsErrorList.remove();
            }
            AgentLogManager.getAgentLog().debug("JS Error Relations: already add the new JS Error.");
            // LinkedList.add always returns true, so a non-null entry always reports success.
            return jsErrorList.add(jSErrorData);
        }
    }

    /**
     * 清理js error缓存
     */
    public void clearCache() {
        synchronized (jsErrorCacheLock) {
            jsErrorList.clear();
            AgentLogManager.getAgentLog().debug("JS Error Relations: already clear the cache.");
        }

    }

    public LinkedList<JsErrorData> getJsErrorDatas() {
        return this.jsErrorList;
    }

    public boolean isEmpty() {
        return jsErrorList.size() == 0 ? true : false;
    }
}
