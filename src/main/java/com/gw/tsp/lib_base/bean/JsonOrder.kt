/*
 * Tags a property with an order number that can be read through reflection at runtime.
 */
package com.gw.tsp.lib_base.bean

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonOrder(val order: Int)
