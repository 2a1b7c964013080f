/*
 * Runnable that, when run, dismisses the given PraiseDialogFragment if it is set to show as a
 * dialog; kind 0 and every other kind take the same dismissal path.
 */
package com.gw.tsp.module_serve.activity

import androidx.fragment.app.DialogFragment
import com.gw.tsp.module_serve.fragment.PraiseDialogFragment

class DismissDialogTask(
    val praiseDialogFragment: PraiseDialogFragment,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                JourneyRateActivity.defaultScore
                // showsDialog is true only in dialog mode, so dismiss() is skipped for a fragment
                // used as an embedded view.
                if (praiseDialogFragment.showsDialog) {
                    praiseDialogFragment.dismiss()
                }
            }
            else -> {
                JourneyRateActivityMerge.defaultScore
                if (praiseDialogFragment.showsDialog) {
                    praiseDialogFragment.dismiss()
                }
            }
        }
    }
}
