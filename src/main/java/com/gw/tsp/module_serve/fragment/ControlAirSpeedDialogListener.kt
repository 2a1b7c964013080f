/*
 * Callback with a single confirmation hook that takes no arguments.
 */
package com.gw.tsp.module_serve.fragment

interface ControlAirSpeedDialogListener {
    fun onConfirm()
}
