/*
 * Declares Retrofit endpoints whose full URL is passed at call time through @Url, so no fixed path
 * is bound to any of them. Each is a suspend function returning the BaseResponseData wrapper.
 * postData and putSecurityBinding send a RequestBody built by the caller.
 */
package com.obvevel.ccvehicle.api

import com.gw.tsp.lib_network.base.BaseResponseData
import com.obvevel.ccvehicle.bean.RefreshTokenDTO
import com.obvevel.lib_db.model.BaseConfigModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AppApiService {

    @GET
    suspend fun getBaseConfig(@Url url: String): BaseResponseData<BaseConfigModel>

    @POST
    suspend fun postData(@Url url: String, @Body body: RequestBody): BaseResponseData<Any>

    @POST
    suspend fun putSecurityBinding(@Url url: String, @Body body: RequestBody): BaseResponseData<Any>

    @POST
    suspend fun refreshToken(@Url apiName: String): BaseResponseData<RefreshTokenDTO?>
}
