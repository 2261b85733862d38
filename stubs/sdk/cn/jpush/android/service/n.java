// Stand-in of the JPush SDK's internals, which no registry serves: a plain stand-in (no push
// server is reached). The push service whose handler (o) dispatches its messages:
// requests are kept by id; with no push server nothing is sent, so each step only logs.
package cn.jpush.android.service;

import android.util.Log;

import cn.jpush.b.a.a.h;

import java.util.HashMap;
import java.util.Map;

final class n {
    private static final String TAG = "JPush";
    final Map<Long, p> a = new HashMap<>();

    static void access$4700(n service, long id, Object answer) {
        Log.i(TAG, "push stand-in: answer " + answer + " to request " + id + " dropped (no push server)");
    }

    static void access$4800(n service, p request) {
        service.a.values().remove(request);
    }

    static void access$4900(n service, h request, int attempt) {
        Log.i(TAG, "push stand-in: request " + request + " not sent (no push server)");
    }

    static void access$5000(n service) {
        Log.i(TAG, "push stand-in: no connection to close");
    }

    static void access$5100(n service, p request) {
        service.a.values().remove(request);
    }
}
