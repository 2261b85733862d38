/*
 * Routes messages on a given Looper to n by their what code: codes 7401 to 7405 each call one
 * static access method on n, and any other code ends in ac.d(). The n is held through a
 * WeakReference, so a message handled after n has been collected returns early via ac.b() and does
 * not keep n reachable. Codes 7403 and 7404 first call get on n's field a with a Long key, and
 * skip the call when that yields null.
 */
package cn.jpush.android.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.util.ac;

import java.lang.ref.WeakReference;

final class o extends Handler {
    private static final String[] z;
    /**
     * Weak so that this handler and its pending messages do not keep the service alive; it is read
     * once per message.
     */
    private WeakReference<n> a;

    public o(Looper looper, n service) {
        super(looper);
        this.a = new WeakReference<>(service);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        new StringBuilder(z[2]).append(Thread.currentThread().getId());
        ac.a();
        // Null once the service has been collected; every message is then dropped, whatever its
        // code.
        n service = this.a.get();
        if (service == null) {
            ac.b();
            return;
        }
        Object obj;
        Long key;
        p entry;
        switch (message.what) {
            case 7401:
                obj = message.obj;
                // obj is cast to cn.jpush.b.a.a.h and passed on with arg1; a null obj is logged
                // with z[3] and z[0] and skipped.
                if (obj == null) {
                    ac.d(z[3], z[0]);
                    return;
                } else {
                    n.access$4900(service, (cn.jpush.b.a.a.h) obj, message.arg1);
                    return;
                }
            case 7402:
                // The long comes from the message's data Bundle under key z[1], and Bundle.getLong
                // yields 0 when that key is missing; obj is passed unchanged, even when null.
                n.access$4700(service, message.getData().getLong(z[1]), message.obj);
                return;
            case 7403:
                // The sender must put a Long in obj, since any other type throws
                // ClassCastException here.
                key = (Long) message.obj;
                entry = (p) service.a.get(key);
                if (entry == null) {
                    ac.d();
                    return;
                } else {
                    n.access$5100(service, entry);
                    return;
                }
            case 7404:
                key = (Long) message.obj;
                entry = (p) service.a.get(key);
                if (entry == null) {
                    ac.d();
                    return;
                } else {
                    n.access$4800(service, entry);
                    return;
                }
            case 7405:
                n.access$5000(service);
                return;
            default:
                new StringBuilder(z[4]).append(message.what);
                ac.d();
                return;
        }
    }

    static {
        // Each entry is XORed char by char with a five-value key chosen by pos % 5, so position 7
        // uses 7 % 5 = 2, key 72, and the result is interned into z.
        String[] strings = new String[5];
        String[] encoded = {"", "", "", "", ""};
        // Decodes the obfuscated string table with a rotating XOR key.
        for (int index = 0; index < encoded.length; index++) {
            char[] charArray = encoded[index].toCharArray();
            int len = charArray.length;
            int pos = 0;
            do {
                int cipher;
                switch (pos % 5) {
                    case 0:
                        cipher = 99;
                        break;
                    case 1:
                        cipher = 111;
                        break;
                    case 2:
                        cipher = 72;
                        break;
                    case 3:
                        cipher = 44;
                        break;
                    default:
                        cipher = 9;
                        break;
                }
                charArray[pos] = (char) (charArray[pos] ^ cipher);
                pos++;
            } while (len > pos);
            strings[index] = new String(charArray).intern();
        }
        z = strings;
    }
}
