// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The agent is never started here, so it holds no application
// context.
package com.blueware.agent.android;

import android.content.Context;

public class BlueWare {
    public static Context getApplicationContext() {
        return null;
    }
}
