/*
 * Declares an annotation kept only in source, with an empty companion object.
 */
package com.gw.tsp.lib_common.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 事件名称（ID）
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventName {
    companion object
}
