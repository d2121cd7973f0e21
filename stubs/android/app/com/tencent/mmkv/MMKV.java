// Stand-in for MMKV (Tencent key-value store; the real one needs a native library that does not load on the JVM).
// A working replacement: one instance per id, values kept in memory and written on every change to
// <rootDir>/<id>.properties as type-tagged strings ("b:" boolean, "s:" string). Before initialize() instances are
// memory-only; initialize() with a new root dir drops the cached instances so they reload from that dir.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Map<String, Object> values = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        if (file == null || !file.isFile()) return;
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            return;
        }
        for (String key : p.stringPropertyNames()) {
            String raw = p.getProperty(key);
            if (raw.startsWith("b:")) values.put(key, Boolean.parseBoolean(raw.substring(2)));
            else if (raw.startsWith("s:")) values.put(key, raw.substring(2));
        }
    }

    public static String initialize(String dir) {
        synchronized (INSTANCES) {
            if (!dir.equals(rootDir)) {
                rootDir = dir;
                INSTANCES.clear();
            }
            new File(dir).mkdirs();
        }
        return dir;
    }

    public static MMKV mmkvWithID(String id) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(id, k -> new MMKV(rootDir == null ? null : new File(rootDir, k + ".properties")));
        }
    }

    public synchronized boolean encode(String key, boolean value) {
        values.put(key, value);
        return save();
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        return save();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) save();
    }

    /** SharedPreferences.Editor-style removal; returns this for chaining. */
    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    private boolean save() {
        if (file == null) return true;
        Properties p = new Properties();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            p.setProperty(e.getKey(), (v instanceof Boolean ? "b:" : "s:") + v);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            p.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
