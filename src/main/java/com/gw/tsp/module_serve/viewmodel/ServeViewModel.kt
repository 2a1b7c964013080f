/*
 * Runs the network requests behind the service screen: vehicle control and wake-up, vehicle
 * status, driving and energy statistics, alarms, QR login, app updates, manuals, NOA
 * questionnaires and service stations. Each public method builds its URL by appending a fixed path
 * to baseUrl and wraps one CarControlRepository service call in a lambda. It then hands that
 * lambda, together with one SingleLiveEvent, to requestHttp, so callers get results by observing
 * the event rather than from a return value. The methods keep no state besides the repository and
 * the events, and they need no call order among themselves. Two events are each shared by two
 * methods, so an observer of either one cannot tell the callers apart from the event alone.
 */
package com.gw.tsp.module_serve.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.bean.AnswerReqDTO
import com.gw.tsp.lib_base.bean.AnswerResultDTO
import com.gw.tsp.lib_base.bean.CarAblityQueryResult
import com.gw.tsp.lib_base.bean.CarAlarmBean
import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.bean.CarControlVehicleResult
import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult
import com.gw.tsp.lib_base.bean.CarDataRequestBean
import com.gw.tsp.lib_base.bean.CarDataResultBean
import com.gw.tsp.lib_base.bean.CarDrivingAnalysisMergeReqBean
import com.gw.tsp.lib_base.bean.CarDrivingAnalysisReqBean
import com.gw.tsp.lib_base.bean.CarEnergyRankDTO
import com.gw.tsp.lib_base.bean.CarOperateResult
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.bean.CarRealStatusResult
import com.gw.tsp.lib_base.bean.ChangeStateReqDTO
import com.gw.tsp.lib_base.bean.DrivingBehaviorAnalysisDTO
import com.gw.tsp.lib_base.bean.DrivingBehaviorAnalysisMergeDTO
import com.gw.tsp.lib_base.bean.EventAlarmRequestBean
import com.gw.tsp.lib_base.bean.ManualListBean
import com.gw.tsp.lib_base.bean.NOAQuestionDTO
import com.gw.tsp.lib_base.bean.NOAUserStateDTO
import com.gw.tsp.lib_base.bean.ServeInfoDTO
import com.gw.tsp.lib_base.bean.ServiceStationDTO
import com.gw.tsp.lib_base.bean.SwitchLoginBean
import com.gw.tsp.lib_base.bean.UpdateVersionBean
import com.gw.tsp.lib_base.bean.UserCarModel
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.extend.requestHttpWithState
import com.gw.tsp.lib_base.repository.CarControlRepository
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.state.ApiResultWithState
import com.gw.tsp.lib_network.utils.SingleLiveEvent

class ServeViewModel : BaseViewModel() {

    /**
     * Each view model instance creates one repository. Every request goes through its service, and
     * loginWithQRCode also uses its getRequestBody.
     */
    private val repository = CarControlRepository()

    /**
     * Read once from UrlConstant when the view model is created, and exposed to Java as a plain
     * field. Paths are joined with no separator, so the value must end with a slash: a base of X/
     * turns v1.0/ota/controlVehicle into X/v1.0/ota/controlVehicle.
     */
    @JvmField
    val baseUrl: String = UrlConstant.baseUrl

    /**
     * Overrides the page name from BaseViewModel with the fixed string cabin.
     */
    override fun getPageName(): String {
        return "cabin"
    }

    /**
     * The five events declared with var can be reassigned, unlike the val events below. Each
     * method reads the property at call time, so after a reassignment, new results go to the new
     * instance, and observers still attached to the old instance stop receiving them.
     */
    var otaWakeUpVehicleResultLiveData=SingleLiveEvent<ApiResult<CarControlWakeUpVehicleResult>>()

    var queryVehicleStatusResultLiveData=SingleLiveEvent<ApiResult<MutableList<CarQueryStatusResult>>>()

    /**
     * Shared by carWakeUpResult and carOperateResult, so both wake-up results and operation
     * results arrive here, and the observer must know which of the two calls it made.
     */
    var carOperaterResultLiveData=SingleLiveEvent<ApiResult<CarOperateResult>>()

    /**
     * Shared by carControlOperate and carEngineControlOperate, which call the same service method
     * and differ only in path.
     */
    var carControlOperaterLiveData=SingleLiveEvent<ApiResult<CarControlVehicleResult>>()

    var carrRealStatusLiveData=SingleLiveEvent<ApiResult<MutableList<CarRealStatusResult>>>()

    //扫码登录
    val loginQRCodeLiveData = SingleLiveEvent<ApiResult<UserCarModel>>()

    //驾驶数据
    val drivingAnalysisliveData =
        SingleLiveEvent<ApiResult<DrivingBehaviorAnalysisDTO>>()

    val drivingAnalysisliveMergeData =
        SingleLiveEvent<ApiResult<DrivingBehaviorAnalysisMergeDTO>>()

    //车辆特权
    val ablityQueryLiveData =
        SingleLiveEvent<ApiResult<MutableList<CarAblityQueryResult>>>()

    //能耗数据
    val carDataTCOLiveData = SingleLiveEvent<ApiResult<CarDataResultBean>>()

    //扫码登录仪表 弹窗确认登录结果
    val switchLoginLiveData = SingleLiveEvent<ApiResult<SwitchLoginBean>>()

    //车辆事件告警
    val eventAlarmLiveData = SingleLiveEvent<ApiResult<String>>()

    //车辆告警状态更新
    val updateCarAlarmLiveData = SingleLiveEvent<ApiResultWithState<String>>()

    //车辆告警列表
    val carAlarmListLiveData = SingleLiveEvent<ApiResult<MutableList<CarAlarmBean>>>()

    //版本升级
    val updateVersionLiveData = SingleLiveEvent<ApiResult<UpdateVersionBean>>()

    //车辆手册
    val manualLiveData = SingleLiveEvent<ApiResult<MutableList<ManualListBean>>>()

    //车务信息
    val serveInfoLiveData = SingleLiveEvent<ApiResult<MutableList<ServeInfoDTO>>>()

    //NOA调查问卷
    val noaQuestionLiveData = SingleLiveEvent<ApiResult<MutableList<NOAQuestionDTO>>>()

    //1.NOA问卷权限校验
    val noaUserStateLiveData = SingleLiveEvent<ApiResult<NOAUserStateDTO>>()

    //2.是否在问卷状态
    val changeStateLiveData = SingleLiveEvent<ApiResult<Boolean>>()

    //3.NOA问卷答题结果状态
    val answerResultStateLiveData = SingleLiveEvent<ApiResult<AnswerResultDTO>>()

    //车油排行
    val fuelRankLiveData =  SingleLiveEvent<ApiResult<MutableList<CarEnergyRankDTO>>>()

    //服务站列表
    val serviceStationListLiveData =  SingleLiveEvent<ApiResult<MutableList<ServiceStationDTO>>>()

    //扫码登录
    fun loginWithQRCode(seqNo : String, action: String) {
        // Unlike the other requests, this body is built here from two named pairs, seqNo and
        // action, instead of being passed in as a bean.
        requestHttp(
            service = {
                repository.service
                    .loginWithQRCode(
                        "${baseUrl}v1.0/huService/loginWithHUQrcode",
                        repository.getRequestBody(
                            "seqNo" to seqNo,
                            "action" to action
                        ))
            }, state = loginQRCodeLiveData
        )
    }

    //仪表扫码登录弹窗确认
    fun appConfirmSwitchLogin(body: SwitchLoginBean) {
        requestHttp(
            service = {
                repository.service
                    .appConfirmSwitchLogin("${baseUrl}v1.0/userAuthService/appConfirmSwitchLogin", body)
            }, state = switchLoginLiveData
        )
    }

    //特权权限
    fun carAblityQueryResult(otaRequestBean: CarControlRequestBean){
        // Returns a list of abilities for the request bean, posted to ablityQueryLiveData.
        requestHttp(
            service = {
                repository.service
                    .carAblityQueryResult("${baseUrl}v1.0/ota/abilityQuery", otaRequestBean)
            }, state = ablityQueryLiveData
        )
    }

    //控制车辆
    fun carControlOperate(otaRequestBean: CarControlRequestBean){
        requestHttp(
            service = {
                repository.service
                    .carControlOperate("${baseUrl}v1.0/ota/controlVehicle", otaRequestBean)
            }, state = carControlOperaterLiveData
        )
    }

    //唤醒结果
    fun carWakeUpResult(otaRequestBean: CarControlRequestBean){
        // Uses the same carOperateResult service method as the next function but with the
        // wakeUpResult path, and posts into the same shared event.
        requestHttp(
            service = {
                repository.service
                    .carOperateResult("${baseUrl}v1.0/ota/wakeUpResult", otaRequestBean)
            }, state = carOperaterResultLiveData
        )
    }
    //用户操作结果
    fun carOperateResult(otaRequestBean: CarControlRequestBean){
        requestHttp(
            service = {
                repository.service
                    .carOperateResult("${baseUrl}v1.0/ota/otaOperateResult", otaRequestBean)
            }, state = carOperaterResultLiveData
        )
    }
    //发动机控制
    fun carEngineControlOperate(otaRequestBean: CarControlRequestBean){
        // Engine control reuses the general carControlOperate service method; only the path
        // differs from carControlOperate above.
        requestHttp(
            service = {
                repository.service
                    .carControlOperate("${baseUrl}v1.0/ota/engineControl", otaRequestBean)
            }, state = carControlOperaterLiveData
        )
    }

    //远程唤醒
    fun wakeUpVehicle(otaRequestBean: CarControlRequestBean){
        // The response to the wake-up command goes to its own event, separate from the shared one
        // that carWakeUpResult fills.
        requestHttp(
            service = {
                repository.service
                    .wakeUpVehicle("${baseUrl}v1.0/ota/wakeUpVehicle", otaRequestBean)
            }, state = otaWakeUpVehicleResultLiveData
        )
    }

    //查询车辆状态
    fun queryVehicleStatus(otaRequestBean: CarControlRequestBean){
        // The server answers with a list, so the event carries MutableList<CarQueryStatusResult>.
        requestHttp(
            service = {
                repository.service
                    .queryVehicleStatus("${baseUrl}v1.0/ota/queryVehicleStatus", otaRequestBean)
            }, state = queryVehicleStatusResultLiveData
        )
    }

    //车辆实时状态
    fun carRealStatusResult(otaRequestBean: CarControlRequestBean){
        // The service method is named carrRealStatus, not carRealStatusResult, so search for that
        // name when tracing this request into the repository.
        requestHttp(
            service = {
                repository.service
                    .carrRealStatus("${baseUrl}v1.0/ota/vehicleRealStatus", otaRequestBean)
            }, state = carrRealStatusLiveData
        )
    }

    /**
     * 行驶分析
     */
    fun carDrivingAnalysis(body: CarDrivingAnalysisReqBean) {
        requestHttp(
            service = {
                repository.service
                    .carDrivingAnalysis(
                        "${baseUrl}v1.0/driving/analysis",
                        body
                    )
            }, state = drivingAnalysisliveData
        )
    }

    /**
     * 行驶分析
     */
    fun carDrivingAnalysisMerge(body: CarDrivingAnalysisMergeReqBean) {
        // Covers the same topic as carDrivingAnalysis, but with a different request bean, a /merge
        // path and its own event, so the two results never mix in one observer.
        requestHttp(
            service = {
                repository.service
                    .carDrivingAnalysisMerge("${baseUrl}v1.0/driving/analysis/merge", body)
            }, state = drivingAnalysisliveMergeData
        )
    }

    /**
     * 查询车辆能耗数据
     */
    fun getCarDataSatics(body: CarDataRequestBean) {
        requestHttp(
            service = {
                repository.service
                    .getCarDataSatics("${baseUrl}v1.0/car/data/statistics", body)
            }, state = carDataTCOLiveData
        )
    }

    /**
     * 事件告警
     */
    fun eventAlarm(body: EventAlarmRequestBean) {
        // The response type is a plain String, posted to eventAlarmLiveData.
        requestHttp(
            service = {
                repository.service
                    .eventAlarm("${baseUrl}v1.0/event/event_alarm",body)
            }, state = eventAlarmLiveData
        )
    }

    /**
     * 车辆告警列表
     */
    fun getCarAlarmList() {
        // Sends no body or parameters; only the URL identifies the request.
        requestHttp(
            service = {
                repository.service
                    .getCarAlarmList("${baseUrl}v1.0/alarm/carAlarmList")
            }, state = carAlarmListLiveData
        )
    }

    /**
     * 更新车辆告警状态
     */
    fun updateCarAlarm(body: CarAlarmBean , state: String?) {
        // The only request in the class that goes through requestHttpWithState. The caller's state
        // string, which may be null, is passed on as tag, and the event's type is
        // ApiResultWithState instead of ApiResult.
        requestHttpWithState(
            service = {
                repository.service
                    .updateCarAlarm("${baseUrl}v1.0/alarm/updateCarAlarm",body)
            }, state = updateCarAlarmLiveData , tag = state
        )
    }

    /**
     * 查询最新安装包信息
     */
    fun getNewestApkInfo() {
        // Takes no arguments; the newest package info arrives through updateVersionLiveData.
        requestHttp(
            service = {
                repository.service
                    .getNewestApkInfo("${baseUrl}v1.0/apk/getNewestApkInfo")
            }, state = updateVersionLiveData
        )
    }

    /**
     * 车辆手册
     */
    fun getCarModelDocument() {
        requestHttp(
            service = {
                repository.service
                    .getCarModelDocument("${baseUrl}v1.0/carModel/getCarModelDocument")
            }, state = manualLiveData
        )
    }

    /**
     * 车务信息
     */
    fun getServeInfoList() {
        // Like the manual request above, it sends only a URL and expects a list back.
        requestHttp(
            service = {
                repository.service
                    .getServeInfoList("${baseUrl}v1.0/serveInfo/list")
            }, state = serveInfoLiveData
        )
    }

    /**
     * 调查问卷
     */
    fun getQuestionList() {
        // From here on, the lambda and the event are passed by position instead of by name, in the
        // same order as the named calls above: service first, then state.
        requestHttp({
            repository.service
                .getQuestionList("${baseUrl}v1.0/question/list")
        }, noaQuestionLiveData)
    }

    /**
     * NOA 权限开通监测
     */
    fun getNoaUserState() {
        // Takes no arguments, like getQuestionList; only changeState and submitAnswer among the
        // question requests send a body.
        requestHttp({
            repository.service
                .getNoaUserState("${baseUrl}v1.0/question/user/state")
        }, noaUserStateLiveData)
    }

    /**
     * 修改问卷状态
     */
    fun changeState(body: ChangeStateReqDTO) {
        // The server answers with a Boolean, posted to changeStateLiveData.
        requestHttp({
            repository.service
                .changeState("${baseUrl}v1.0/question/changeState", body)
        }, changeStateLiveData)
    }

    /**
     * 提交问卷回答
     */
    fun submitAnswer(body: List<AnswerReqDTO>) {
        // Sends the whole answer list in one request; an empty list goes out unchanged, since
        // nothing here checks its size.
        requestHttp({
            repository.service
                .submitAnswer("${baseUrl}v1.0/question/submit", body)
        }, answerResultStateLiveData)
    }

    /**
     * 油耗 排行榜
     */
    fun getFuelRank() {
        // The path is season/getRank, and the list elements are CarEnergyRankDTO.
        requestHttp({
            repository.service
                .getFuelRank("${baseUrl}v1.0/season/getRank")
        }, fuelRankLiveData)
    }

    /**
     * 服务站列表
     */
    fun getServiceStationList(
        province: String? = null,
        city: String? = null,
        tag: String? = null,
        longitude: Double? = null,
        latitude: Double? = null
    ) {
        // Every filter defaults to null and is forwarded unchanged, so a call with no arguments
        // passes all five as null. The argument order here (province, city, tag, longitude,
        // latitude) must match the repository method's parameter order.
        requestHttp({
            repository.service
                .getServiceStationList(
                    "${baseUrl}v1.0/serviceStation/list",
                    province,
                    city,
                    tag,
                    longitude,
                    latitude
                )
        }, serviceStationListLiveData)
    }
}
