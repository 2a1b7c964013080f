/*
 * Shares one Moshi instance, built with Kotlin reflection support, for JSON conversion. Reified
 * helpers capture a full generic type by creating an anonymous TypeToken subclass, read that type
 * back from its generic superclass, and ask Moshi for a matching adapter. fromJson instead takes
 * an explicit Type.
 */
package com.gw.tsp.lib_common.utli

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object MoshiUtils {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    val moshiBuild: Moshi get() = moshi

    /** The same object, for callers that reach it through instance or getInstance(). */
    @JvmField
    val instance: MoshiUtils = this

    fun getInstance(): MoshiUtils = this

    /**
     * JSON of obj through the adapter of its static type T.
     */
    inline fun <reified T> toJson(obj: T): String = getAdapter<T>().toJson(obj)

    abstract class TypeToken<T> {
        // Reads the type argument of the anonymous subclass, for example List<String> for object :
        // TypeToken<List<String>>() {}, and canonicalizes it with Moshi's Util.
        val type: Type get() = Util.canonicalize((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

    /**
     * Because T is reified, each call site's anonymous TypeToken carries the concrete T, nested
     * generics included.
     */
    inline fun <reified T> getAdapter(): JsonAdapter<T> = moshi.adapter(object : TypeToken<T>() {}.type)

    /**
     * Returns null when the JSON is the literal null. Malformed input surfaces as the adapter's
     * exception.
     */
    inline fun <reified T> fromJson(json: String, type: Type): T? {
        val adapter: JsonAdapter<T> = moshi.adapter(type)
        return adapter.fromJson(json)
    }
}

/**
 * The type argument here is Any, so the resulting JSON follows the receiver's runtime class rather
 * than any declared type.
 */
fun Any.toJson(): String {
    val adapter: JsonAdapter<Any> = MoshiUtils.moshi.adapter(object : MoshiUtils.TypeToken<Any>() {}.type)
    return adapter.toJson(this)
}
