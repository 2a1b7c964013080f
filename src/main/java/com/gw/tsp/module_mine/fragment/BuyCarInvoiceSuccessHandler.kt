/*
 * A non-null URL is stored as buyCarInvoiceUrl, saved, and shown as success in slot 9; a null URL
 * shows failure instead.
 */
package com.gw.tsp.module_mine.fragment

class BuyCarInvoiceSuccessHandler(private val fragment: UserEditCarInfoFragment) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        it?.let { url ->
            fragment.buyCarInvoiceUrl = url
            fragment.saveCarInfo()
            fragment.updateUploadStatus(true, 9)
        } ?: fragment.updateUploadStatus(false, 9)
    }

}
