/*
 * Declares a source-retained annotation class whose companion object holds no members.
 */
package com.gw.tsp.lib_common.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 界面（Page）名称
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PageName {
    companion object
}
