/*
 * Sends the test-drive requests: the SMS code, the appointment (signed in or not) and the car-type
 * list. Each public method hands requestHttp a block that builds the call through HomeRepository's
 * HomeApiService, plus the SingleLiveEvent that receives the ApiResult. Observers of those events
 * get the outcome. Signed-in calls read their URLs from the config section captured at
 * construction, while not-signed-in calls use the fixed URLs below.
 */
package com.gw.tsp.module_home.viewmodel

import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.viewmodel.ChoiceAddressViewModel
import com.gw.tsp.lib_common.utli.toJson
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_home.api.HomeApiService
import com.gw.tsp.module_home.bean.OrderTestDriveNotLoginBean
import com.gw.tsp.module_home.bean.TestDriveBean
import com.gw.tsp.module_home.bean.TestDriveCarTypesBeanResult
import com.gw.tsp.module_home.repository.HomeRepository

class TestDriveViewModel : ChoiceAddressViewModel() {
    private val homeRepository = HomeRepository()

    var sendMsgLiveData: SingleLiveEvent<ApiResult<Any>> = SingleLiveEvent()
    var testDriveResultBean: SingleLiveEvent<ApiResult<String>> = SingleLiveEvent()
    var testDriveResultBeanNotLogin: SingleLiveEvent<ApiResult<OrderTestDriveNotLoginBean>> =
        SingleLiveEvent()
    val carTypeResult = SingleLiveEvent<ApiResult<TestDriveCarTypesBeanResult>>()
    /**
     * Read once when the view model is created, so later config changes are not seen here; it is
     * null when configModel is null.
     */
    private val moduleCarTryDrive = BaseConfigUtil.configModel?.moduleCarTryDrive

    val orderCarTypeNotLogin =
        "https://cdn-activity.example/403986186879237/tryDrive"

    val orderTestDriveNotLogin =
        "https://app-gateway.example/appman/api/article/saveArticle"

    //发送短信接口
    fun driveSMS(phone: String, noteSign: String) {
        requestHttp(
            {
                // If the config section or URL is null, toString() yields the text "null", and
                // that is used as the URL.
                val sendSmsUrl = moduleCarTryDrive?.urlTryDriveSendSms.toString()
                // phone must hold only digits, since toLong() throws NumberFormatException
                // otherwise.
                homeRepository.getRequestBody(
                    "notePhone" to phone.toLong(),
                    "noteSign" to noteSign
                ).let {
                    (homeRepository.getService() as HomeApiService).postObject(sendSmsUrl, it)
                }
            }, sendMsgLiveData
        )
    }

    //提交预约试驾
    fun orderTestDrive(testDriveBean: TestDriveBean) {
        requestHttp({
            val orderTestDriveUrl = moduleCarTryDrive?.urlTryDriveAppointment.toString()
            (homeRepository.getService() as HomeApiService).submitTestDrive(
                orderTestDriveUrl,
                testDriveBean
            )
        }, testDriveResultBean)
    }

    //未登录提交预约试驾
    fun orderTestDriveNotLogin(testDriveBean: TestDriveBean) {
        requestHttp({
            // it is the fixed URL; the bean is serialised to JSON and sent as the content field
            // beside the fixed type and pageId values.
            orderTestDriveNotLogin.let {
                homeRepository.getRequestBody(
                    "type" to 1,
                    "pageId" to 403993153143045,
                    "content" to testDriveBean.toJson()
                ).let { it1 ->
                    (homeRepository.getService() as HomeApiService).getOrderTestDriveNotLogin(
                        it,
                        it1
                    )
                }
            }
        }, testDriveResultBeanNotLogin)
    }

    //查询所有车型
    fun selCarType() {
        requestHttp(
            {
                val carTypeUrl = moduleCarTryDrive?.urlTryDriveCarTypes.toString()
                (homeRepository.getService() as HomeApiService).getTestDriveCarTypes(carTypeUrl)
            }, carTypeResult
        )
    }

    //未登录查询所有车型
    fun selCarTypeNotLogin() {
        // Posts into the same carTypeResult as selCarType, so an observer cannot tell which query
        // produced a result.
        requestHttp(
            {
                (homeRepository.getService() as HomeApiService).getTestDriveCarTypes(orderCarTypeNotLogin)
            }, carTypeResult
        )
    }

    override fun getPageName(): String = "home"
}
