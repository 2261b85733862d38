// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The battery level is -1 (unknown): the agent has no
// application context.
package com.blueware.agent.android.util;

public class BatteryUtils {
    public static int getBattertWithoutReceiver() {
        return -1;
    }
}
