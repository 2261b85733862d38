// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The device's and the app's information the page timing
// reads: the default locale's country; the app's version name stays unknown, as the agent has no application context.
package com.blueware.agent.android;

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
        /** "": the agent has no application context. */
        public String getAppVersion() {
            return "";
        }
    }
}
