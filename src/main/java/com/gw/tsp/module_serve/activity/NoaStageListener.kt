/*
 * Bridges the stage dialog to the activity: a chosen stage is sent to the view model as a change
 * request, and a dismissal does nothing.
 */
package com.gw.tsp.module_serve.activity

import com.gw.tsp.lib_base.bean.ChangeStateReqDTO
import com.gw.tsp.module_serve.fragment.NoaStateDialogFragment

class NoaStageListener(private val activity: NOAStateActivity) :
    NoaStateDialogFragment.ToNextStageListener {
    override fun onStageChanged(stage: Int) {
        activity.viewModel.changeState(ChangeStateReqDTO(stage))
    }

    override fun onStageDismissed(stage: Int) {
    }
}
