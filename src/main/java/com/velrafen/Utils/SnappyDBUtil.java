/*
 * Stores strings, integers and object arrays in the SnappyDB database under string keys. Every
 * call opens the database, does one read or write and closes it in a finally block, so no handle
 * is kept between calls. A SnappydbException is printed and swallowed: a failed write does
 * nothing, and a failed read returns the missing-key value.
 */
package com.velrafen.Utils;

import android.content.Context;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's key-value store. A missing key reads as null (0 for an integer).
 */
public class SnappyDBUtil {
    private Context context;

    public SnappyDBUtil(Context context) {
        this.context = context;
    }

    public void putString(String key, String value) {
        try {
            DB db = DBFactory.open(context);
            try {
                db.put(key, value);
            } finally {
                db.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getDbString(String key) {
        try {
            DB db = DBFactory.open(context);
            try {
                // Checking exists first makes a missing key give null without calling get.
                return db.exists(key) ? db.get(key) : null;
            } finally {
                db.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void putInteger(String key, int value) {
        try {
            DB db = DBFactory.open(context);
            try {
                db.putInt(key, value);
            } finally {
                db.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public Integer getDbInteger(String key) {
        try {
            DB db = DBFactory.open(context);
            try {
                // A stored 0 and a missing key both give 0, so callers cannot tell them apart.
                return db.exists(key) ? db.getInt(key) : 0;
            } finally {
                db.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public <T> void putObjectList(String key, List<T> list) {
        // Same as putList; getDbObjectList or getDbList reads the value back.
        putList(key, list);
    }

    public <T> T[] getDbObjectList(String key, Class<T> type) {
        try {
            DB db = DBFactory.open(context);
            try {
                return db.exists(key) ? db.getObjectArray(key, type) : null;
            } finally {
                db.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> void putList(String key, List<T> list) {
        try {
            DB db = DBFactory.open(context);
            try {
                // The list is stored as an Object array; a null list throws NullPointerException
                // here, and that exception is not caught by the SnappydbException catch.
                db.put(key, list.toArray());
            } finally {
                db.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public <T> List<T> getDbList(String key, Class<T> type) {
        T[] values = getDbObjectList(key, type);
        // Copied into an ArrayList so callers can add and remove items, which the fixed-size
        // Arrays.asList view would not allow.
        return values == null ? null : new ArrayList<>(Arrays.asList(values));
    }
}
