// Stand-in of SnappyDB (com.snappydb), whose native library loads only on Android: a small working
// key-value store, one file a key in the app's files folder, values kept as JSON (Gson).
package com.snappydb;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Array;

public class DB {
    private static final Gson GSON = new Gson();
    private final File dir;

    DB(File dir) {
        this.dir = dir;
    }

    public void put(String key, String value) throws SnappydbException {
        write(key, value);
    }

    public void putInt(String key, int value) throws SnappydbException {
        write(key, value);
    }

    public void put(String key, Object[] values) throws SnappydbException {
        write(key, values);
    }

    public String get(String key) throws SnappydbException {
        return read(key, String.class);
    }

    public int getInt(String key) throws SnappydbException {
        return read(key, Integer.class);
    }

    @SuppressWarnings("unchecked")
    public <T> T[] getObjectArray(String key, Class<T> type) throws SnappydbException {
        return (T[]) read(key, Array.newInstance(type, 0).getClass());
    }

    public boolean exists(String key) {
        return new File(dir, key).isFile();
    }

    /**
     * Closes nothing here, unlike SnappyDB, whose close() shuts the native database so that DB
     * can't be used again; this one goes on working, since each call opens its own file.
     */
    public void close() {
    }

    private void write(String key, Object value) throws SnappydbException {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, key)), "UTF-8")) {
            GSON.toJson(value, out);
        } catch (IOException e) {
            throw new SnappydbException("can't write " + key + ": " + e);
        }
    }

    private <T> T read(String key, Class<T> type) throws SnappydbException {
        if (!exists(key)) {
            throw new SnappydbException("key not found: " + key);
        }
        try (Reader in = new InputStreamReader(new FileInputStream(new File(dir, key)), "UTF-8")) {
            return GSON.fromJson(in, type);
        } catch (IOException | RuntimeException e) {
            throw new SnappydbException("can't read " + key + ": " + e);
        }
    }
}
