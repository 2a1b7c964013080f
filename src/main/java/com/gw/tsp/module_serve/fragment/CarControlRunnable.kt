/*
 * Holds a text and a kind so that one of three text-taking fragment actions can run later as a
 * Runnable. Kind 0 hands the text to the wake-up result handling, kind 1 relays it as a work
 * number, and any other kind calls sendCarOperate with it.
 */
package com.gw.tsp.module_serve.fragment

class CarControlRunnable(val fragment: CarControlFragment, val text: String, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                fragment.apply {
                    WakeUpResultObserver.handleWakeUpResult(this, text)
                }

            }

            1 -> {
                fragment.apply {
                    WorkNumberResultHandler.relayToFragment(this, text)
                }
            }

            else -> {
                fragment.sendCarOperate(text)
            }
        }
    }

}
