/*
 * Callback that reports a chosen value, which may be null.
 */
package com.gw.tsp.module_serve.fragment

interface ControlDialogListener {
    fun onSelected(value:Int?)
}
