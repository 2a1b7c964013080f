/*
 * Click handler for a LinearLayout whose invocation has no effect.
 */
package com.gw.tsp.module_serve.fragment

import android.widget.LinearLayout

internal class ServeLayoutClickListener(
    private val fragment: ServeFragment
) : (LinearLayout) -> Unit {

    override fun invoke(it: LinearLayout) {
        // 点击不触发任何操作
    }
}
