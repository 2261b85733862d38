/*
 * Acts as the monitoring object for one WebView. On construction it enables JavaScript settings,
 * registers a OneapmWebViewClientProxy under __OneAPMInterface, and starts page timing data keyed
 * by the view id. When a page finishes, it loads the script from JsScriptProvider into the view
 * and posts a JsInjectRunnable to the main thread 1.5 seconds later. newApi reuses an instance
 * already stored as the view's tag before creating one. onDestroy stops any further page-finished
 * handling.
 */
package com.blueware.agent.android.util.performance;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.blueware.agent.android.extension.PageTimingData;
import com.blueware.agent.android.util.OneapmWebViewClientProxy;
import com.blueware.agent.android.util.JsScriptProvider;
import com.oneapm.agent.android.core.utils.AgentSwitches;
import com.oneapm.agent.android.core.utils.logs.AgentLogManager;

public class OneapmWebViewClientApiImpl implements OneapmWebViewClientApi {

    private static final String INTERFACE_NAME = "__OneAPMInterface";
    protected WebViewAdapter adapter;
    protected OneapmWebViewClientProxy proxy = new OneapmWebViewClientProxy();
    /**
     * Static, so the flag is shared by every instance; it starts true, and enableLogging only ever
     * sets it to true.
     */
    private static boolean logEnabled = true;
    public boolean mIsInjectedJS = false;
    public boolean mExecutedJs = false;
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    private boolean injectionFailed;

    public OneapmWebViewClientApiImpl(WebViewAdapter adapter) {
        // When WebView monitoring is disabled the constructor returns here, leaving adapter null
        // and no interface registered or timing data started.
        if (isWebViewDisabled()) return;
        injectionFailed = false;
        this.adapter = adapter;
        adapter.initSetting();
        adapter.initJavascript(proxy, INTERFACE_NAME);
        AgentLogManager.getAgentLog().info("oneapm webview javascript interface :" + INTERFACE_NAME + " add !");
        PageTimingData.newInstance(adapter.getWebViewId());
    }

    private boolean isWebViewDisabled() {
        if (!AgentSwitches.SWITCH_WEBVIEW) {
            return true;
        }
        // API 21 is excluded, the same version skipped in WebViewInstrumentation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            AgentLogManager.getAgentLog().info("oneapm webview  Android.VERSION_CODES.LOLLIPOP disable ! ");
            return true;
        }
        return false;
    }


    public static OneapmWebViewClientApi newApi(WebViewAdapter adapter) {
        if (adapter == null) return null;
        Object tagObj = adapter.getTag();
        OneapmWebViewClientApi tagApi = null;
        if (tagObj instanceof OneapmWebViewClientApi) {
            tagApi = (OneapmWebViewClientApi) tagObj;
        }

        // A newly created instance is not stored as the view's tag here, so later calls without a
        // tag build another one.
        return tagApi == null ? new OneapmWebViewClientApiImpl(adapter) : tagApi;
    }

    void logWebConsole(String status, Object o) {
        if (!logEnabled) return;
        String message = String.valueOf(o);
        // Messages longer than 500 characters are cut to their first 500 and marked with " [...]";
        // for example, a 620-character message logs characters 0 to 499.
        if (message.length() > 500) {
            AgentLogManager.getAgentLog().info(status + "Web Console: " + message.substring(0, 500) + " [...]");
        } else {
            AgentLogManager.getAgentLog().info(status + "Web Console: " + message);
        }
    }

    public void enableLogging() {
        logEnabled = true;
    }

    public void onDestroy() {
        destroyed = true;
        logWebConsole("onDestroy", "onDestroy webview will not execute");

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebViewAdapter view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebViewAdapter view, String url) {
        AgentLogManager.getAgentLog().warning(" onPageFinished callled");
        // The checks run after the warning log, so the log line appears even for a null view or a
        // destroyed instance.
        if (view == null || destroyed) return;
        if (isWebViewDisabled()) {
            return;
        }
        view.loadUrl(JsScriptProvider.getJsStr());
        AgentLogManager.getAgentLog().debug(" js file inject function executed ! ");
        // mIsInjectedJS records that the script load was issued, not that the script ran;
        // mExecutedJs is set only after the delayed task is posted without an exception.
        mIsInjectedJS = true;
        try {
            // JsInjectRunnable runs 1500 ms later on the main looper, after the script load has
            // been issued to the view.
            uiHandler.postDelayed(new JsInjectRunnable(this, view), 1500);
            mExecutedJs = true;
        } catch (Exception e) {
            AgentLogManager.getAgentLog().debug("onPaegFinished:" + e.getMessage());
        }

    }


}
