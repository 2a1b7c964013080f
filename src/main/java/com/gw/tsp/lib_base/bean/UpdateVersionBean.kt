package com.gw.tsp.lib_base.bean

/**
 * desc  : 升级
 */
data class UpdateVersionBean(
        var title: String?=null,
        var updateDes: String? =null,
        var updateForce: String? =null,
        var url: String? =null,
        var versionCode: String? =null,
        var versionName: String? =null,
        var advertisements: List<AdvertisementDTO>? =null)
