/*
 * Backs the user's car screens: listing cars, loading one car's details, renaming, unbinding,
 * submitting binding data and uploading four kinds of document image. Each public method first
 * checks that its endpoint URL is non-empty, then hands requestHttp a block that builds the
 * request body and calls the API, with loading shown. Each operation's result goes to its own
 * SingleLiveEvent, which the screen observes. All four uploads share one upload URL and differ
 * only in which event receives the result.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.bean.UserCarDetailBean
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.utli.Base64Utils
import com.gw.tsp.lib_common.utli.toJson
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.CarBindingRequestData
import com.gw.tsp.module_mine.repository.MineRepository

class UserCarsViewModel : BaseViewModel(){

    override fun getPageName(): String =
        "mine"

    private val repository = MineRepository()

    /**
     * Each of these events carries the ApiResult of exactly one operation, so an observer only
     * sees responses for the call it cares about.
     */
    val userCarListDataLiveData= SingleLiveEvent<ApiResult<UserCarBean>>()

    val upLoadDriveLicenseLiveData =SingleLiveEvent<ApiResult<String>>()

    val upLoadBuyCarInvoiceLiveData =SingleLiveEvent<ApiResult<String>>()

    val upLoadBusinessLicenseLiveData =SingleLiveEvent<ApiResult<String>>()

    val upLoadPowerAttorneyLiveData =SingleLiveEvent<ApiResult<String>>()

    val submitBindingInfoLiveData =SingleLiveEvent<ApiResult<String>>()

    val getUserCarInfoLiveData= SingleLiveEvent<ApiResult<UserCarDetailBean>>()

    val renameCarLiveData =SingleLiveEvent<ApiResult<String>>()

    val carUnbindingLiveData =SingleLiveEvent<ApiResult<String>>()

    /**
     * These URLs are read once, when the ViewModel is constructed. A configModel that loads or
     * changes later is not seen by this instance.
     */
    private val baseUrl = UrlConstant.baseUrl
    /**
     * Built by concatenation, so it is never null or empty, and the check in getUserCarListData
     * always passes.
     */
    private val urlCarList = "${baseUrl}v1.0/userCarList"
    private val upLoadCarFile= BaseConfigUtil.configModel?.moduleBindCar?.urlCardUpload
    private val urlCarBinding=BaseConfigUtil.configModel?.moduleBindCar?.urlCarBinding
    private val urlCarInfo=BaseConfigUtil.configModel?.moduleBindCar?.urlCarInfo
    private val urlCarUnbinding=BaseConfigUtil.configModel?.moduleBindCar?.urlCarUnbinding
    private val urlCarRename=BaseConfigUtil.configModel?.moduleBindCar?.urlCarRename

    fun carUnbinding(id: String){
        // When the configured URL is missing, nothing is requested and no value is posted. An
        // observer waiting on carUnbindingLiveData then gets no callback. The check also lets the
        // private val be used as a non-null String inside the block.
        if(!urlCarUnbinding.isNullOrEmpty()){
            requestHttp(
                {
                    // The car id is the only field sent in the unbind body.
                    val map = getRequestBody(
                        "id" to id//车辆id
                    )
                    (repository.service as MineApiService).unbindCar(urlCarUnbinding,map)
                }, carUnbindingLiveData, isShowLoading = true
            )
        }

    }

    fun getUserCarInfo(id: String){
        // Unlike unbind and rename, the id is passed straight to getCarInfo rather than wrapped in
        // a request body.
        if(!urlCarInfo.isNullOrEmpty()){
            requestHttp(
                {
                    (repository.service as MineApiService).getCarInfo(urlCarInfo,id)
                }, getUserCarInfoLiveData, isShowLoading = true
            )
        }

    }

    fun getUserCarListData(){
        if(!urlCarList.isNullOrEmpty()){
            requestHttp(
                {
                    (repository.service as MineApiService).getCarList(urlCarList)
                }, userCarListDataLiveData, isShowLoading = true
            )
        }
    }

    fun renameCar(id: String,name:String){
        if(!urlCarRename.isNullOrEmpty()){
            requestHttp(
                {
                    // Both the id and the new name go in one body, so the server receives them
                    // together.
                    val map = getRequestBody(
                        "id" to id,//车辆id
                        "name" to name//车名字
                    )
                    (repository.service as MineApiService).renameCar(urlCarRename,map)
                }, renameCarLiveData, isShowLoading = true
            )
        }

    }

    fun submitBindingInfo(bean: CarBindingRequestData){
        if(!urlCarBinding.isNullOrEmpty()){
            requestHttp(
                {
                    // The whole bean is serialized to a JSON string first. Other methods pass
                    // key-value pairs instead.
                    val map = getRequestBody(bean.toJson())
                    (repository.service as MineApiService).bindCar(urlCarBinding,map)
                }, submitBindingInfoLiveData, isShowLoading = true
            )
        }

    }

    fun upLoadBusinessLicenseImage(imagePath:String, type: Int){
        if(!upLoadCarFile.isNullOrEmpty()){
            requestHttp(
                {
                    // The image at imagePath is read and Base64-encoded inside the request block,
                    // so encoding runs as part of the request. type is sent unchanged alongside
                    // the file.
                    val map = getRequestBody(
                        "type" to type,
                        "file" to Base64Utils.encodeToBase64(imagePath)
                    )
                    // Uploads go through repository.uploadFile instead of a cast to
                    // MineApiService.
                    repository.uploadFile(upLoadCarFile,map)
                }, upLoadBusinessLicenseLiveData, isShowLoading = true, ""
            )
        }

    }

    /**
     * Same upload as the business licence; only the result event differs.
     */
    fun upLoadBuyCarInvoiceImage(imagePath:String, type: Int){
        if(!upLoadCarFile.isNullOrEmpty()){
            requestHttp(
                {
                    val map = getRequestBody(
                        "type" to type,
                        "file" to Base64Utils.encodeToBase64(imagePath)
                    )
                    repository.uploadFile(upLoadCarFile,map)
                }, upLoadBuyCarInvoiceLiveData, isShowLoading = true, ""
            )
        }

    }

    /**
     * Same upload again; the result goes to upLoadDriveLicenseLiveData.
     */
    fun upLoadDriveLicenseImage(imagePath:String, type: Int){
        if(!upLoadCarFile.isNullOrEmpty()){
            requestHttp(
                {
                    val map = getRequestBody(
                        "type" to type,
                        "file" to Base64Utils.encodeToBase64(imagePath)
                    )
                    repository.uploadFile(upLoadCarFile,map)
                }, upLoadDriveLicenseLiveData, isShowLoading = true, ""
            )
        }

    }

    /**
     * Same upload; the result goes to upLoadPowerAttorneyLiveData.
     */
    fun upLoadPowerAttorneyImage(imagePath:String, type: Int){
        if(!upLoadCarFile.isNullOrEmpty()){
            requestHttp(
                {
                    val map = getRequestBody(
                        "type" to type,
                        "file" to Base64Utils.encodeToBase64(imagePath)
                    )
                    repository.uploadFile(upLoadCarFile,map)
                }, upLoadPowerAttorneyLiveData, isShowLoading = true, ""
            )
        }

    }
}
