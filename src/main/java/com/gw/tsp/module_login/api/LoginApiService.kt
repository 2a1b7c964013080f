/*
 * Declares the Retrofit suspend POST calls that the login module uses. Every method takes its
 * endpoint at call time through @Url instead of a fixed path, and returns the server's
 * BaseResponseData wrapper around its payload type. Bodies are either a prebuilt RequestBody or
 * beans that the converter serializes.
 */
package com.gw.tsp.module_login.api

import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_common.bean.QueryUserProtocolReq
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.module_login.bean.AccessTokenResult
import com.gw.tsp.module_login.bean.CheckSMSCodeDTO
import com.gw.tsp.module_login.bean.CheckUnfinishedOrderBean
import com.gw.tsp.module_login.bean.LoginResultBean
import com.gw.tsp.module_login.bean.LoginWithSmsResultBean
import com.gw.tsp.module_login.bean.SignUserProtocolReq
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginApiService {

    /**
     * Sends no body; the state of the unfinished order comes back in stateType.
     */
    @POST
    suspend fun fetchUnfinishedOrder(@Url url: String): BaseResponseData<CheckUnfinishedOrderBean>

    /**
     * 取账户下的ACCESS_TOKEN
     */
    @POST
    suspend fun fetchAccessToken(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<AccessTokenResult>

    /**
     * 账号密码登录
     */
    @POST
    suspend fun loginWithPassword(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<LoginResultBean>



    /**
     * 账号短信验证码登录
     */
    @POST
    suspend fun loginWithSms(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<LoginWithSmsResultBean>

    /**
     * 校验验证码是否正确
     */
    @POST
    suspend fun checkSmsCode(
        @Url url: String,
        @Body body: CheckSMSCodeDTO
    ): BaseResponseData<String>

    /**
     * These are generic helpers: the caller supplies any URL, and the payload is left as String or
     * Any.
     */
    @POST
    suspend fun postBodyForString(@Url url: String, @Body body: RequestBody): BaseResponseData<String>


    @POST
    suspend fun postUrlForObject(@Url url: String): BaseResponseData<Any>


    @POST
    suspend fun queryUserProtocols(@Url url: String, @Body body: QueryUserProtocolReq): BaseResponseData<MutableList<AccountProtocolDTO>>


    /**
     * Takes a list, so several protocols can be signed in one request.
     */
    @POST
    suspend fun signUserProtocols(@Url url: String, @Body body: List<SignUserProtocolReq>): BaseResponseData<Any>
}
