// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The device's available memory in MB is 0: the only
// caller passes the agent's application context, which is always null here.
package com.blueware.agent.android.util;

import android.content.Context;

public class MemoryUtils {
    public static long getDeviceUsableMemory(Context context) {
        return 0;
    }
}
