/*
 * Builds JSON request bodies for the two driving-record queries and posts them through the service
 * inherited from BaseRepository. Each method returns the wrapped response unchanged. The caller
 * passes in the full endpoint url, so this class holds no addresses of its own.
 */
package com.gw.tsp.module_serve.repository

import com.gw.tsp.lib_base.net.BaseRepository
import com.gw.tsp.lib_common.utli.toJson
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.module_serve.api.ServeApiService
import com.gw.tsp.module_serve.bean.VehicleRecordByDayBean
import com.gw.tsp.module_serve.bean.VehicleRecordQueryByDayParam
import com.gw.tsp.module_serve.bean.VehicleRecordQueryRunParam
import com.gw.tsp.module_serve.bean.VehicleRecordRunDataBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ServeRepository : BaseRepository<ServeApiService>() {

    //按天查询
    suspend fun getVehicleRecordQueryByDay(
        url: String,
        startDay: String,
        endDay: String,
        type: Int,
        vehicleId: String
    ): BaseResponseData<List<VehicleRecordByDayBean>> {
        val param = VehicleRecordQueryByDayParam(startDay, endDay, type, vehicleId)
        // The parameter object is turned into JSON with toJson and given the media type string
        // inherited from BaseRepository. The paged query below uses the same conversion.
        val body = param.toJson().toRequestBody(mediaType.toMediaType())
        return service.postRecordsByDay(url, body)
    }

    //分页查询
    suspend fun getVehicleRecordQueryRun(
        url: String,
        currentPage: Int,
        pageSize: Int,
        startDay: String,
        endDay: String,
        type: Int,
        vehicleId: String
    ): BaseResponseData<VehicleRecordRunDataBean> {
        // Arguments are positional, so this order (page fields first, then the date range, type
        // and vehicle) must match the VehicleRecordQueryRunParam constructor.
        val param = VehicleRecordQueryRunParam(currentPage, pageSize, startDay, endDay, type, vehicleId)
        val body = param.toJson().toRequestBody(mediaType.toMediaType())
        return service.postRecordRunData(url, body)
    }
}
