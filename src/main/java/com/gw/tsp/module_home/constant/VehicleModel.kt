/*
 * Declares a source-retained annotation class whose only member is an empty companion object.
 */
package com.gw.tsp.module_home.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class VehicleModel {
    companion object
}
