/*
 * The singleton client that BaseRepository gets its services from. Its two builder hooks return
 * the OkHttp and Retrofit builders with nothing added.
 */
package com.gw.tsp.lib_base.net

import com.gw.tsp.lib_network.base.BaseRetrofitClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app's Retrofit client: BaseRetrofitClient's settings, with no further interceptors.
 */
object RetrofitClient : BaseRetrofitClient() {

    override fun setHttpClientBuilder(httpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return httpClientBuilder
    }

    override fun setRetrofitBuilder(retrofitBuilder: Retrofit.Builder): Retrofit.Builder {
        return retrofitBuilder
    }
}
