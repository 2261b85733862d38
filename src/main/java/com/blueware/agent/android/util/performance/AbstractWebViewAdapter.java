/*
 * Base for adapters that hold a WebView-like View through a weak reference, so the adapter does
 * not keep the view alive. Subclasses reach the view through getWebView and get null once it has
 * been collected.
 */
package com.blueware.agent.android.util.performance;

import android.view.View;

import java.lang.ref.WeakReference;

public abstract class AbstractWebViewAdapter<T extends View> implements WebViewAdapter<T, ValueCallback<String>> {
    /**
     * Set when no reference was ever stored, which happens for a null view at construction;
     * nothing clears it.
     */
    boolean detached;
    WeakReference<T> viewRef;


    public AbstractWebViewAdapter(T webView) {
        if (webView != null) {
            viewRef = new WeakReference<>(webView);
        } else {
            detached = true;
        }
    }

    @Override
    public Object getTag() {
        T webView = this.getWebView();
        if (webView != null) {
            Object tag = webView.getTag(-1);
            // Only a tag of type OneapmWebViewClientApi counts; any other object stored under -1
            // is reported as null.
            return tag instanceof OneapmWebViewClientApi?tag: null;
        }
        return null;
    }

    public T getWebView() {
        T webView = null;
        if (viewRef != null) {
            webView = this.viewRef.get();
        } else {
            detached = true;
        }
        return webView;
    }

    @Override
    public String getWebViewId() {
        // Returns an empty string when the view is gone. Otherwise it builds an id from the simple
        // name of the view's context class, such as "WebView@MainActivity".
        String nameID = "";
        if (viewRef != null) {
            View webView = viewRef.get();
            if (webView != null) {
                return "WebView@" + webView.getContext().getClass().getSimpleName();
            }
        } else {
            detached = true;
        }
        return nameID;
    }
}
