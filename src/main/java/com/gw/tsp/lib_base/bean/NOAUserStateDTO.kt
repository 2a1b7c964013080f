/*
 * Carries the user's current stage as a nullable integer.
 */
package com.gw.tsp.lib_base.bean

class NOAUserStateDTO(
    var currentStage: Int? = null
)
