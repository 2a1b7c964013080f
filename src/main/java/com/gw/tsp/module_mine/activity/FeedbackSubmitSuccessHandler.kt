/*
 * Handles a successful feedback submission by hiding the loading indicator and showing the
 * submitted dialog, tagged with its class name; the returned data is not read.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_base.bean.FeedbackDTO
import com.gw.tsp.module_mine.fragment.FeedbackSubmitedDialogFragment

internal class FeedbackSubmitSuccessHandler(private val activity: OpinionSubmitActivity) : (FeedbackDTO?) -> Unit {

    override fun invoke(message: FeedbackDTO?) {
        activity.dismissLoading()

        FeedbackSubmitedDialogFragment().show(
            activity.supportFragmentManager,
            FeedbackSubmitedDialogFragment::class.java.name
        )
    }
}
