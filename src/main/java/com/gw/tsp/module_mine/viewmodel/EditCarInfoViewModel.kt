/*
 * Holds the car and company details entered on edit screens as CarBindingRequestData and publishes
 * them through two SingleLiveEvent fields, with no network calls. Each setter builds a new object,
 * so a company update and a car update never share one instance.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.bean.CarBindingRequestData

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
        // Only the five company fields are given; the rest keep the constructor defaults, so this
        // object carries no car data.
        val carBindingRequestData = CarBindingRequestData(
            bizLicense = bizLicense,
            authorizePaper = authorizePaper,
            companyName = companyName,
            creditCode = creditCode,
            authorizeDeadline = authorizeDeadline
        )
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
        val carBindingRequestData = CarBindingRequestData(
            driveLicense = driveLicense,
            invoice = invoice,
            carPlateNumber = carPlateNumber,
            carVin = carVin,
            carPlateColor = carPlateColor,
            carPlateProvince = carPlateProvince
        )
        getCarInfoLiveData.value = carBindingRequestData
    }

    override fun getPageName(): String {
        // Returns an empty page name, unlike the order view model.
        return ""
    }
}
