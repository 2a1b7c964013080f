/*
 * Click handler for FuelRankActivity: case 0 closes the activity, and any other case asks its view
 * model to load the fuel ranking again.
 */
package com.gw.tsp.module_serve.activity

import android.view.View

class FuelRankClickListener(private val activity: FuelRankActivity, private val caseIndex: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when(caseIndex) {
            0 -> {
                activity.finish()
            }

            else -> {
                activity.viewModel.getFuelRank()
            }
        }
    }
}
