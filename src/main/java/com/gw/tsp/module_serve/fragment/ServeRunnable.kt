/*
 * Runs a deferred result query for ServeFragment, calling queryOperateResult(message) for every
 * action.
 */
package com.gw.tsp.module_serve.fragment

class ServeRunnable(private val fragment: ServeFragment, private val message: String, private val action: Int) :
    Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // Action 0 sets lastCommand to WAKE_UP first, so the field already holds it when
                // the query runs.
                fragment.lastCommand = "WAKE_UP"
                fragment.queryOperateResult(message)
            }
            1 -> fragment.queryOperateResult(message)
            else -> {
                ServeFragment.DEFAULT_INDEX
                fragment.queryOperateResult(message)
            }
        }
    }
}
