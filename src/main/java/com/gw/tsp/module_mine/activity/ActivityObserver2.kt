/*
 * Observer that UserEditBindingCarInfoActivity registers with a kind. Kind 0 copies a
 * CarBindingRequestData's vehicle fields (VIN, licence, invoice, plate) onto the activity, kind 1
 * copies its company fields, and any other kind passes an ApiResult to convertActivityResult.
 */
package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_mine.bean.CarBindingRequestData

/**
 * data must be a CarBindingRequestData for kinds 0 and 1 and an ApiResult for any other kind, or
 * the cast throws.
 */
class ActivityObserver2(private val activity: UserEditBindingCarInfoActivity, private val kind: Int) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (kind) {
            0 -> {
                (data as CarBindingRequestData)
                activity.vin = data.carVin
                activity.driveLicense = data.driveLicense
                activity.buyCarInvoice = data.invoice
                activity.licensePlateNum = data.carPlateNumber
                activity.carModelId = data.carPlateColor
                activity.licensePlateLocation = data.carPlateProvince
            }
            1 -> {
                (data as CarBindingRequestData)
                activity.bizLicense = data.bizLicense
                activity.authorizePaper = data.authorizePaper
                activity.companyName = data.companyName
                activity.creditCode = data.creditCode
                activity.authorizeDeadline = data.authorizeDeadline
            }
            else -> {
                // The success lambda is empty, so the successful value is dropped here.
                activity.convertActivityResult(
                    data as ApiResult<*>,
                    {
                    }
                )
            }
        }
    }
}
