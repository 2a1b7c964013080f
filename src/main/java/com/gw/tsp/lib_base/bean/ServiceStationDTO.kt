/*
 * Describes a service station with its location, contact numbers and distance, and is Serializable
 * so it can be passed as one object.
 */
package com.gw.tsp.lib_base.bean

import java.io.Serializable

/**
 * Every field defaults to null, so a parser can build a station from any subset of values.
 */
data class ServiceStationDTO(
    val id: Long? = null,

    val name: String? = null,

    val province: String? = null,

    val city: String? = null,

    val address: String? = null,

    val longitude: Double? = null,

    val latitude: Double? = null,

    val tag: String? = null,

    val deleted: Int? = null,

    val createTime: String? = null,

    val updateTime: String? = null,

    //联系人
    val contactPerson: String? = null,

    //站长电话
    val stationMasterPhone: String? = null,

    //24小时热线
    val hotline24h: String? = null,

    val distance: Double? = null,

) : Serializable
