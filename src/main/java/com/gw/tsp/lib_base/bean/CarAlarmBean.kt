/*
 * Holds one car alarm record in nullable mutable fields that Java serialization can write whole.
 */
package com.gw.tsp.lib_base.bean

import java.io.Serializable

class CarAlarmBean : Serializable {

    var alarmCode: String? = null
    var alarmName: String? = null
    var alarmType: Int? = null
    var carVin: String? = null
    var eventId: String? = null
    var state: String? = null
}
