/*
 * Moshi adapter that reads a JSON string into an Exception whose message is that string, and
 * writes an Exception back as its toString() text.
 */
package com.gw.tsp.lib_network.moshiadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object ExceptionAdapter {

    @FromJson
    fun fromJson(string: String): Exception = Exception(string)

    @ToJson
    fun toJson(value: Exception): String{
        return value.toString()
    }

}
