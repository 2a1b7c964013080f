/*
 * Holds nullable endpoint URL strings for the test-drive feature: car types, SMS codes, booking,
 * records, record detail and cities.
 */
package com.obvevel.lib_db.model

/**
 * Every field defaults to null, so any subset can be supplied.
 */
data class ModuleCarTryDriveModel(

    /**
     * 获取可预约品牌和车型接口
     */
    val urlTryDriveCarTypes:String? = null,
    /**
     * 发送短信验证码
     */
    val urlTryDriveSendSms:String? = null,
    /**
     * 提交预约接口
     */
    val urlTryDriveAppointment:String? = null,
    /**
     * 获取试驾记录
     */
    val urlTryDriveRecords:String? = null,
    /**
     * 获取试驾详情
     */
    val urlTryDriveRecordDetail:String? = null,
    /**
     * 获取所有试驾支持的城市列表
     */
    val urlTryCity:String? = null
)
