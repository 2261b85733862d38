// Stand-in of the OneAPM Android agent core (com.oneapm.agent.android), which no registry serves: a
// plain stand-in; nothing is measured or sent. The agent's HTTP and WebView switches, on (as before a
// server turns one off).
package com.oneapm.agent.android.core.utils;

public class AgentSwitches {
    public static boolean SWITCH_HTTP = true;
    public static boolean SWITCH_WEBVIEW = true;
}
