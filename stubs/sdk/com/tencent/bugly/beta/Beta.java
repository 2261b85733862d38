// Stand-in of Bugly's upgrade service (com.tencent.bugly.beta, crashreport_upgrade 1.3.4): the served
// AAR's classes fail the JVM's bytecode verifier (class version 51 without valid stack map frames),
// so it cannot run under Robolectric. A plain stand-in: there is no upgrade server, so a check finds
// no new version; a manual check that is not silent says so in a toast.
package com.tencent.bugly.beta;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Beta {

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Log.i("Beta", "upgrade stand-in: no new version");
        if (isManual && !isSilence) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                Toast.makeText(app, "已经是最新版本", Toast.LENGTH_SHORT).show();
            } catch (ReflectiveOperationException e) {
                Log.w("Beta", e);
            }
        }
    }
}
