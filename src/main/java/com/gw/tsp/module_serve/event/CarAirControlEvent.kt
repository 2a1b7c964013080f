/*
 * Mutable holder that pairs an on/off flag with an integer level for air control.
 */
package com.gw.tsp.module_serve.event

class CarAirControlEvent(
    var enabled: Boolean,
    var level: Int
)
