/*
 * Pairs a BizData value with a device id; both may be null.
 */
package com.gw.tsp.lib_base.bean

data class CarControlRequestBean (  //入参
        val bizData: BizData? = null,
        val deviceId: String? = null

)
