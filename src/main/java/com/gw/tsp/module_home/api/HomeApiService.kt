/*
 * Declares the Retrofit endpoints the home module uses for test drives, orders, page data, and car
 * videos and images. Every call is a suspend function whose address is passed in through @Url, so
 * the caller supplies the path and Retrofit resolves it against its base URL. Each result comes
 * wrapped in BaseResponseData. Bodies typed RequestBody are sent exactly as the caller built them,
 * while bean bodies are serialized by the Retrofit instance's converter.
 */
package com.gw.tsp.module_home.api

import com.gw.tsp.lib_common.bean.PageDataBean
import com.gw.tsp.lib_common.bean.ProvinceBean
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.module_home.bean.CarImageList
import com.gw.tsp.module_home.bean.CarTypesBeanResult
import com.gw.tsp.module_home.bean.CarVideoListBean
import com.gw.tsp.module_home.bean.HaveVideosBean
import com.gw.tsp.module_home.bean.OrderInfoBean
import com.gw.tsp.module_home.bean.OrderTestDriveNotLoginBean
import com.gw.tsp.module_home.bean.PanyBean
import com.gw.tsp.module_home.bean.TestDriveBean
import com.gw.tsp.module_home.bean.TestDriveCarTypesBeanResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeApiService {
    // 获取公司列表（测试驾驶）
    @POST
    suspend fun getCompanies(@Url url: String, @Body body: RequestBody): BaseResponseData<List<PanyBean>>

    // 提交测试驾驶车型
    @POST
    suspend fun submitTestDrive(@Url url: String, @Body body: TestDriveBean): BaseResponseData<String>

    // 获取省市区列表（测试驾驶）
    @POST
    suspend fun getProvinces(@Url url: String, @Body body: RequestBody): BaseResponseData<List<ProvinceBean>>

    /**
     * The data is typed Any, so the caller must interpret whatever the response holds.
     */
    @POST
    suspend fun postObject(@Url url: String, @Body body: RequestBody): BaseResponseData<Any>

    @GET
    suspend fun getPageData(@Url url: String): BaseResponseData<PageDataBean>

    /**
     * tabId is added to the URL's query, for example tabId=3.
     */
    @GET
    suspend fun getHaveVideos(@Url url: String, @Query("tabId") tabId: Int): BaseResponseData<HaveVideosBean>

    /**
     * carSeriesId is added to the query in the same way.
     */
    @GET
    suspend fun getCarTypes(@Url url: String, @Query("carSeriesId") carSeriesId: Int): BaseResponseData<CarTypesBeanResult>

    @POST
    suspend fun getCarVideoList(@Url url: String, @Body body: RequestBody): BaseResponseData<CarVideoListBean>

    @POST
    suspend fun getCarImages(@Url url: String, @Body body: RequestBody): BaseResponseData<CarImageList>

    // 订单提交
    @POST
    suspend fun submitOrder(@Url url: String, @Body body: OrderInfoBean): BaseResponseData<String>

    @POST
    suspend fun getOrderTestDriveNotLogin(@Url url: String, @Body body: RequestBody): BaseResponseData<OrderTestDriveNotLoginBean>

    // 测试驾驶车型
    @GET
    suspend fun getTestDriveCarTypes(@Url url: String): BaseResponseData<TestDriveCarTypesBeanResult>


}
