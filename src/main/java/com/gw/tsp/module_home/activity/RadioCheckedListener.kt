/*
 * Keeps the order form's type in step with its radio group, setting orderType and showing the
 * company fields and divider only for type 2.
 */
package com.gw.tsp.module_home.activity

import android.view.View
import android.widget.RadioGroup

class RadioCheckedListener(private val activity: OrderInfoActivity) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        activity.run {
            if (checkedId == viewBinding.orderInfo.rbFirstType.id) {
                orderType = 1
                companyLayout?.visibility = View.GONE
                vLine?.visibility = View.GONE
            } else {
                orderType = 2
                companyLayout?.visibility = View.VISIBLE
                vLine?.visibility = View.VISIBLE
            }
        }
    }
}
