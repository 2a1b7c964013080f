package com.gw.tsp.lib_base.net

import com.gw.tsp.lib_base.constants.UrlConstant
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.lang.reflect.ParameterizedType

/**
 * Base of every repository: the Retrofit service S (all calls pass their full url) and JSON
 * request bodies.
 */
open class BaseRepository<S : Any> {

    @JvmField
    val mediaType = "application/json;charset=utf-8"

    @JvmField
    val service: S = RetrofitClient.getApiService(serviceClass(), UrlConstant.baseUrl)

    @Suppress("UNCHECKED_CAST")
    private fun serviceClass(): Class<S> {
        var type = javaClass.genericSuperclass
        while (!(type is ParameterizedType && type.rawType == BaseRepository::class.java)) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[0] as Class<S>
    }

    fun getMediaType(): String = mediaType

    fun getService(): S = service

    /**
     * The service as T, for callers that name the service type: getService<MineApiService>().
     * The unused vararg only keeps this apart from getService() above.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(vararg unused: Unit): T = service as T

    fun getRequestBody(jsonParams: String): RequestBody {
        return jsonParams.toRequestBody(mediaType.toMediaType())
    }

    /**
     * The pairs as one JSON object; no pairs give "{}".
     */
    fun getRequestBody(vararg pair: Pair<String, Any?>): RequestBody {
        return JSONObject(mapOf(*pair)).toString().toRequestBody(mediaType.toMediaType())
    }
}
