/*
 * Describes an event alarm by vehicle, time, message and position; the string fields default to
 * null.
 */
package com.gw.tsp.lib_base.bean

/**
 * The three Int fields have no defaults, so every constructor call must pass them.
 */
data class EventAlarmRequestBean(
    val eventTime: String? = null,
    val eventMessage: String? = null,
    val vinNo: String? = null,
    val eventId: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    val eventTatus: String? = null,
    val alarmType: Int,
    val officia_e5: Int,
    val proident300: Int
)
