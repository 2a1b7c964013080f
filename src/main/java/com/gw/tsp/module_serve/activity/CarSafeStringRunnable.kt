package com.gw.tsp.module_serve.activity

/**
 * text is the argument for both branches. caseIndex picks wake-up (0) or query (any other).
 */
class CarSafeStringRunnable(private val activity: CarSafeActivity,
                                     private val text: String,
                                     private val caseIndex: Int) : Runnable {

    override fun run() {
        when(caseIndex) {
            0 -> {
                // As after an accepted wake-up: the operate result is routed to the wake-up branch.
                activity.pendingCommand = "WAKE_UP"
                activity.sendQueryOperate(text)
            }

            else -> {
                activity.sendQueryOperate(text)
            }
        }

    }
}
