/*
 * Maps a tap in NoaStateDialogFragment to closing it, with action deciding whether the fragment's
 * stageListener is told first. Action 0 only dismisses. Every other value, including 1, 2, 3 and
 * anything unlisted, passes fragment.currentState to onStageChanged and then dismisses.
 */
package com.gw.tsp.module_serve.fragment

import android.view.View

class NoaStateClickListener(private val fragment: NoaStateDialogFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                NoaStateDialogFragment.STATE_NONE
                fragment.dismiss()
            }

            1 -> {
                NoaStateDialogFragment.STATE_NONE
                // The listener is optional: when it is null the call is skipped and the dialog
                // still closes. It is called before dismiss, so currentState is read while the
                // dialog is still showing.
                fragment.stageListener?.onStageChanged(fragment.currentState)
                fragment.dismiss()
            }

            2 -> {
                NoaStateDialogFragment.STATE_NONE
                fragment.stageListener?.onStageChanged(fragment.currentState)
                fragment.dismiss()
            }

            3 -> {
                NoaStateDialogFragment.STATE_NONE
                fragment.stageListener?.onStageChanged(fragment.currentState)
                fragment.dismiss()
            }

            else -> {
                NoaStateDialogFragment.STATE_NONE
                fragment.stageListener?.onStageChanged(fragment.currentState)
                fragment.dismiss()
            }
        }
    }
}
