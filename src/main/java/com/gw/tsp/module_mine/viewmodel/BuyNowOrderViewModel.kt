/*
 * Loads a user's purchase orders and test-drive records, and the detail of one of each, through
 * MineApiService. Each method hands a request block and its target SingleLiveEvent to requestHttp,
 * which delivers the ApiResult to observers. The endpoint URLs come from the app config captured
 * when the view model is created.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.BuyNowOrderBean
import com.gw.tsp.module_mine.bean.TestDriveOrderBean
import com.gw.tsp.module_mine.repository.MineRepository
import com.obvevel.lib_db.model.ModuleCarOrderModel
import com.obvevel.lib_db.model.ModuleCarTryDriveModel

/**
 * 立即购买订单列表
 */
class BuyNowOrderViewModel : BaseViewModel() {
    private val repository: MineRepository = MineRepository()
    val buyNowOrderLiveData = SingleLiveEvent<ApiResult<List<BuyNowOrderBean>>>()
    val testDriveOrderLiveData = SingleLiveEvent<ApiResult<List<TestDriveOrderBean>>>() //试驾
    val buyNowOrderDetailsLiveData = SingleLiveEvent<ApiResult<BuyNowOrderBean>>()
    val testDriveOrderDetailsLiveData = SingleLiveEvent<ApiResult<TestDriveOrderBean>>() //试驾
    /**
     * Both are snapshots of BaseConfigUtil.configModel taken at construction; they stay null if
     * the config was absent then, and later config changes are not seen.
     */
    private val moduleCarOrder: ModuleCarOrderModel?
    private val moduleCarTryDrive: ModuleCarTryDriveModel?

    init {
        moduleCarOrder = BaseConfigUtil.configModel?.moduleCarOrder
        moduleCarTryDrive = BaseConfigUtil.configModel?.moduleCarTryDrive
    }

    fun getBuyNowOrder(userId: String) {
        requestHttp({
            // If the config or URL is null, toString yields the literal text null, and that text
            // is passed as the URL.
            val orderRecordsUrl = moduleCarOrder?.urlOrderRecords.toString()
            (repository.getService() as MineApiService).getOrderRecords(orderRecordsUrl, userId)
        }, buyNowOrderLiveData)
    }

    //订单详情
    fun getBuyNowOrderDetails(orderId: String) {
        requestHttp({
            // Despite its name, this holds the order-detail URL from moduleCarOrder, not a
            // test-drive URL.
            val tryDriveRecordDetail = moduleCarOrder?.urlOrderRecordDetail.toString()
            (repository.getService() as MineApiService).getOrderRecordDetail(
                tryDriveRecordDetail,
                orderId
            )
        }, buyNowOrderDetailsLiveData)
    }

    //获取试驾记录
    fun getTestDriveOrder(userId: String) {
        requestHttp({
            val orderRecordsUrl = moduleCarTryDrive?.urlTryDriveRecords.toString()
            (repository.getService() as MineApiService).getTryDriveRecords(orderRecordsUrl, userId)
        }, testDriveOrderLiveData)
    }


    //试驾详情
    fun getTestDriveOrderDetails(orderId: String) {
        requestHttp({
            val tryDriveRecordDetail = moduleCarTryDrive?.urlTryDriveRecordDetail.toString()
            (repository.getService() as MineApiService).getTryDriveRecordDetail(
                tryDriveRecordDetail,
                orderId
            )
        }, testDriveOrderDetailsLiveData)
    }

    /**
     * Identifies this view model to BaseViewModel under the module name mine.
     */
    override fun getPageName(): String {
        return "mine"
    }

}
