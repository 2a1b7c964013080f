/*
 * Engine tap handler. When engineOn is false it opens the engineCondition dialog with
 * tempDialogListener, configured from engineOn, tempIndex and durationMinutes; when engineOn is
 * true it sends ENGINE_POWER with value 1 directly.
 */
package com.gw.tsp.module_serve.fragment

internal class EngineDialogAction(private val fragment: CarControlFragment) : () -> Unit {
    override fun invoke() {
        val target = if (fragment.engineOn) 1 else 0
        if (target == 0) {
            fragment.activity?.supportFragmentManager
                ?.let { manager ->
                    val dialog = fragment.engineCondition
                    dialog.setListener(fragment.tempDialogListener)
                    dialog.configure(fragment.engineOn, fragment.tempIndex, fragment.durationMinutes)
                    dialog.show(manager, "engineDialogFragment")
                }
        } else {
            fragment.sendControl("ENGINE_POWER", target)
        }
    }
}
