package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.bean.CarBindingRequestData

/**
 * Only holds form data in LiveData and makes no network calls.
 */
class EditCarInfoViewModel : BaseViewModel() {

    val getCarInfoLiveData = SingleLiveEvent<CarBindingRequestData>() //用户车辆信息
    val getCompanyInfoLiveData = SingleLiveEvent<CarBindingRequestData>() //企业信息


    fun setCompanyInfo(
        bizLicense: String?,
        authorizePaper: String?,
        companyName: String?,
        creditCode: String?,
        authorizeDeadline: String?
    ) {
        // The authorisation deadline is stored in the businessTime field.
        val carBindingRequestData = CarBindingRequestData(
            bizLicense = bizLicense,
            authorizePaper = authorizePaper,
            companyName = companyName,
            creditCode = creditCode,
            businessTime = authorizeDeadline
        )
        // Assigning value is synchronous, so call this on the main thread.
        getCompanyInfoLiveData.value = carBindingRequestData
    }

    fun setUserCarInfo(
        driveLicense: String?,
        invoice: String?,
        carPlateNumber: String?,
        carVin: String?,
        carPlateColor: Int,
        carPlateProvince: String?
    ) {
        // The driving licence maps to licenseUrl and the invoice to fapiaoUrl.
        val carBindingRequestData = CarBindingRequestData(
            licenseUrl = driveLicense,
            fapiaoUrl = invoice,
            carNo = carPlateNumber,
            vin = carVin,
            plateType = carPlateColor,
            plateProvince = carPlateProvince
        )
        getCarInfoLiveData.value = carBindingRequestData
    }

    override fun getPageName(): String {
        return ""
    }
}
