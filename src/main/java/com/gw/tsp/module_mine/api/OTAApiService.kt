/*
 * Declares the Retrofit calls for over-the-air upgrades and the latest vehicle status. Every
 * method is a suspend POST whose endpoint is passed through @Url. All but the last send an
 * OTARequestBean as the body, so one request type serves history, progress, wake-up, version,
 * operate and current-info queries. postCarQueryStatuses instead sends a CarControlRequestBean and
 * returns a list of status results. Each result is wrapped in a nullable BaseResponseData.
 */
package com.gw.tsp.module_mine.api

import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.bean.UpgradeCurrentInfo
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.module_mine.bean.OTAHistoryTasksResult
import com.gw.tsp.module_mine.bean.OTAOperateResult
import com.gw.tsp.module_mine.bean.OTAOperaterResult
import com.gw.tsp.module_mine.bean.OTARequestBean
import com.gw.tsp.module_mine.bean.OTAUpgradeProcessResult
import com.gw.tsp.module_mine.bean.OTAVersionDetailResult
import com.gw.tsp.module_mine.bean.OTAWakeUpVehicleResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * postOtaOperate and postOtaOperateResult have near-identical names but return different types,
 * OTAOperaterResult and OTAOperateResult. Check which response a caller expects before swapping
 * one call for the other.
 */
interface OTAApiService {

    /**
     * ota升级批量记录查询
     */
    @POST
    suspend fun postQueryHistoryTasks(
        @Url url: String,
        @Body body: OTARequestBean
    ): BaseResponseData<OTAHistoryTasksResult>?

    /**
     * ota升级进展查询
     */
    @POST
    suspend fun postOtaUpgradeProcess(
        @Url url: String,
        @Body body: OTARequestBean
    ): BaseResponseData<OTAUpgradeProcessResult>?

    /**
     * ota升级唤醒车机
     */
    @POST
    suspend fun postWakeUpVehicle(
        @Url url: String,
        @Body body: OTARequestBean
    ): BaseResponseData<OTAWakeUpVehicleResult>?

    /**
     * ota升级版本查询
     */
    @POST
    suspend fun postQueryVersionDetail(
        @Url url: String,
        @Body body: OTARequestBean
    ): BaseResponseData<OTAVersionDetailResult>?

    @POST
    suspend fun postOtaOperate(
        @Url url: String,
        @Body body: OTARequestBean
    ): BaseResponseData<OTAOperaterResult>?

    /**
     * ota操作
     */
    @POST
    suspend fun postOtaOperateResult(
        @Url url: String,
        @Body body: OTARequestBean
    ): BaseResponseData<OTAOperateResult>?

    /**
     * 升级当前信息
     */
    @POST
    suspend fun postUpgradeCurrentInfo(@Url url: String, @Body body: OTARequestBean): BaseResponseData<UpgradeCurrentInfo>?

    /**
     * 远程控车查询最新状态
     */
    @POST
    suspend fun postCarQueryStatuses(@Url url: String,@Body body: CarControlRequestBean): BaseResponseData<List<CarQueryStatusResult>>?
}
