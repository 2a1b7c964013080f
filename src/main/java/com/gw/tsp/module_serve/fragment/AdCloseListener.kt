/*
 * When an advertisement dialog closes, shows the next ad in the list with its index, and stops
 * after the last one.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_base.bean.AdvertisementDTO
import com.gw.tsp.module_serve.widget.AdvertisementDialogFragment

class AdCloseListener (private val index: Int, private val ads: MutableList<AdvertisementDTO>, private val fragment: CarControlFragment) : AdvertisementDialogFragment.OnCloseListener  {
    override fun onClose() {
        if(ads.size > index + 1) {
            fragment.showAd(ads[index + 1], index + 1)
        }
    }
}
