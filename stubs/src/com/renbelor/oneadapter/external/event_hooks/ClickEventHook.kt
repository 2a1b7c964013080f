// Stand-in for OneAdapter (com.renbelor.oneadapter.external.event_hooks.ClickEventHook): what a tap on
// a row of an ItemModule does.
package com.renbelor.oneadapter.external.event_hooks

import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.internal.holders.Metadata
import com.renbelor.oneadapter.internal.holders.ViewBinder

class ClickEventHook<M : Diffable> {
    var clickBlock: ((model: M, viewBinder: ViewBinder, metadata: Metadata) -> Unit)? = null
        private set

    fun onClick(block: (model: M, viewBinder: ViewBinder, metadata: Metadata) -> Unit) {
        clickBlock = block
    }
}
