// Stand-in for MMKV (com.tencent:mmkv; its native library cannot load on the JVM): one properties file per store id in the app's files dir.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Each value is stored as its type letter, a colon and its text ("i:3", "s:abc"), so a decode of
 * another type returns the default. Every write saves the store's file at once.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    public static String initialize(Context context) {
        synchronized (STORES) {
            File dir = new File(context.getFilesDir(), "mmkv");
            dir.mkdirs();
            String path = dir.getAbsolutePath();
            if (!path.equals(rootDir)) {
                STORES.clear();
                rootDir = path;
            }
            return rootDir;
        }
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (STORES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = STORES.get(mmapID);
            if (kv == null) {
                // The store lives in a text properties file named by its id plus .properties,
                // which real MMKV does not use: it keeps a memory-mapped binary file named by the
                // id alone, with a separate .crc file beside it.
                kv = new MMKV(new File(rootDir, mmapID + ".properties"));
                STORES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b:" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i:" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "l:" + value);
    }

    public boolean encode(String key, float value) {
        return put(key, "f:" + value);
    }

    public boolean encode(String key, double value) {
        return put(key, "d:" + value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, "s:" + value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, 'b');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key, 'i');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key, 'l');
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key, 'f');
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = get(key, 'd');
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key, 's');
        return v == null ? defaultValue : v;
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized MMKV remove(String key) {
        if (values.remove(key) != null) {
            save();
        }
        return this;
    }

    public synchronized MMKV clear() {
        values.clear();
        save();
        return this;
    }

    private synchronized String get(String key, char type) {
        String raw = values.getProperty(key);
        if (raw == null || raw.length() < 2 || raw.charAt(0) != type) {
            return null;
        }
        return raw.substring(2);
    }

    private synchronized boolean put(String key, String raw) {
        values.setProperty(key, raw);
        return save();
    }

    private boolean save() {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
