/*
 * Declares the Retrofit calls for the account side of the app. These cover user agreements, the
 * user's vehicles, messages, identity and face checks, personal info, avatar upload, SMS
 * restriction, the user manual, and test-drive and purchase orders. Every method is a suspend
 * function that takes its full endpoint through @Url at call time, so the caller supplies the
 * address and this interface fixes no base path. Request data comes in one of three forms: a typed
 * bean serialized as the body, a RequestBody the caller has already built, or query parameters.
 * Each call returns a nullable BaseResponseData wrapping the typed payload, so callers must handle
 * a null result as well as the wrapper's own contents.
 */
package com.gw.tsp.module_mine.api

import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.bean.UserCarDetailBean
import com.gw.tsp.lib_common.bean.QueryUserProtocolReq
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.module_mine.bean.BuyNowOrderBean
import com.gw.tsp.module_mine.bean.DataIdResult
import com.gw.tsp.module_mine.bean.FaceVerifyResult
import com.gw.tsp.module_mine.bean.IdentityInfoBean
import com.gw.tsp.module_mine.bean.MsgResultBean
import com.gw.tsp.module_mine.bean.PersonalInfoBean
import com.gw.tsp.module_mine.bean.RestrictSMS
import com.gw.tsp.module_mine.bean.TestDriveOrderBean
import com.gw.tsp.module_mine.bean.UploadIDInfoBean
import com.gw.tsp.module_mine.bean.UploadIDInfoResult
import com.gw.tsp.module_mine.bean.UserManualDataBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface MineApiService {

    /**
     * 查询用户协议列表
     */
    @POST
    suspend fun queryUserProtocolBatch(
        @Url url: String,
        @Body body: QueryUserProtocolReq
    ): BaseResponseData<List<AccountProtocolDTO>>?

    /**
     * 查询用户车辆列表
     */
    @GET
    suspend fun getCarList(
        @Url url: String
    ): BaseResponseData<UserCarBean>?

    /**
     * 查询车辆详情
     */
    @GET
    suspend fun getCarInfo(
        @Url url: String,
        @Query("id") id: String
    ): BaseResponseData<UserCarDetailBean>?

    @POST
    suspend fun logout(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<String>?

    @POST
    suspend fun getMsgByOffset(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<MsgResultBean>?

    @POST
    suspend fun checkIdentity(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<Any>?

    @POST
    suspend fun postRequest(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<Any>?

    /**
     * 查询当前限制短信
     */
    @GET
    suspend fun getRestrictSmsStatus(
        @Url url: String
    ): BaseResponseData<RestrictSMS>?

    /**
     * 个人信息
     */
    @POST
    suspend fun postPersonalInfo(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<PersonalInfoBean>?

    /**
     * 上传文件
     */
    @Multipart
    @POST
    suspend fun uploadAvatar(
        @Url url: String,
        @Part file: MultipartBody.Part,
    ): BaseResponseData<String>?

    /**
     * 上传证件信息
     */
    @POST
    suspend fun submitInfo(
        @Url url: String,
        @Body body: UploadIDInfoBean
    ): BaseResponseData<UploadIDInfoResult>?

    @POST
    suspend fun getUserIdentity(
        @Url url: String
    ): BaseResponseData<IdentityInfoBean>?

    @POST
    suspend fun getDataId(
        @Url url: String
    ): BaseResponseData<DataIdResult>?

    /**
     * 人脸核验
     */
    @POST
    suspend fun getFaceVerifyResult(
        @Url url: String
    ): BaseResponseData<FaceVerifyResult>?

    @POST
    suspend fun unbindCar(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<String>?

    @POST
    suspend fun renameCar(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<String>?

    @POST
    suspend fun bindCar(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<String>?

    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<String>?

    @POST
    suspend fun updateRestrictSmsStatus(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<Boolean>?

    /**
     * 用户手册
     */
    @GET
    suspend fun getUserManual(
        @Url url: String
    ): BaseResponseData<UserManualDataBean>?



    /**
     * 试驾订单列表查询
     */
    @GET
    suspend fun getTryDriveRecords(@Url url: String, @Query("accountId") userId: String): BaseResponseData<List<TestDriveOrderBean>>?

    /**
     * 试驾订单查询
     */
    @GET
    suspend fun getTryDriveRecordDetail(@Url url: String, @Query("driveId") orderId: String): BaseResponseData<TestDriveOrderBean>?

    /**
     * 购车订单查询
     */
    @GET
    suspend fun getOrderRecords(@Url url: String, @Query("accountId") userId: String): BaseResponseData<List<BuyNowOrderBean>>?

    /**
     * 购车订单查询
     */
    @GET
    suspend fun getOrderRecordDetail(@Url url: String, @Query("orderId") orderId: String): BaseResponseData<BuyNowOrderBean>?

}
