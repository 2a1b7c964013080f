/*
 * Switches the left (type 8) slot into its uploading state.
 */
package com.gw.tsp.module_mine.fragment

class DriveLicenseLoadingHandler(private val fragment: UserEditCarInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.showUploadingState(8)
    }

}
