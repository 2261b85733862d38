// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. Would collect a page's timing after the script ran; the
// stand-in's script collects nothing, so it only logs.
package com.blueware.agent.android.util.performance;

import com.oneapm.agent.android.core.utils.logs.AgentLogManager;

public class JsInjectRunnable implements Runnable {
    private final WebViewAdapter view;

    public JsInjectRunnable(OneapmWebViewClientApiImpl api, WebViewAdapter view) {
        this.view = view;
    }

    @Override
    public void run() {
        AgentLogManager.getAgentLog().debug("no page timing to collect for " + view.getWebViewId());
    }
}
