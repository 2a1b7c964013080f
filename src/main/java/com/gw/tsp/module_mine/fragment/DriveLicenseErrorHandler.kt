/*
 * Shows a failed upload in the left (type 8) slot for any error result, ignoring its details.
 */
package com.gw.tsp.module_mine.fragment

import com.gw.tsp.lib_network.state.ApiResult

class DriveLicenseErrorHandler(val fragment: UserEditCarInfoFragment) :
    (ApiResult.Error) -> Unit {
    override fun invoke(it: ApiResult.Error) {
        fragment.updateUploadStatus(false, 8)
    }

}
