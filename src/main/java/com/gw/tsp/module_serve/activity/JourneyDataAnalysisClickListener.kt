/*
 * Click handler for JourneyDataAnalysisActivity: case 0 closes it, and case 1 and every other case
 * call navigateToMyJourney.
 */
package com.gw.tsp.module_serve.activity

import android.view.View

class JourneyDataAnalysisClickListener(private val activity: JourneyDataAnalysisActivity, private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.navigateToMyJourney()
            }

            else -> {
                activity.navigateToMyJourney()
            }
        }

    }
}
