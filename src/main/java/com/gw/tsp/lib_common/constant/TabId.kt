/*
 * Declares an annotation with source retention and an empty companion object attached.
 */
package com.gw.tsp.lib_common.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 标签页（TabId） - 标签ID（id）
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TabId {
    companion object
}
