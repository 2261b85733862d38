/*
 * Collects timing data for one WebView page. Each instance holds a summary of device and app state
 * taken when it is created, up to 15 timing models, an unbounded list of resources and an optional
 * guid. newInstance keeps a single shared instance and replaces it whenever a different WebView
 * name is passed. getInstance returns whatever is current, or null before the first newInstance.
 * asJsonArray writes the four parts in a fixed order for harvesting.
 */
package com.blueware.agent.android.extension;

import android.os.Build;
import android.text.TextUtils;

import com.blueware.agent.android.Agent;
import com.blueware.agent.android.BlueWare;
import com.blueware.agent.android.harvest.type.HarvestableArray;
import com.blueware.agent.android.util.BatteryUtils;
import com.blueware.agent.android.util.MemoryUtils;
import com.blueware.com.google.gson.JsonArray;
import com.blueware.com.google.gson.JsonPrimitive;
import com.oneapm.agent.android.core.utils.NetworkUtils;
import com.oneapm.agent.android.core.utils.logs.AgentLogManager;

import java.util.ArrayList;
import java.util.UUID;

public class PageTimingData extends HarvestableArray {

    /**
     * The cap on pageTimingModels enforced in addPageData.
     */
    private final int MAX_PAGE_TIMING_SIZE = 15;

    private ArrayList<PageTimingModel> pageTimingModels = new ArrayList<PageTimingModel>();

    private ArrayList<ResourceModel> resourceModels = new ArrayList<ResourceModel>();

    private PageSummary summary;

    private String blueWareGuid;
    public String pageName;

    /**
     * The WebView name without the path prefix, which newInstance compares to tell whether the
     * page changed.
     */
    private String pageKey = "";

    private static volatile PageTimingData INSTANCE;

    private PageTimingData(String pageName) {
        this.pageName = pageName;
        // The summary is taken once here, so battery, memory and network reflect the moment the
        // instance was created.
        summary = this.createSummary(pageName);

    }

    private PageSummary createSummary(String pageName) {
        PageSummary summary = new PageSummary();

        // A fresh random uuid per instance, so every replacement from newInstance reports a
        // different one.
        summary.uuid = UUID.randomUUID().toString();
        summary.local = Agent.getDeviceInformation().getCountryName() + " " + Agent.getDeviceInformation().getRegionName();
        summary.power = "" + BatteryUtils.getBattertWithoutReceiver();
        summary.name = pageName;
        // Without an application context, operator stays null and is later serialized as "".
        if (BlueWare.getApplicationContext() != null) {
            summary.operator = NetworkUtils.collectNetworkStatus();
        }
        summary.osversion = Build.VERSION.RELEASE;
        summary.appversion = Agent.getApplicationInformation().getAppVersion();
        // The number is followed directly by the suffix, for example 512 becomes "512MB可用".
        summary.memory = String.valueOf(MemoryUtils.getDeviceUsableMemory(BlueWare.getApplicationContext())) + "MB可用";
        return summary;
    }

    public static PageTimingData getInstance() {
        return INSTANCE;
    }

    public static PageTimingData newInstance(String webviewName) {
        // Calling newInstance("a") twice returns the same object along with its collected data.
        // Calling newInstance("b") next creates a new object named "Mobile/Summary/WebView/b" and
        // replaces the shared reference, leaving the old object's lists as they were. A null name
        // never equals pageKey, so it always creates a new instance.
        if (INSTANCE == null || !INSTANCE.pageKey.equals(webviewName)) {
            synchronized (PageTimingData.class) {
                if (INSTANCE == null || !INSTANCE.pageKey.equals(webviewName)) {
                    PageTimingData created = new PageTimingData("Mobile/Summary/WebView/" + webviewName);
                    created.pageKey = webviewName;
                    INSTANCE = created;
                }
            }
        }
        return INSTANCE;
    }

    public boolean addBlueWareGuid(String blueWareGuid) {
        // A null or empty guid is rejected and any earlier guid is kept; a non-empty guid
        // overwrites it.
        if (TextUtils.isEmpty(blueWareGuid)) {
            return false;
        }

        this.blueWareGuid = blueWareGuid;
        return true;
    }

    public boolean addPageData(PageTimingModel pageTimingModel) {
        if (pageTimingModel == null) return false;
        if (this.pageTimingModels == null) {
            this.pageTimingModels = new ArrayList<PageTimingModel>();
        }
        int size = pageTimingModels.size();

        // The size is checked before adding. At 15 or more entries the last one is removed, so the
        // list stays at 15 at most. The removal happens even if the new model then turns out to be
        // a duplicate.
        if (size >= MAX_PAGE_TIMING_SIZE) {
            AgentLogManager.getAgentLog().info("max pagetiming " + " excceed ,remove last one");
            pageTimingModels.remove((size - 1));
        }

        for (PageTimingModel targetPageTimingModel : pageTimingModels) {
            // A model counts as a duplicate when a stored model's has() accepts it; if so, nothing
            // is added and false is returned.
            if (targetPageTimingModel != null && targetPageTimingModel.has(pageTimingModel)) {
                return false;
            }
        }
        this.pageTimingModels.add(pageTimingModel.copy());
        return true;
    }

    public boolean addResourceData(ResourceModel resourceModel) {
        if (resourceModel == null) return false;
        if (this.resourceModels == null) {
            this.resourceModels = new ArrayList<ResourceModel>();
        }

        // Resources are neither capped nor checked for duplicates.
        this.resourceModels.add(resourceModel);
        return true;
    }

    public boolean addResourceData(ArrayList<ResourceModel> resourceModels) {
        if (resourceModels == null) return false;

        if (this.resourceModels == null) {
            this.resourceModels = new ArrayList<ResourceModel>();
        }
        this.resourceModels.addAll(resourceModels);
        return true;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();

        //1小部分 summaryJsonArray
        JsonArray summaryJsonArray = new JsonArray();
        if (this.summary != null) {
            // For WebView pages only the text after the last '/' is sent. For example,
            // "Mobile/Summary/WebView/home" gives "home", and ".../WebView/a/b" gives "b".
            summaryJsonArray.add(summary.name.contains("Mobile/Summary/WebView/") ? new JsonPrimitive(summary.name.substring(summary.name.lastIndexOf('/')+1)) : new JsonPrimitive(summary.name));
            summaryJsonArray.add(new JsonPrimitive(summary.local));
            // createSummary never sets os, so a null os is written as "".
            summaryJsonArray.add(new JsonPrimitive(summary.os == null ? "" : summary.os));
            summaryJsonArray.add(new JsonPrimitive(summary.osversion));
            summaryJsonArray.add(new JsonPrimitive(summary.power));
            summaryJsonArray.add(new JsonPrimitive(summary.uuid));
            if (summary.operator != null) {
                summaryJsonArray.add(new JsonPrimitive(summary.operator));
            } else {
                summaryJsonArray.add(new JsonPrimitive(""));
            }
            summaryJsonArray.add(new JsonPrimitive(summary.appversion));
            summaryJsonArray.add(new JsonPrimitive(summary.memory));
        }

        // The result is always four arrays: summary, timings, resources and guid. The summary
        // holds nine entries (name, local, os, osversion, power, uuid, operator, appversion,
        // memory), or none if summary is null.
        jsonArray.add(summaryJsonArray);
        //2小部分 timingJsonArray
        JsonArray timingJsonArray = new JsonArray();
        for (PageTimingModel pageData : this.pageTimingModels) {
            if (pageData != null) {
                timingJsonArray.add(pageData.asJsonArray());
            }
        }
        jsonArray.add(timingJsonArray);
        //3小部分 resourceJsonArray
        JsonArray resourceJsonArray = new JsonArray();
        for (ResourceModel resourceData : this.resourceModels) {
            resourceJsonArray.add(resourceData.asJsonObject());
        }

        jsonArray.add(resourceJsonArray);

        JsonArray blueWareGuidJsonArray = new JsonArray();
        if (!TextUtils.isEmpty(blueWareGuid)) {
            blueWareGuidJsonArray.add(new JsonPrimitive(blueWareGuid));
        }
        // An empty array stands in when no guid was added, so the guid array always sits in fourth
        // position.
        jsonArray.add(blueWareGuidJsonArray);

        return jsonArray;
    }

    public void clearAll() {
        // The summary, pageName and guid are kept, so the instance can keep collecting for the
        // same page.
        if (this.pageTimingModels != null)
            this.pageTimingModels.clear();
        if (this.resourceModels != null)
            this.resourceModels.clear();
        return;
    }

    public ArrayList<PageTimingModel> getPageTimingModelList() {
        return this.pageTimingModels;
    }


    /**
     * True as soon as any model in another has() any model of this instance. A null argument or a
     * null list on either side gives false.
     */
    public boolean has(PageTimingData another) {
        if (another == null) {
            return false;
        }

        if (this.pageTimingModels == null) {
            return false;
        }

        if (another.getPageTimingModelList() == null) {
            return false;
        }

        for (PageTimingModel targetPageTimingModel : this.pageTimingModels) {
            for (PageTimingModel anotherPageTimingModel : another.getPageTimingModelList()) {
                if (anotherPageTimingModel.has(targetPageTimingModel)) {
                    return true;
                }
            }
        }

        return false;
    }

}
