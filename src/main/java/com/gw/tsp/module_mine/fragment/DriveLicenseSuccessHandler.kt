/*
 * A non-null URL is stored as drivingLicenseUrl, saved, and shown as success in slot 8; a null URL
 * shows failure instead.
 */
package com.gw.tsp.module_mine.fragment

class DriveLicenseSuccessHandler(private val fragment: UserEditCarInfoFragment) : (String?) -> Unit {
    override fun invoke(imgUrl: String?) {
        imgUrl?.let {
            fragment.drivingLicenseUrl = it
            fragment.saveCarInfo()
            fragment.updateUploadStatus(true, 8)
        } ?: fragment.updateUploadStatus(false, 8)
    }
}
