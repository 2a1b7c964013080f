/*
 * Holds endpoint strings for the car purchase steps and for purchase order records.
 */
package com.obvevel.lib_db.model

/**
 * Fields default to null, so unset endpoints stay null.
 */
data class ModuleCarOrderModel(
     val urlCarOrderCarTypes: String? = null, //1.车辆类型
     val urlCarOrderQueryDistrictHaveCompany: String? = null,//2.查询有公司的地区
     val urlCarOrderSelectCompanyByDistric: String? = null,//3.查询地区下的公司
     val urlCarOrderPurchase: String? = null,//4.购买
     val urlOrderRecords: String? = null, //获取购买订单记录
     val urlOrderRecordDetail : String? = null // 购买订单的详情

)
