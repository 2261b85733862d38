// Stand-in of the JPush SDK's internals, which no registry serves: a plain stand-in (no push
// server is reached). The SDK's log; the obfuscation left the calls without their
// text, so there is nothing to write but the tagged ones.
package cn.jpush.android.util;

import android.util.Log;

public final class ac {
    public static void a() {
    }

    public static void b() {
    }

    public static void d() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
