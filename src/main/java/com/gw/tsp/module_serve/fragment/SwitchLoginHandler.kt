/*
 * Applies a confirmed vehicle switch: only when confirm is 1 and requestId is set does requestId
 * become the VIN, get stored as the current selection and trigger a vehicle info refresh.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_base.bean.SwitchLoginBean
import com.gw.tsp.lib_common.persistence.XKeyValue

internal class SwitchLoginHandler(private val fragment: CarControlFragment) :
    (SwitchLoginBean?) -> Unit {

    override fun invoke(it: SwitchLoginBean?) {
        if (it != null && it.confirm == 1) {
            if (it.requestId != null) {
                fragment.vinNum = it.requestId!!
                XKeyValue.putString("current_select_vin_num", fragment.vinNum)
                fragment.refreshVehicleInfo()
            }
        }
    }
}
