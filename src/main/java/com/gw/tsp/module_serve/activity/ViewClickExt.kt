package com.gw.tsp.module_serve.activity

import android.view.View
import com.gw.tsp.lib_common.utli.ClickUtil

/**
 * Sets [listener] on this view. With [isCheckDoubleClick], taps that ClickUtil judges too fast are dropped.
 */
fun View.bindOnClickListener(listener: View.OnClickListener, isCheckDoubleClick: Boolean = false) {
    setOnClickListener { v ->
        if (!isCheckDoubleClick || !ClickUtil.isFastClick()) {
            listener.onClick(v)
        }
    }
}
