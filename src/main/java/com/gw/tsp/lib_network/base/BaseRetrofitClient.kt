/*
 * Builds Retrofit service proxies on shared OkHttp settings. getApiService sets up Moshi with the
 * exception adapter and Kotlin reflection. It builds a new OkHttpClient on every call, with
 * 30-second timeouts, connection retry and a logging network interceptor. Subclasses adjust both
 * builders through the two abstract hooks before the service is created.
 */
package com.gw.tsp.lib_network.base

import com.gw.tsp.lib_network.interceptor.CustomLoggingInterceptor
import com.gw.tsp.lib_network.moshiadapter.ExceptionAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class BaseRetrofitClient {

    //设置OKHttpClient的参数
    abstract fun setHttpClientBuilder(httpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder

    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        //读取超时时间
        builder.readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        //写操作超时时间
        builder.writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        //连接超时时间
        builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        //错误重连
        builder.retryOnConnectionFailure(true)
        //给子类增加参数的地方
        setHttpClientBuilder(builder)

        // Added after the subclass hook, so this logger comes after any network interceptors the
        // subclass added.
        val interceptor = CustomLoggingInterceptor()
        builder.networkInterceptors().add(interceptor)
        return builder.build()
    }

    //设置Retrofit的参数
    abstract fun setRetrofitBuilder(retrofitBuilder: Retrofit.Builder): Retrofit.Builder

    fun <T : Any> getApiService(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
        val moshiBuilder = Moshi.Builder()
        // Moshi consults adapters in the order they are added, so ExceptionAdapter wins over the
        // reflection factory.
        moshiBuilder.add(ExceptionAdapter)
        moshiBuilder.add(KotlinJsonAdapterFactory())

        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build()))
        retrofitBuilder.client(getOkHttpClient())
        // The hook runs last, so it can replace the base URL or client; converter factories it
        // adds rank after Moshi.
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 30L
    }
}
