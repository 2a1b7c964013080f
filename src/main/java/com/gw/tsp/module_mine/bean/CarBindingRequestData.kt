/*
 * Holds the fields of a car binding request in one mutable data class. Every field defaults to
 * null except two, so a caller sets only the fields that a given binding needs.
 */
package com.gw.tsp.module_mine.bean

/**
 * Only source and carSource are vals, each fixed at 2 by default. After construction they can
 * change only through the constructor or copy.
 */
data class CarBindingRequestData(
    var isIdentity: Int? = null,     //身份标识
    var dataId: String? = null,     //识别结果标识
    var type: Int? = null,      //识别结果的类型
    var driveLicense: String? = null,     //行驶证
    var invoice: String? = null,     //发票
    var carPlateNumber: String? = null,     //车牌号码
    var carVin: String? = null,     //车架号/VIN
    var carPlateColor: Int? = null,     //车牌颜色
    var bizLicense: String? = null,     //营运证
    var authorizePaper: String? = null,     //授权书
    var companyName: String? = null,     //运输公司名称
    var creditCode: String? = null,     //统一社会信用代码
    var authorizeDeadline: String? = null,     //授权期限
    var carPlateProvince: String? = null,
    var userType: Int? = null,     //用户类型
    var drivingLicenseImg: String? = null,
    var invoiceImg: String? = null,
    var numberPlate: String? = null,
    var vin: String? = null,
    var carModelId: Int? = null,
    val source: Int = 2,
    val carSource: Int = 2
)
