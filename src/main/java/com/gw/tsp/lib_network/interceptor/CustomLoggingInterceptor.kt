/*
 * Chooses, per request, between forwarding the call through a new HttpLoggingInterceptor and
 * proceeding directly. Requests whose URL contains one of the listed paths skip the logger.
 */
package com.gw.tsp.lib_network.interceptor

import com.gw.tsp.module_serve.activity.InflaterFactory

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class CustomLoggingInterceptor : Interceptor {
    companion object {
        @JvmField
        val excludedPaths = arrayOf("ota/queryVehicleStatus", "ota/vehicleRealStatus")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // requests to the excluded paths bypass the logging interceptor
        val needsLogging = excludedPaths.none { request.url.toString().contains(it) }
        return if (needsLogging) {
            val loggingInterceptor = HttpLoggingInterceptor(InflaterFactory)
            // At level NONE the HttpLoggingInterceptor writes nothing and just proceeds with the
            // request.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            loggingInterceptor.intercept(chain)
        } else {
            chain.proceed(request)
        }
    }
}
