/*
 * Wraps a single non-null dataId string, which has no default value.
 */
package com.gw.tsp.module_mine.bean

data class DataIdResult(val dataId: String)
