// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The device's and the app's information the page timing
// reads: the default locale's country and the app's version name.
package com.blueware.agent.android;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

public class Agent {
    public static DeviceInformation getDeviceInformation() {
        return new DeviceInformation();
    }

    public static ApplicationInformation getApplicationInformation() {
        return new ApplicationInformation();
    }

    public static class DeviceInformation {
        public String getCountryName() {
            return Locale.getDefault().getDisplayCountry();
        }

        /** The locale names no region. */
        public String getRegionName() {
            return "";
        }
    }

    public static class ApplicationInformation {
        /** "" while the agent has no application context. */
        public String getAppVersion() {
            Context context = BlueWare.getApplicationContext();
            try {
                return context == null ? "" : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }
}
