/*
 * Handles clicks on the car safety screen by mode. Mode 0 closes it, mode 1 sends a FUEL_SECURITY
 * control from the tank toggle's tag, and modes 2 and above update one of two alarm states.
 */
package com.gw.tsp.module_serve.activity

import android.view.View

class CarSafeClickListener(val activity: CarSafeActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // The tag is compared with the Int 0, so any other tag, including null, sends 1.
                activity.sendControl("FUEL_SECURITY", Integer.parseInt(if ((activity.viewBinding.tbCarTank.tag != 0)) "1" else "0"), false)
            }
            2 -> {
                // Here the test is reversed: a tag equal to 0 sends "1" and anything else sends
                // "0".
                activity.updateAlarmState("9-1", "车辆异动报警", if ((activity.viewBinding.tbCarMove.tag == 0)) "1" else "0", "9", 1)
            }
            else -> {
                activity.updateAlarmState("9-2", "车身防盗报警", if ((activity.viewBinding.tbCarBody.tag == 0)) "1" else "0", "9", 2)
            }
        }
    }
}
