/*
 * Groups PageTimingData entries by their page name in a lazily created singleton and turns them
 * into nested Gson arrays. Adding skips an entry that overlaps one already stored under the same
 * name, judged by PageTimingData.has. Clearing empties the map and also empties the timing and
 * resource lists of the current PageTimingData singleton.
 */
package com.blueware.agent.android.extension;

import com.blueware.com.google.gson.JsonArray;
import com.oneapm.agent.android.core.utils.BoundedMap;

import java.util.ArrayList;
import java.util.Map;

public class PageTimingCache {

    /**
     * volatile is needed for the double-checked locking below, so that a thread skipping the
     * synchronized block still sees a fully constructed instance.
     */
    private volatile static PageTimingCache INSTANCE;

    /**
     * Built with a bound of 15 and keyed by each entry's pageName.
     */
    private BoundedMap<String, ArrayList<PageTimingData>> pageTimingMap = new BoundedMap<String, ArrayList<PageTimingData>>(15);

    private PageTimingCache() {

    }

    public static PageTimingCache getInstance() {
        if (INSTANCE == null) {
            synchronized (PageTimingCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PageTimingCache();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 判断map中是否已有存在的PageTimingModel，如果没有的话添加到列表中
     */
    public void addPageTimingModel(PageTimingData pageTimingData) {
        // pageName is the map key, so entries without one cannot be stored.
        if (pageTimingData == null || pageTimingData.pageName == null) {
            return;
        }

        ArrayList<PageTimingData> pageTimingDataArrayList = pageTimingMap.get(pageTimingData.pageName);

        if (pageTimingDataArrayList == null) {
            pageTimingDataArrayList = new ArrayList<PageTimingData>();
            pageTimingDataArrayList.add(pageTimingData);
            pageTimingMap.put(pageTimingData.pageName, pageTimingDataArrayList);
        } else {
            // The new entry is appended only if no stored entry reports overlap. Overlap means
            // some timing model of the incoming entry has() one of the stored entry's models.
            boolean hasMatch = false;
            for (PageTimingData targetPageTimingData : pageTimingDataArrayList) {
                if (targetPageTimingData != null && targetPageTimingData.has(pageTimingData)) {
                    hasMatch = true;
                    break;
                }
            }

            if (!hasMatch) {
                pageTimingDataArrayList.add(pageTimingData);
            }
        }

    }


    public JsonArray asJsonArray() {
        JsonArray allPageTimingMapJsonArray = new JsonArray();
        // Gives one inner array per page name, holding one array per stored entry. For example,
        // two entries under A and one under B give [[a1, a2], [b1]].
        for (Map.Entry<String, ArrayList<PageTimingData>> strPageTimingDateList : pageTimingMap.getAll()) {
            JsonArray pageTimingDataListJsonArray = new JsonArray();
            for (PageTimingData targetPageTimingData : strPageTimingDateList.getValue()) {
                JsonArray pageTimingDataJsonArray = targetPageTimingData.asJsonArray();
                pageTimingDataListJsonArray.add(pageTimingDataJsonArray);
            }
            allPageTimingMapJsonArray.add(pageTimingDataListJsonArray);
        }

        return allPageTimingMapJsonArray;
    }

    public void clear() {
        if (pageTimingMap != null) {
            pageTimingMap.clear();
        }

        // The current instance keeps its summary, pageName and guid; only its two lists are
        // emptied.
        if (PageTimingData.getInstance() != null) {
            PageTimingData.getInstance().clearAll();
        }

    }
}
