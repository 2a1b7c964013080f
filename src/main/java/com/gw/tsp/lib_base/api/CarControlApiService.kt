package com.gw.tsp.lib_base.api

import com.gw.tsp.lib_base.bean.AnswerReqDTO
import com.gw.tsp.lib_base.bean.AnswerResultDTO
import com.gw.tsp.lib_base.bean.CarAblityQueryResult
import com.gw.tsp.lib_base.bean.CarAlarmBean
import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.bean.CarControlVehicleResult
import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult
import com.gw.tsp.lib_base.bean.CarDataRequestBean
import com.gw.tsp.lib_base.bean.CarDataResultBean
import com.gw.tsp.lib_base.bean.CarDrivingAnalysisMergeReqBean
import com.gw.tsp.lib_base.bean.CarDrivingAnalysisReqBean
import com.gw.tsp.lib_base.bean.CarEnergyRankDTO
import com.gw.tsp.lib_base.bean.CarOperateResult
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.bean.CarRealStatusResult
import com.gw.tsp.lib_base.bean.ChangeStateReqDTO
import com.gw.tsp.lib_base.bean.DrivingBehaviorAnalysisDTO
import com.gw.tsp.lib_base.bean.DrivingBehaviorAnalysisMergeDTO
import com.gw.tsp.lib_base.bean.EventAlarmRequestBean
import com.gw.tsp.lib_base.bean.ManualListBean
import com.gw.tsp.lib_base.bean.NOAQuestionDTO
import com.gw.tsp.lib_base.bean.NOAUserStateDTO
import com.gw.tsp.lib_base.bean.ServeInfoDTO
import com.gw.tsp.lib_base.bean.ServiceStationDTO
import com.gw.tsp.lib_base.bean.SwitchLoginBean
import com.gw.tsp.lib_base.bean.UpdateVersionBean
import com.gw.tsp.lib_base.bean.UserCarModel
import com.gw.tsp.lib_network.base.BaseResponseData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 车控与车辆服务：每个调用都带完整 url
 */
interface CarControlApiService {

    /** 车机扫码登录 v1.0/huService/loginWithHUQrcode */
    @POST
    suspend fun loginWithQRCode(@Url url: String, @Body body: RequestBody): BaseResponseData<UserCarModel>

    /** 车机切换登录确认 v1.0/userAuthService/appConfirmSwitchLogin */
    @POST
    suspend fun appConfirmSwitchLogin(@Url url: String, @Body body: SwitchLoginBean): BaseResponseData<SwitchLoginBean>

    /** 车辆能力查询 v1.0/ota/abilityQuery */
    @POST
    suspend fun carAblityQueryResult(
        @Url url: String,
        @Body body: CarControlRequestBean
    ): BaseResponseData<MutableList<CarAblityQueryResult>>

    /** 车控指令 v1.0/ota/controlVehicle、v1.0/ota/engineControl */
    @POST
    suspend fun carControlOperate(
        @Url url: String,
        @Body body: CarControlRequestBean
    ): BaseResponseData<CarControlVehicleResult>

    /** 指令结果 v1.0/ota/wakeUpResult、v1.0/ota/otaOperateResult */
    @POST
    suspend fun carOperateResult(@Url url: String, @Body body: CarControlRequestBean): BaseResponseData<CarOperateResult>

    /** 唤醒车辆 v1.0/ota/wakeUpVehicle */
    @POST
    suspend fun wakeUpVehicle(
        @Url url: String,
        @Body body: CarControlRequestBean
    ): BaseResponseData<CarControlWakeUpVehicleResult>

    /** 车况查询 v1.0/ota/queryVehicleStatus */
    @POST
    suspend fun queryVehicleStatus(
        @Url url: String,
        @Body body: CarControlRequestBean
    ): BaseResponseData<MutableList<CarQueryStatusResult>>

    /** 实时车况 v1.0/ota/vehicleRealStatus */
    @POST
    suspend fun carrRealStatus(
        @Url url: String,
        @Body body: CarControlRequestBean
    ): BaseResponseData<MutableList<CarRealStatusResult>>

    /** 行驶分析 v1.0/driving/analysis */
    @POST
    suspend fun carDrivingAnalysis(
        @Url url: String,
        @Body body: CarDrivingAnalysisReqBean
    ): BaseResponseData<DrivingBehaviorAnalysisDTO>

    /** 行驶分析（合并）v1.0/driving/analysis/merge */
    @POST
    suspend fun carDrivingAnalysisMerge(
        @Url url: String,
        @Body body: CarDrivingAnalysisMergeReqBean
    ): BaseResponseData<DrivingBehaviorAnalysisMergeDTO>

    /** 能耗统计 v1.0/car/data/statistics */
    @POST
    suspend fun getCarDataSatics(@Url url: String, @Body body: CarDataRequestBean): BaseResponseData<CarDataResultBean>

    /** 事件告警 v1.0/event/event_alarm */
    @POST
    suspend fun eventAlarm(@Url url: String, @Body body: EventAlarmRequestBean): BaseResponseData<String>

    /** 车辆告警列表 v1.0/alarm/carAlarmList */
    @GET
    suspend fun getCarAlarmList(@Url url: String): BaseResponseData<MutableList<CarAlarmBean>>

    /** 更新告警开关 v1.0/alarm/updateCarAlarm */
    @POST
    suspend fun updateCarAlarm(@Url url: String, @Body body: CarAlarmBean): BaseResponseData<String>

    /** 最新安装包 v1.0/apk/getNewestApkInfo */
    @GET
    suspend fun getNewestApkInfo(@Url url: String): BaseResponseData<UpdateVersionBean>

    /** 车辆手册 v1.0/carModel/getCarModelDocument */
    @GET
    suspend fun getCarModelDocument(@Url url: String): BaseResponseData<MutableList<ManualListBean>>

    /** 车务信息 v1.0/serveInfo/list */
    @GET
    suspend fun getServeInfoList(@Url url: String): BaseResponseData<MutableList<ServeInfoDTO>>

    /** NOA 问卷 v1.0/question/list */
    @GET
    suspend fun getQuestionList(@Url url: String): BaseResponseData<MutableList<NOAQuestionDTO>>

    /** NOA 权限状态 v1.0/question/user/state */
    @GET
    suspend fun getNoaUserState(@Url url: String): BaseResponseData<NOAUserStateDTO>

    /** 修改问卷状态 v1.0/question/changeState */
    @POST
    suspend fun changeState(@Url url: String, @Body body: ChangeStateReqDTO): BaseResponseData<Boolean>

    /** 提交问卷 v1.0/question/submit */
    @POST
    suspend fun submitAnswer(@Url url: String, @Body body: List<AnswerReqDTO>): BaseResponseData<AnswerResultDTO>

    /** 油耗排行 v1.0/season/getRank */
    @GET
    suspend fun getFuelRank(@Url url: String): BaseResponseData<MutableList<CarEnergyRankDTO>>

    /** 服务站列表 v1.0/serviceStation/list */
    @GET
    suspend fun getServiceStationList(
        @Url url: String,
        @Query("province") province: String?,
        @Query("city") city: String?,
        @Query("tag") tag: String?,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?
    ): BaseResponseData<MutableList<ServiceStationDTO>>
}
