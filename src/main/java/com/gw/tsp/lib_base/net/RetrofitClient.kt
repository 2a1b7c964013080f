package com.gw.tsp.lib_base.net

import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_network.base.BaseRetrofitClient
import com.gw.tsp.lib_network.interceptor.CommonHeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app's Retrofit client: common headers, and the stored login token on every request.
 */
object RetrofitClient : BaseRetrofitClient() {

    override fun setHttpClientBuilder(httpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        httpClientBuilder.addInterceptor(CommonHeaderInterceptor())
        httpClientBuilder.addInterceptor { chain ->
            val token = XKeyValue.getString("token")
            val request = chain.request()
            // A call that passes its own token header keeps it.
            if (token.isNullOrEmpty() || request.header("token") != null) chain.proceed(request)
            else chain.proceed(request.newBuilder().header("token", token).build())
        }
        return httpClientBuilder
    }

    override fun setRetrofitBuilder(retrofitBuilder: Retrofit.Builder): Retrofit.Builder {
        return retrofitBuilder
    }
}
