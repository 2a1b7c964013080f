/*
 * Unfinished-order check result; stateType defaults to an empty string.
 */
package com.gw.tsp.module_login.bean

data class CheckUnfinishedOrderBean(
    var stateType: String? = ""
)
