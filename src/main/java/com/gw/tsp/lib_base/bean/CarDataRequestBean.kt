/*
 * Input parameters naming an app, a vin and a begin–end time span, all nullable.
 */
package com.gw.tsp.lib_base.bean

data class CarDataRequestBean(  //入参
        val appId: String? = null,
        val beginTime: String? = null,
        val endTime: String? = null,
        val vin: String? = null
)
