/*
 * Work posted for CarSafeActivity. Case 0 restarts automatic status querying only if it was
 * cancelled, clearing the flag first; any other case resends the control using the stored
 * queryTarget and pendingSwitchState.
 */
package com.gw.tsp.module_serve.activity

class CarSafeRunnable(private val activity: CarSafeActivity, private val caseIndex: Int) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                if (activity.queryCancelled) {
                    activity.queryCancelled = false
                    activity.autoQueryCarStatus()
                }
            }

            else -> {
                activity.sendControl(
                    activity.queryTarget,
                    activity.pendingSwitchState, true
                )
            }
        }
    }
}
