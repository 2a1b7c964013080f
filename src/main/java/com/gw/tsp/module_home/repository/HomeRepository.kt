/*
 * Turns car-image paging arguments into a request body and sends it through the HomeApiService
 * that BaseRepository provides, to a URL the caller supplies.
 */
package com.gw.tsp.module_home.repository

import com.gw.tsp.lib_base.net.BaseRepository
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.module_home.api.HomeApiService
import com.gw.tsp.module_home.bean.CarImageList

class HomeRepository : BaseRepository<HomeApiService>() {
    /**
     * Suspends until the service call returns. The keys tabId, dir and currentPage are sent
     * exactly as written, and url must be the whole endpoint rather than a path.
     */
    suspend fun fetchCarImageList(
        url: String,
        tabId: Int,
        dir: Int,
        currentPage: Int
    ): BaseResponseData<CarImageList> {
        return service.getCarImages(
            url,
            getRequestBody(
                Pair("tabId", tabId),
                Pair("dir", dir),
                Pair("currentPage", currentPage)
            )
        )
    }
}
