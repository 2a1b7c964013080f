/*
 * Adds a fixed set of request headers to every outgoing request and passes the rebuilt request
 * down the OkHttp chain; each header value is a literal string written here.
 */
package com.gw.tsp.lib_network.interceptor

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

//公共请求头拦截器
class CommonHeaderInterceptor(): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        Log.d("netlog12", "add header 00000000000")
        // header() replaces any existing User-Agent, while the addHeader calls below append, so a
        // request that already carries one of those names ends up with two values.
        builder.header("User-Agent", "Mobile-Android")
        builder.addHeader("ud", "UUID")
        builder.addHeader("av", "AppVersionName")
        builder.addHeader("pv", "PhoneOSVersion")
        builder.addHeader("pt", "ManufacturerPhoneType")
        builder.addHeader("ch", "ChannelName")
        builder.addHeader("tb", "Token")
        return chain.proceed(builder.build())
    }
}
