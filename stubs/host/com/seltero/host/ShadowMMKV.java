/*
 * Keeps MMKV's values in static in-memory maps keyed by root folder and handle, so nothing written
 * outlives the JVM, unlike libmmkv's files.
 */
package com.seltero.host;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for MMKV's native storage engine (libmmkv, built for Android devices, which the JVM
 * under Robolectric can't load): the MMKV Java API stays the library's own, and its native calls
 * keep each instance's key-values in memory for the app's run.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    private static final Map<String, Map<String, Object>> STORES = new HashMap<>();
    private static final List<String> IDS = new ArrayList<>();
    private static String rootDir;

    /** Each instance's values live under the app's MMKV folder, as the files of a device do. */
    private static synchronized Map<String, Object> store(long handle) {
        return STORES.computeIfAbsent(rootDir + "#" + handle, h -> new HashMap<>());
    }

    /**
     * Handles are an ID's position in IDS plus one, not libmmkv's native pointers; the same ID
     * always gets the same handle.
     */
    private static synchronized long handle(String id) {
        if (!IDS.contains(id)) {
            IDS.add(id);
        }
        return IDS.indexOf(id) + 1;
    }

    /**
     * The loader, cache folder and log settings are ignored and no native library loads; only the
     * root folder is kept.
     */
    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
            MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        ShadowMMKV.rootDir = rootDir;
        return rootDir;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    /**
     * Mode, crypt key and root path are ignored, so values are neither encrypted nor shared across
     * processes.
     */
    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        return handle(mmapID);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    private static boolean put(long handle, String key, Object value) {
        synchronized (ShadowMMKV.class) {
            store(handle).put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        synchronized (ShadowMMKV.class) {
            Object value = store(handle).get(key);
            return value == null ? defaultValue : (T) value;
        }
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        Object value = get(handle, key, null);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        Object value = get(handle, key, null);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        if (value == null) {
            removeValueForKey(handle, key);
            return true;
        }
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object value = get(handle, key, null);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        return value == null ? encodeString(handle, key, null) : put(handle, key, value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        Object value = get(handle, key, null);
        return value instanceof String[] ? ((String[]) value).clone() : null;
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        synchronized (ShadowMMKV.class) {
            store(handle).remove(key);
        }
    }
}
