/*
 * Wraps the default MMKV instance as a typed key-value store and fetches MMKV.defaultMMKV() on
 * every call, so MMKV must already be initialised before first use. Each getter returns its
 * default when the key is absent.
 */
package com.gw.tsp.lib_common.persistence

import com.tencent.mmkv.MMKV

/**
 *支持com.tencent.mmkv.MMKV来实现数据的存储
 *
 */
object XKeyValue {
    @JvmStatic
    fun getString(key: String, defValue: String = ""): String {
        // The non-null default is what lets the result be asserted with !!.
        return MMKV.defaultMMKV().decodeString(key, defValue)!!
    }

    /**
     * The stored string, or null when the key is absent.
     */
    @JvmStatic
    fun getStringOrNull(key: String): String? {
        return MMKV.defaultMMKV().decodeString(key, null)
    }

    /**
     * Defaults to a new empty LinkedHashSet and asserts the result non-null, like getString.
     */
    fun getStringSet(key: String, defValue: Set<String> = LinkedHashSet()): Set<String> {
        return MMKV.defaultMMKV().decodeStringSet(key, defValue)!!
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }



    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return MMKV.defaultMMKV().decodeBool(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return MMKV.defaultMMKV().decodeInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return MMKV.defaultMMKV().decodeLong(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun putStringSet(key: String, value: Set<String>) {
        MMKV.defaultMMKV().encode(key, value)
    }

}
