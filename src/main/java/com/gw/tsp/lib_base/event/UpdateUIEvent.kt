/*
 * Carries one mutable, non-null text message, exposed to Java as a field.
 */
package com.gw.tsp.lib_base.event

class UpdateUIEvent(@JvmField var message: String)
