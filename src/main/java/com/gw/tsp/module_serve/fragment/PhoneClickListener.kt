/*
 * Routes taps in PhoneDialogFragment by action. Action 0 and any unlisted value close the dialog.
 * Action 1 dials the station master's number and action 2 the 24-hour hotline, both through
 * fragment.dialPhone.
 */
package com.gw.tsp.module_serve.fragment

import android.view.View

class PhoneClickListener(private val fragment: PhoneDialogFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                PhoneDialogFragment.defaultValue
                fragment.dismiss()
            }

            1 -> {
                PhoneDialogFragment.defaultValue
                // 拨打店长电话
                val stationMasterPhone = fragment.station.stationMasterPhone
                // A null or empty number returns early, so nothing is dialed and the dialog stays
                // open. This listener does not dismiss the dialog on the dialing paths either.
                if (stationMasterPhone.isNullOrEmpty()) {
                    return
                } else {
                    fragment.dialPhone(stationMasterPhone)
                }
            }

            2 -> {
                PhoneDialogFragment.defaultValue
                // 拨打24小时热线
                val hotline24h = fragment.station.hotline24h
                // Same rule as action 1, applied to hotline24h.
                if (hotline24h.isNullOrEmpty()) {
                    return
                } else {
                    fragment.dialPhone(hotline24h)
                }
            }

            else -> {
                PhoneDialogFragment.defaultValue
                fragment.dismiss()
            }
        }


    }
}
