package com.gw.tsp.module_home.bean

/**
 * 预约试驾
 */
data class TestDriveBean(
    val driveCity: String,
    val carSeriesId: Int,
    val drivePeople: String,
    val drivePhone: Long,
    val noteSign: String,
    val orderPhone: Long,
    val sex: Byte,
    val userCode: String,
    val userId: String
)
