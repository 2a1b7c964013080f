/*
 * Declares Retrofit suspend calls for vehicle trip records. Neither call has a fixed path, so each
 * posts a caller-built RequestBody to the URL passed in, which Retrofit resolves against its base
 * URL when relative, and returns the parsed BaseResponseData.
 */
package com.gw.tsp.module_serve.api

import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.module_serve.bean.VehicleRecordByDayBean
import com.gw.tsp.module_serve.bean.VehicleRecordRunDataBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ServeApiService {

    /**
     * 按天查询车辆行程记录
     */
    @POST
    suspend fun postRecordsByDay(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<List<VehicleRecordByDayBean>>

    /**
     * 查询车辆行程运行数据
     */
    @POST
    suspend fun postRecordRunData(
        @Url url: String,
        @Body body: RequestBody
    ): BaseResponseData<VehicleRecordRunDataBean>

}
