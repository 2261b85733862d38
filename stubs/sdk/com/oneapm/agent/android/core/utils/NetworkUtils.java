// Stand-in of the OneAPM Android agent core (com.oneapm.agent.android), which no registry serves: a
// plain stand-in; nothing is measured or sent. The network type's name is "unknown": the agent has no
// application context.
package com.oneapm.agent.android.core.utils;

public class NetworkUtils {
    public static String collectNetworkStatus() {
        return "unknown";
    }
}
