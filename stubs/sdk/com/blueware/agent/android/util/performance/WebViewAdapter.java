// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. One WebView (system or X5) as the agent drives it.
package com.blueware.agent.android.util.performance;

public interface WebViewAdapter<V, C> {
    Object getTag();

    String getWebViewId();

    void initSetting();

    void initJavascript(Object javascriptInterface, String name);

    void loadUrl(String url);

    void evaluateJavascript(String script, C callback);
}
