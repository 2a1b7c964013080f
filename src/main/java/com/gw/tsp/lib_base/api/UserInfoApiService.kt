package com.gw.tsp.lib_base.api

import com.gw.tsp.lib_base.bean.FeedbackDTO
import com.gw.tsp.lib_base.bean.FeedbackListResult
import com.gw.tsp.lib_base.bean.FileUploadPartDTO
import com.gw.tsp.lib_base.bean.PersonalInfoBean
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_network.base.BaseResponseData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * 账户信息、用户车辆、意见反馈与分片上传
 */
interface UserInfoApiService {

    /**
     * 账户信息 v1.0/userAuthService/getAccountInfo
     */
    @GET
    suspend fun getAccountInfo(@Url url: String): BaseResponseData<PersonalInfoBean>

    /**
     * 用户车辆列表 v1.0/userCarList
     */
    @GET
    suspend fun userCarList(@Url url: String): BaseResponseData<UserCarBean>

    /**
     * 提交反馈 v1.0/feedback
     */
    @POST
    suspend fun submitFeedback(@Url url: String, @Body body: RequestBody): BaseResponseData<FeedbackDTO>

    /**
     * 反馈列表 v1.0/feedback/list
     */
    @POST
    suspend fun feedbackList(@Url url: String, @Body body: RequestBody): BaseResponseData<FeedbackListResult>

    /**
     * 分片上传 v1.0/file/uploadPart；文件信息只随第一片和最后一片上传
     */
    @Multipart
    @POST
    suspend fun uploadPart(
        @Url url: String,
        @Part("uploadId") uploadId: RequestBody,
        @Part("partIndex") partIndex: RequestBody,
        @Part("totalParts") totalParts: RequestBody,
        @Part partFile: MultipartBody.Part,
        @Part("fileName") fileName: RequestBody?,
        @Part("fileSize") fileSize: RequestBody?,
        @Part("mediaType") mediaType: RequestBody?,
        @Part("fileType") fileType: RequestBody?,
        @Part("bizId") bizId: RequestBody?,
        @Part("bizType") bizType: RequestBody?
    ): BaseResponseData<FileUploadPartDTO>
}
