/*
 * Applies a real-time status result to the fragment; only the first element is read. It sets
 * evVehicle from whether soc is present, shows the address with commas turned into line breaks,
 * and renders the mileage as a larger number followed by a smaller km unit. A null or empty list
 * hides the address view and dashes the mileage.
 */
package com.gw.tsp.module_serve.fragment

import android.view.View
import com.gw.tsp.lib_base.bean.CarRealStatusResult
import com.gw.tsp.lib_common.utli.SpanUtils

internal class RealStatusObserver(private val fragment: CarControlFragment) : (List<CarRealStatusResult>?) -> Unit {
    override fun invoke(statuses: List<CarRealStatusResult>?) {
        if (statuses != null && statuses.size > 0) {
            fragment.evVehicle = statuses[0].soc != null
            if (statuses[0].address != null) {
                fragment.binding.windValueText.text =
                    statuses[0].address?.replace(",", "\n")
                fragment.binding.windValueText.setVisibility(View.VISIBLE)
            }
            if (statuses[0].mileage != null) {
                // toInt then integer division truncates, so a mileage of 12345.0 shows as 12 km.
                val text: String = (statuses[0].mileage!!.toInt() / 1000).toString()
                SpanUtils(fragment.binding.volumeTitleText)
                    .append(text).setFontSize(18, true)
                    .append("km").setFontSize(12, true)
                    .create()
            }
            val sn: String? = statuses[0].address
        } else {
            fragment.binding.windValueText.setVisibility(View.INVISIBLE)
            fragment.binding.volumeTitleText.text = "--"
        }
    }
}
