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
                // Called through the class, not on an instance.
                CarSafeActivityInitObserver11.lambdaWakeUp(activity, text)
            }

            else -> {
                activity.sendQueryOperate(text)
            }
        }

    }
}
