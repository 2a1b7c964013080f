/*
 * Shows a failed upload in the right (type 9) slot for any error result and ignores the error's
 * details.
 */
package com.gw.tsp.module_mine.fragment

import com.gw.tsp.lib_network.state.ApiResult

class BuyCarInvoiceErrorHandler(private val fragment: UserEditCarInfoFragment) :
    (ApiResult.Error) -> Unit {
    override fun invoke(it: ApiResult.Error) {
        fragment.updateUploadStatus(false, 9)
    }

}
