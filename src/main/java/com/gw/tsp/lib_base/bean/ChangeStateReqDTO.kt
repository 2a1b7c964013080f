/*
 * Carries one requested state value, which is null when omitted.
 */
package com.gw.tsp.lib_base.bean

class ChangeStateReqDTO(
    val currentState: Int? = null
)
