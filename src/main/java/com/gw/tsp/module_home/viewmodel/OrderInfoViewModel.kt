/*
 * Drives car ordering: it submits an order and looks up regions, companies by area and car types
 * through HomeRepository's service. Each call takes its endpoint from moduleCarOrder and passes
 * its own SingleLiveEvent to requestHttp, so every lookup has a separate observer stream.
 */
package com.gw.tsp.module_home.viewmodel

import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.viewmodel.ChoiceAddressViewModel
import com.gw.tsp.lib_common.bean.ProvinceBean
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_home.bean.CarTypesBeanResult
import com.gw.tsp.module_home.bean.OrderInfoBean
import com.gw.tsp.module_home.bean.PanyBean
import com.gw.tsp.module_home.repository.HomeRepository

class OrderInfoViewModel : ChoiceAddressViewModel() {

    private val homeRepository = HomeRepository()
    var orderResultBean: SingleLiveEvent<ApiResult<String>> = SingleLiveEvent()
    var reginListResult: SingleLiveEvent<ApiResult<List<ProvinceBean>>> = SingleLiveEvent()
    var panyListResult: SingleLiveEvent<ApiResult<List<PanyBean>>> = SingleLiveEvent()
    val carTypeResult: SingleLiveEvent<ApiResult<CarTypesBeanResult>> = SingleLiveEvent()
    /**
     * Captured once at construction, so every request reads its URL from this snapshot.
     */
    private val moduleCarOrder = BaseConfigUtil.configModel?.moduleCarOrder

    override fun getPageName(): String {
        return "home"
    }
    fun orderPurchase(orderInfoBean: OrderInfoBean) {
        requestHttp({
            // The bean is passed to the service unchanged, and the reply is typed as a String
            // result.
            homeRepository.service.submitOrder(
                moduleCarOrder?.urlCarOrderPurchase.toString(),
                orderInfoBean
            )
        }, orderResultBean)
    }

    fun orderRegin() {
        requestHttp({
            // Sends a body built with no pairs, so only the URL selects the data.
            homeRepository.service.getProvinces(
                moduleCarOrder?.urlCarOrderQueryDistrictHaveCompany.toString(),
                homeRepository.getRequestBody()
            )
        }, reginListResult)
    }

    fun orderSelPanylist(area: String) {
        requestHttp({
            // The chosen area is the only body field, and results go to panyListResult, separate
            // from the regions.
            homeRepository.service.getCompanies(
                moduleCarOrder?.urlCarOrderSelectCompanyByDistric.toString(),
                homeRepository.getRequestBody(Pair("area", area))
            )
        }, panyListResult)
    }

    fun selOrderCarType(carSeriesId: Int) {
        requestHttp({
            // carSeriesId is passed as its own argument, not inside a request body like the other
            // lookups.
            homeRepository.service.getCarTypes(
                moduleCarOrder?.urlCarOrderCarTypes.toString(),
                carSeriesId
            )
        }, carTypeResult)
    }
}
