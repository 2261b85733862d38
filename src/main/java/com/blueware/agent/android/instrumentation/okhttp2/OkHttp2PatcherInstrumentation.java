/*
 * Builds an OkHttp 2 client in place of a direct constructor call and, when the HTTP switch is on,
 * uses reflection to find the client's interceptors() method and appends an OkHttp2Interceptor to
 * the List it returns.
 */
package com.blueware.agent.android.instrumentation.okhttp2;

import com.blueware.agent.android.instrumentation.ReplaceCallSite;
import com.oneapm.agent.android.core.utils.AgentSwitches;
import com.oneapm.agent.android.module.health.HealthReporter;
import com.squareup.okhttp.OkHttpClient;

import java.lang.reflect.Method;
import java.util.List;

public class OkHttp2PatcherInstrumentation {


    @ReplaceCallSite
    public static OkHttpClient init() {
        OkHttpClient client = new OkHttpClient();
        if (AgentSwitches.SWITCH_HTTP) {
            try {
                Method m = OkHttpClient.class.getMethod("interceptors");
                if (m != null) {
                    m.setAccessible(true);
                    Object object = m.invoke(client);
                    if (object != null && object instanceof List) {
                        ((List) object).add(new OkHttp2Interceptor());
                    }
                }


            } catch (Throwable e) {
                // Any failure in the reflective lookup, invoke or add is reported to
                // HealthReporter, and the already built client is still returned without the
                // interceptor.
                HealthReporter.error(e, "");
            }
        }
        return client;
    }
}
