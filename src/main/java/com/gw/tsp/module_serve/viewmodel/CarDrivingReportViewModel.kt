/*
 * Gives the UI the two driving-record queries. Each method reads its endpoint from the statistics
 * module config, runs the repository call through requestHttp and publishes the result on its own
 * SingleLiveEvent. The config is read once, at construction, so this instance does not see later
 * changes to BaseConfigUtil.configModel.
 */
package com.gw.tsp.module_serve.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_serve.bean.VehicleRecordByDayBean
import com.gw.tsp.module_serve.bean.VehicleRecordRunDataBean
import com.gw.tsp.module_serve.repository.ServeRepository
import com.obvevel.lib_db.model.ModuleCarStatisticsModel

class CarDrivingReportViewModel : BaseViewModel() {


    private val repository = ServeRepository()
    private val moduleCarStatistics: ModuleCarStatisticsModel?

    val getRunDataLiveData = SingleLiveEvent<ApiResult<VehicleRecordRunDataBean>>()

    val getByDayDataLiveData =
        SingleLiveEvent<ApiResult<List<VehicleRecordByDayBean>>>()


    init {
        // If configModel or its moduleCarStatistics is null, this field stays null for the life of
        // the ViewModel.
        moduleCarStatistics = BaseConfigUtil.configModel?.moduleCarStatistics
    }


    //按天查询
    fun getVehicleRecordQueryByDay(
        startDay: String,
        endDay: String,
        type: Int,
        vehicleId: String
    ) {
        // Kotlin's nullable toString turns a missing config or url into the text "null" instead of
        // throwing, and that string is passed on as the url.
        val url =
            moduleCarStatistics?.urlQueryByDay.toString()
        requestHttp(
            { repository.getVehicleRecordQueryByDay(url, startDay, endDay, type, vehicleId) },
            getByDayDataLiveData
        )
    }


    //分页查询

    fun getVehicleRecordQueryRun(
        currentPage: Int,
        pageSize: Int,
        startDay: String,
        endDay: String,
        type: Int,
        vehicleId: String
    ) {
        val url =
            moduleCarStatistics?.urlQueryRun.toString()
        // Results go to getRunDataLiveData, which is separate from the by-day event, so paged runs
        // and daily records can be observed independently.
        requestHttp(
            {
                repository.getVehicleRecordQueryRun(
                    url, currentPage, pageSize, startDay, endDay, type, vehicleId
                )
            },
            getRunDataLiveData
        )
    }


    override fun getPageName(): String {
        return ""
    }

}
