/*
 * Cookie jar backed by an in-memory map from host to cookie key to cookie, with each host's map
 * mirrored into SharedPreferences as a string set. The constructor rebuilds the map from the
 * stored sets. saveFromResponse feeds each cookie through add, which updates that host's map and
 * rewrites its whole set. loadForRequest returns every unexpired cookie that matches the URL,
 * whichever host stored it.
 */
package com.privera.android.common.utils.http.Cookies;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies kept in SharedPreferences: one entry per host that set them, holding each cookie in its
 * Set-Cookie form. Expired cookies are left out. As the HTTP client's cookie jar it keeps what the
 * server sets and sends it back.
 */
public class PersistentCookieStore implements CookieJar {
    private static final String COOKIE_PREFS = "Cookies_Prefs";
    private final SharedPreferences cookiePrefs;
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    @SuppressWarnings("unchecked")
    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // Keys are bare host names, so a scheme is prepended to get a URL that Cookie.parse
            // can check each stored value against; if the key does not parse, that host gets an
            // empty map.
            HttpUrl url = HttpUrl.parse("http://" + entry.getKey());
            Map<String, Cookie> hostCookies = new HashMap<>();
            // Assumes every preference in this file is a string set, as add writes them; a value
            // that fails to parse is skipped.
            for (String value : (Set<String>) entry.getValue()) {
                Cookie cookie = url == null ? null : Cookie.parse(url, value);
                if (cookie != null) {
                    hostCookies.put(getCookieKey(cookie), cookie);
                }
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    /**
     * Saves a cookie that url's answer set; an expired one removes the saved one.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String host = url.host();
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            cookies.put(host, hostCookies);
        }
        // A server deletes a cookie by sending it already expired, so such a cookie removes the
        // entry with the same name, domain and path instead of being stored.
        if (isExpired(cookie)) {
            hostCookies.remove(getCookieKey(cookie));
        } else {
            hostCookies.put(getCookieKey(cookie), cookie);
        }
        // Rewrites the host's whole set each time, so the stored set mirrors the map; apply writes
        // it to disk asynchronously.
        Set<String> values = new HashSet<>();
        for (Cookie hostCookie : hostCookies.values()) {
            values.add(hostCookie.toString());
        }
        cookiePrefs.edit().putStringSet(host, values).apply();
    }

    /**
     * @return the cookies to send to url
     */
    public List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        // Scans the cookies of every host and lets Cookie.matches decide by domain, path and the
        // secure flag.
        for (Cookie cookie : getCookies()) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            add(url, cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return get(url);
    }

    public synchronized List<Cookie> getCookies() {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> hostCookies : cookies.values()) {
            for (Cookie cookie : hostCookies.values()) {
                if (!isExpired(cookie)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private String getCookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }
}
