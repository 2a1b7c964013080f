/*
 * Implements ControlDialogListener with an empty body, so any selection is ignored.
 */
package com.gw.tsp.module_serve.activity

import com.gw.tsp.module_serve.fragment.ControlDialogListener

class ParkingListener : ControlDialogListener {
    override fun onSelected(index: Int?) {
    }

}
