/*
 * Dialog listener whose onSelected ignores the value it receives.
 */
package com.gw.tsp.module_serve.fragment

class ParkingListener : ControlDialogListener {
    override fun onSelected(value: Int?) {
    }

}
