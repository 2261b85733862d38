// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. What the agent does when a watched WebView loads a page.
package com.blueware.agent.android.util.performance;

public interface OneapmWebViewClientApi {
    boolean shouldOverrideUrlLoading(WebViewAdapter view, String url);

    void onPageFinished(WebViewAdapter view, String url);
}
