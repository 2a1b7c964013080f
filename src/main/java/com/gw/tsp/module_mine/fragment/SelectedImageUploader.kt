/*
 * Shows a picked image path right away in the matching slot through Glide, then starts that slot's
 * upload through the fragment's carsViewModel with the same type.
 */
package com.gw.tsp.module_mine.fragment

import com.bumptech.glide.Glide

class SelectedImageUploader(private val uploadImageType: Int, private val fragment: UserEditCarInfoFragment) :
    (String) -> Unit {
    override fun invoke(selectedImagePath: String) {
        // Only type 8 goes to the left driving-license slot; every other value, such as 9, goes to
        // the right invoice slot and its upload call.
        if (uploadImageType == 8) {
            Glide.with(fragment).asDrawable().load(selectedImagePath)
                .into(fragment.viewBinding.itemCarInfoPic.itemLeft.ivPic)
            fragment.carsViewModel.upLoadDriveLicenseImage(selectedImagePath, uploadImageType)
        } else {
            Glide.with(fragment).asDrawable().load(selectedImagePath)
                .into(fragment.viewBinding.itemCarInfoPic.itemRight.ivPic)
            fragment.carsViewModel.upLoadBuyCarInvoiceImage(selectedImagePath, uploadImageType)
        }
    }

}
