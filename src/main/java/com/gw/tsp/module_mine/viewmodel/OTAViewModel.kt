/*
 * Connects the mine module's over-the-air (OTA) upgrade screens to the backend. Each public method
 * builds one endpoint URL from the shared base URL and a fixed "v1.0/ota/" path. It then hands a
 * request lambda and a result holder to requestHttp. Observers read the outcome from the matching
 * SingleLiveEvent field as an ApiResult. The request methods share no state beyond the repository
 * and base URL, so they can be called in any order.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.bean.UpgradeCurrentInfo
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.OTAApiService
import com.gw.tsp.module_mine.bean.OTAHistoryTasksResult
import com.gw.tsp.module_mine.bean.OTAOperateResult
import com.gw.tsp.module_mine.bean.OTAOperaterResult
import com.gw.tsp.module_mine.bean.OTARequestBean
import com.gw.tsp.module_mine.bean.OTAUpgradeProcessResult
import com.gw.tsp.module_mine.bean.OTAVersionDetailResult
import com.gw.tsp.module_mine.bean.OTAWakeUpVehicleResult
import com.gw.tsp.module_mine.repository.OTARepository

/**
 * Exposes one result field per endpoint. A screen should observe the matching field before calling
 * the method that fills it.
 */
class OTAViewModel : BaseViewModel() {
    /**
     * One repository serves every call. Each method casts getService() to OTAApiService, so the
     * service it returns must implement that interface or the cast throws ClassCastException.
     */
    private val repository = OTARepository()

    /**
     * 升级请求
     */
    var otaOperaterLiveData = SingleLiveEvent<ApiResult<OTAOperaterResult>>()

    /**
     * 历史升级任务列表
     */
    var otaHistoryTasksResultLiveData = SingleLiveEvent<ApiResult<OTAHistoryTasksResult>>()

    /**
     * ota版本详情
     */
    var otaVersionDetailResultLiveData = SingleLiveEvent<ApiResult<OTAVersionDetailResult>>()

    /**
     * ota升级进度
     */
    var otaUpgradeProcessResultLiveData = SingleLiveEvent<ApiResult<OTAUpgradeProcessResult>>()

    /**
     * 查询当前升级任务
     */
    var otaUpgradeCurrentResultLiveData = SingleLiveEvent<ApiResult<UpgradeCurrentInfo>>()

    /**
     * 唤醒车辆
     */
    var otaWakeUpVehicleResultLiveData = SingleLiveEvent<ApiResult<OTAWakeUpVehicleResult>>()

    /**
     * 响应升级请求
     */
    var otaOperaterResultLiveData = SingleLiveEvent<ApiResult<OTAOperateResult>>()

    /**
     * 车辆状态查询
     */
    var queryVehicleStatusResultLiveData = SingleLiveEvent<ApiResult<List<CarQueryStatusResult>>>()

    /**
     * Read once when the view model is created. Endpoint paths are appended with no separator, so
     * a base ending in "/" yields ".../v1.0/ota/otaOperate".
     */
    private val baseUrl: String = UrlConstant.baseUrl

    /**
     * Gives the base view model a fixed page name, "mine", for every instance.
     */
    override fun getPageName(): String {
        return "mine"
    }

    /**
     * 请求升级
     */
    fun otaOperate(otaRequestBean: OTARequestBean) {
        // Posts the request to otaOperate. The result goes to otaOperaterLiveData, not to the
        // similarly named otaOperaterResultLiveData, which otaOperateResult fills.
        requestHttp(
            {
                (repository.getService() as OTAApiService).postOtaOperate(
                    baseUrl + "v1.0/ota/otaOperate",
                    otaRequestBean
                )
            },
            otaOperaterLiveData,
        )
    }

    /**
     * 升级请求结果
     */
    fun otaOperateResult(otaRequestBean: OTARequestBean) {
        // Sends the same request bean type as otaOperate but to the otaOperateResult endpoint. Its
        // outcome arrives only on otaOperaterResultLiveData.
        requestHttp(
            {
                (repository.getService() as OTAApiService).postOtaOperateResult(
                    baseUrl + "v1.0/ota/otaOperateResult",
                    otaRequestBean
                )
            },
            otaOperaterResultLiveData,
        )
    }

    /**
     * 历史升级任务
     */
    fun queryHistoryTasks(otaRequestBean: OTARequestBean) {
        // Results land on otaHistoryTasksResultLiveData.
        requestHttp(
            {
                (repository.getService() as OTAApiService).postQueryHistoryTasks(
                    baseUrl + "v1.0/ota/queryHistoryTasks",
                    otaRequestBean
                )
            },
            otaHistoryTasksResultLiveData,
        )
    }

    /**
     * 查询当前升级任务详情
     */
    fun queryUpgradeCurrent(otaRequestBean: OTARequestBean) {
        // Unlike the other OTA calls, its result type, UpgradeCurrentInfo, comes from lib_base
        // rather than this module's bean package.
        requestHttp(
            {
                (repository.getService() as OTAApiService).postUpgradeCurrentInfo(
                    baseUrl + "v1.0/ota/queryUpgradeCurrent",
                    otaRequestBean
                )
            },
            otaUpgradeCurrentResultLiveData,
        )
    }

    /**
     * 查询当前升级进度
     */
    fun queryUpgradeProcess(otaRequestBean: OTARequestBean) {
        // Each call posts one new progress result to otaUpgradeProcessResultLiveData. Repeated
        // calls are needed to follow progress over time.
        requestHttp(
            {
                (repository.getService() as OTAApiService).postOtaUpgradeProcess(
                    baseUrl + "v1.0/ota/queryUpgradeProcess",
                    otaRequestBean
                )
            },
            otaUpgradeProcessResultLiveData,
        )
    }

    /**
     * 查询车辆状态
     */
    fun queryVehicleStatus(otaRequestBean: CarControlRequestBean) {
        // The only method that takes a CarControlRequestBean instead of an OTARequestBean. It also
        // receives a list of CarQueryStatusResult rather than a single object.
        requestHttp(
            {
                (repository.getService() as OTAApiService).postCarQueryStatuses(
                    baseUrl + "v1.0/ota/queryVehicleStatus",
                    otaRequestBean
                )
            },
            queryVehicleStatusResultLiveData,
        )
    }

    /**
     * 查询ota版本详情
     */
    fun queryVersionDetail(otaRequestBean: OTARequestBean) {
        // Version details are posted to otaVersionDetailResultLiveData.
        requestHttp(
            {
                (repository.getService() as OTAApiService).postQueryVersionDetail(
                    baseUrl + "v1.0/ota/queryVersionDetail",
                    otaRequestBean
                )
            },
            otaVersionDetailResultLiveData,
        )
    }

    /**
     * 唤醒车辆
     */
    fun wakeUpVehicle(otaRequestBean: OTARequestBean) {
        // The wake-up outcome is delivered on otaWakeUpVehicleResultLiveData, separate from the
        // vehicle status query.
        requestHttp(
            {
                (repository.getService() as OTAApiService).postWakeUpVehicle(
                    baseUrl + "v1.0/ota/wakeUpVehicle",
                    otaRequestBean
                )
            },
            otaWakeUpVehicleResultLiveData,
        )
    }
}
