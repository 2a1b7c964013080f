/*
 * Kept at runtime so reflection can read each annotated property's order.
 */
package com.gw.tsp.module_mine.bean

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonOrder(val order: Int)
