/*
 * Handler bound to the given looper that adds no message handling beyond the base Handler.
 */
package com.gw.tsp.module_serve.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message

class CarControlFragmentHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}
