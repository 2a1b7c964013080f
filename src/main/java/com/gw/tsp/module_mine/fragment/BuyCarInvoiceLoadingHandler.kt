/*
 * Switches the right (type 9) slot into its uploading state.
 */
package com.gw.tsp.module_mine.fragment

class BuyCarInvoiceLoadingHandler(private val fragment: UserEditCarInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.showUploadingState(9)
    }

}
