package com.gw.tsp.module_mine.bean

import java.io.Serializable

/**
 * Java serialization writes this whole, so every field must stay serializable; fields default to
 * empty strings, yet null is still accepted.
 */
data class TestDriveOrderBean(
    val driveId: String? = "",//主键
    val driveState: String? = "",//工单状态
    val disposeDealer: String? = "",//处理经销商	工单处理的经销商
    val driveDate: String? = "",//试驾日期	试驾时间
    val dealerId: String? = "",//经销商ID	接收经销商的ID
    val driveCity: String? = "",//试驾城市
    val drivePhone: String? = "",//联系人
    val driveTrltedate: String? = "",//接收日期
    val drivePeople: String? = "",//试驾人数
    val orderNumber: String? = "",//试驾单号
    val markatId: String? = "",//市场部id
    val marketName: String? = "",//市场部名称
    val marketPeople: String? = "",//市场人员
    val carSeriesName: String? = "",
    val typeName: String? = "",
    val year: String? = ""
) : Serializable
