// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The device's available memory in MB, 0 without a context.
package com.blueware.agent.android.util;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {
    public static long getDeviceUsableMemory(Context context) {
        if (context == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.availMem / (1024 * 1024);
    }
}
