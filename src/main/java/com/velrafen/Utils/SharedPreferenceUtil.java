/*
 * Wraps the private "config" preferences file behind a single instance that holds the application
 * context. Each save is applied at once in memory and written to disk in the background. Reads
 * supply fixed defaults (null, false), except getInt, which takes the caller's default. Lists of
 * strings travel as JSON text through the same string slot.
 */
package com.velrafen.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * The app's shared preferences. A missing string reads as null.
 */
public class SharedPreferenceUtil {
    private static SharedPreferenceUtil instance;
    private SharedPreferences sp;

    private SharedPreferenceUtil(Context context) {
        // Using the application context keeps the single instance from holding on to the activity
        // that first asked for it.
        sp = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceUtil(context);
        }
        return instance;
    }

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void saveFloat(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void putObject(String key, List<String> list) {
        // Saving null for a key removes the string, so getObject then gets null.
        saveString(key, list == null ? null : new Gson().toJson(list));
    }

    public List<String> getObject(String key, Class<List> type) {
        // Gson turns a missing (null) string into null.
        return new Gson().fromJson(getString(key), type);
    }
}
