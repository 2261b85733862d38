// Stand-in of the OneAPM Android agent core (com.oneapm.agent.android), which no registry serves: a
// plain stand-in; nothing is measured or sent. The agent's own faults, written to the system log.
package com.oneapm.agent.android.module.health;

import android.util.Log;

public class HealthReporter {
    public static void error(Throwable t, String message) {
        Log.e("OneAPM", message, t);
    }
}
