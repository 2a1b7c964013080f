/*
 * Declares an annotation retained only in source code, plus an empty companion object.
 */
package com.gw.tsp.lib_common.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class Key {
    companion object
}
