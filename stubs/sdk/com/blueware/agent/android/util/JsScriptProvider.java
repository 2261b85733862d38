// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The agent's page-timing script is not rebuilt: the script
// loaded into a page does nothing.
package com.blueware.agent.android.util;

public class JsScriptProvider {
    public static String getJsStr() {
        return "javascript:void(0)";
    }
}
